/*
 * Typed view holder for a phone support screen. It covers an included toolbar binding, call, email
 * and chat support buttons, a contact options container, several row layouts and text views, and a
 * bindable view model. The constructor receives every view of the layout and keeps those that have
 * final fields here. The toolbar binding is registered as contained right after it is assigned, so
 * it takes part in this binding's rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public abstract class PhoneSupportBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding toolbarBinding;

  @NonNull
  public final CustomButtonView supportCallButton;

  @NonNull
  public final CustomButtonView supportEmailButton;

  @NonNull
  public final CustomButtonView supportChatButton;

  @NonNull
  public final LinearLayoutCompat contactOptionsLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RelativeLayout callLayout;

  @NonNull
  public final AppCompatTextView emailLayout;

  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final LinearLayout faqLayout;

  @NonNull
  public final LinearLayout hoursLayout;

  @NonNull
  public final RelativeLayout helpLayout;

  @NonNull
  public final RelativeLayout feedbackLayout;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final CustomTextView phoneText;

  @NonNull
  public final CustomTextView emailText;

  @Bindable
  public PhoneSupportViewModel mViewModel;

  /**
   * Many parameters share a type, such as the four image views and the many text views. Swapping
   * two of them still compiles but attaches the wrong view to a field, so callers must keep this
   * exact order.
   */
  public PhoneSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding toolbarBinding, CustomButtonView supportCallButton,
      CustomButtonView supportEmailButton, CustomButtonView supportChatButton,
      LinearLayoutCompat contactOptionsLayout, AppCompatTextView titleText,
      RelativeLayout callLayout, AppCompatTextView emailLayout, AppCompatImageView ivVow4,
      AppCompatImageView ivVow6, AppCompatImageView ivVow8, AppCompatImageView ivVow10,
      LinearLayout chatLayout, LinearLayout faqLayout, LinearLayout hoursLayout,
      RelativeLayout helpLayout, RelativeLayout feedbackLayout, AppCompatTextView lblHoursText,
      AppCompatTextView footerText, CustomTextView phoneText, CustomTextView lblFeedback,
      CustomTextView emailText, CustomTextView lblHelp, CustomTextView lblFaq,
      CustomTextView lblChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    // Must follow the assignment because it reads the field just set. It links the included
    // toolbar binding to this one.
    setContainedBinding(this.toolbarBinding);
    this.supportCallButton = supportCallButton;
    this.supportEmailButton = supportEmailButton;
    this.supportChatButton = supportChatButton;
    this.contactOptionsLayout = contactOptionsLayout;
    this.titleText = titleText;
    this.callLayout = callLayout;
    this.emailLayout = emailLayout;
    this.chatLayout = chatLayout;
    this.faqLayout = faqLayout;
    this.hoursLayout = hoursLayout;
    this.helpLayout = helpLayout;
    this.feedbackLayout = feedbackLayout;
    this.footerText = footerText;
    this.phoneText = phoneText;
    this.emailText = emailText;
  }
}
