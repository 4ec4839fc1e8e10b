/*
 * Keeps typed references to the feedback screen's views, along with its bindable view model. The
 * constructor receives the layout's views by position and stores some of them in final fields
 * whose names do not match the parameters. It also links the included toolbar binding, so that
 * binding's pending bindings run with this one's. Read the assignments, not the field names, to
 * know which view a field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.send_feedback.SendFeedbackViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;

/**
 * Holds the feedback form views: subject, message, email and attachment rows, plus the three
 * action buttons. The toolbar is an included layout bound by AppbarWithRightDrawbleBinding.
 */
public abstract class SendFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final CustomButtonView submitDepartmentButton;

  @NonNull
  public final CustomButtonView submitFeedbackButton;

  @NonNull
  public final CustomButtonView submitOtherButton;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final RelativeLayout sendDepartmentLayout;

  @NonNull
  public final RelativeLayout sendFeedbackLayout;

  @NonNull
  public final AppCompatEditText etSendFeed;

  @NonNull
  public final AppCompatEditText etSendFeedDept;

  @NonNull
  public final AppCompatEditText etSendFeedOther;

  @NonNull
  public final LinearLayout llSendOther;

  @NonNull
  public final AppCompatTextView txvAreaName;

  @NonNull
  public final AppCompatTextView serviceClickLayout;

  @NonNull
  public final View viewService;

  @NonNull
  public final RelativeLayout sendOtherLayout;

  /**
   * Binding of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final AppbarWithRightDrawbleBinding appbar;

  @NonNull
  public final RelativeLayout infoLay;

  @NonNull
  public final LinearLayout llDept;

  /**
   * Null until a view model is set.
   */
  @Bindable
  public SendFeedbackViewModel mViewModel;

  public SendFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarWithRightDrawbleBinding sendFeedbackToolbar, CustomButtonView btnCancelFeedback,
      CustomButtonView btnResetFeedBack, CustomButtonView btnSubmitFeedback,
      AppCompatEditText edEmailId, AppCompatEditText edMessage, AppCompatEditText edSubject,
      AppCompatImageView feedbackAttachmentBack, AppCompatImageView feedbackAttachmentImage,
      AppCompatImageView feedbackDetailsBack, RelativeLayout subjectLayout,
      LinearLayout typeLayout, LinearLayout categoryLayout, LinearLayout feedbackAttachmentLayout,
      RelativeLayout feedbackInputLayout, RelativeLayout detailsLayout, RelativeLayout messageLayout,
      AppCompatTextView feedbackAttachmentText, AppCompatTextView feedbackCategoryText,
      AppCompatTextView feedbackDetailsImage, AppCompatTextView feedbackDetailsText,
      AppCompatTextView feedbackSubjectText, AppCompatTextView feedbackSubjectLabel,
      AppCompatTextView feedbackTypeImage, AppCompatTextView feedbackTypeText,
      AppCompatTextView txtFeedbackHeader, AppCompatTextView txtFeedbackSubtitle,
      View horizontalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    // Must come before setContainedBinding, which is handed this field rather than the parameter.
    this.appbar = sendFeedbackToolbar;
    // Registers the toolbar binding as a child, so it executes its pending bindings along with
    // this one.
    setContainedBinding(this.appbar);
    // Buttons map by position: submitDepartmentButton holds btnCancelFeedback,
    // submitFeedbackButton holds btnResetFeedBack and submitOtherButton holds btnSubmitFeedback.
    this.submitDepartmentButton = btnCancelFeedback;
    this.submitFeedbackButton = btnResetFeedBack;
    this.submitOtherButton = btnSubmitFeedback;
    // In the same way, etSendFeed holds edEmailId, etSendFeedDept holds edMessage and
    // etSendFeedOther holds edSubject.
    this.etSendFeed = edEmailId;
    this.etSendFeedDept = edMessage;
    this.etSendFeedOther = edSubject;
    // infoLay, llDept, llSend and llSendOther take subjectLayout, typeLayout, categoryLayout and
    // feedbackAttachmentLayout, in that order.
    this.infoLay = subjectLayout;
    this.llDept = typeLayout;
    this.llSend = categoryLayout;
    this.llSendOther = feedbackAttachmentLayout;
    // The field name differs from the parameter. contactLayout holds the view passed in as
    // feedbackInputLayout.
    this.sendDepartmentLayout = feedbackInputLayout;
    // sendFeedbackLayout holds detailsLayout, and sendOtherLayout holds messageLayout.
    this.sendFeedbackLayout = detailsLayout;
    this.sendOtherLayout = messageLayout;
    // The two text fields hold feedbackDetailsText and feedbackSubjectText, so serviceClickLayout
    // is a text view, not a layout.
    this.txvAreaName = feedbackDetailsText;
    this.serviceClickLayout = feedbackSubjectText;
    // viewService is typed as a plain View and holds horizontalLine.
    this.viewService = horizontalLine;
  }
}
