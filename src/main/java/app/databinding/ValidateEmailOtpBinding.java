/*
 * Gives typed access to an email OTP validation screen: back button, OTP input, IVR text, two
 * number titles and a retry timer, plus a bindable view model. ValidateEmailOtpBindingImpl
 * supplies the view model setter and wires clicks on these views to the view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.common_validate_email_otp.CommonValidateEmailOtpViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomBackButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTimerView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.OtpEditText;

public abstract class ValidateEmailOtpBinding extends ViewDataBinding {
  @NonNull
  public final CustomBackButtonView backButton;

  @NonNull
  public final OtpEditText otpInput;

  @NonNull
  public final CustomTextView ivrText;

  @NonNull
  public final CustomTextView numberTitle;

  @NonNull
  public final CustomTextView numberTitleWithoutClick;

  @NonNull
  public final CustomTimerView retryTimer;

  /**
   * Filled by the concrete setter. The click handlers read it when a click happens, so a later
   * change applies to the next click without rebinding listeners.
   */
  @Bindable
  public CommonValidateEmailOtpViewModel mViewModel;

  public ValidateEmailOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBackButtonView backButton, OtpEditText otpInput, CustomTextView lblHeader1,
      LinearLayoutCompat ll, CustomTextView ivrText, CustomTextView numberTitle,
      CustomTextView numberTitleWithoutClick, CustomTimerView retryTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.otpInput = otpInput;
    this.ivrText = ivrText;
    this.numberTitle = numberTitle;
    this.numberTitleWithoutClick = numberTitleWithoutClick;
    this.retryTimer = retryTimer;
  }
}
