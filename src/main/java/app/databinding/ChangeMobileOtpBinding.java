/*
 * Declares the typed view fields of a one-time-code screen used to change a mobile number: back
 * and verify buttons, a code entry field, header and hint labels, and a countdown timer. A
 * concrete subclass maps the inflated views and passes them to this constructor, and the abstract
 * setter is how callers attach the screen's view model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_otp_screen.ChangeMobileOtpViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomBackButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTimerView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.OtpEditText;

public abstract class ChangeMobileOtpBinding extends ViewDataBinding {
  public final CustomBackButtonView backButton;

  public final CustomButtonView verifyButton;

  public final OtpEditText otpEditText;

  public final CustomTextView headerLabel;

  public final CustomTextView headerLabel2;

  public final CustomTextView hintLabel;

  public final CustomTimerView timerView;

  public ChangeMobileOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBackButtonView backButton, CustomButtonView verifyButton, OtpEditText otpEditText,
      CustomTextView headerLabel, CustomTextView headerLabel2, CustomTextView hintLabel,
      LinearLayoutCompat legacyLl, CustomTimerView timerView) {
    // Each view is stored under the field of the same parameter name, so the subclass must pass
    // the arguments in this exact order.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.verifyButton = verifyButton;
    this.otpEditText = otpEditText;
    this.headerLabel = headerLabel;
    this.headerLabel2 = headerLabel2;
    this.hintLabel = hintLabel;
    this.timerView = timerView;
  }

  /**
   * Subclasses decide what attaching the view model does.
   */
  public abstract void setViewModel(ChangeMobileOtpViewModel viewModel);
}
