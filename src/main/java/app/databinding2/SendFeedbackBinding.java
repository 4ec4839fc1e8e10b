package app.databinding2;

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
 * action buttons. The toolbar is an included layout bound by AppBarBinding3.
 */
public abstract class SendFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final CustomButtonView btnCancelFeedback;

  @NonNull
  public final CustomButtonView btnResetFeedBack;

  @NonNull
  public final CustomButtonView btnSubmitFeedback;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final RelativeLayout detailsLayout;

  @NonNull
  public final AppCompatEditText edEmailId;

  @NonNull
  public final AppCompatEditText edMessage;

  @NonNull
  public final AppCompatEditText edSubject;

  @NonNull
  public final LinearLayout feedbackAttachmentLayout;

  @NonNull
  public final AppCompatTextView feedbackDetailsText;

  @NonNull
  public final AppCompatTextView feedbackSubjectText;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final RelativeLayout messageLayout;

  /**
   * Binding of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final AppBarBinding3 sendFeedbackToolbar;

  @NonNull
  public final RelativeLayout subjectLayout;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * Null until a view model is set.
   */
  @Bindable
  public SendFeedbackViewModel mSendFeedbackViewModel;

  public SendFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding3 sendFeedbackToolbar, CustomButtonView btnCancelFeedback,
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
    this.sendFeedbackToolbar = sendFeedbackToolbar;
    // Registers the toolbar binding as a child, so it executes its pending bindings along with
    // this one.
    setContainedBinding(this.sendFeedbackToolbar);
    this.btnCancelFeedback = btnCancelFeedback;
    this.btnResetFeedBack = btnResetFeedBack;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.edEmailId = edEmailId;
    this.edMessage = edMessage;
    this.edSubject = edSubject;
    this.subjectLayout = subjectLayout;
    this.typeLayout = typeLayout;
    this.categoryLayout = categoryLayout;
    this.feedbackAttachmentLayout = feedbackAttachmentLayout;
    // The field name differs from the parameter. contactLayout holds the view passed in as
    // feedbackInputLayout.
    this.contactLayout = feedbackInputLayout;
    this.detailsLayout = detailsLayout;
    this.messageLayout = messageLayout;
    this.feedbackDetailsText = feedbackDetailsText;
    this.feedbackSubjectText = feedbackSubjectText;
    this.horizontalLine = horizontalLine;
  }
}
