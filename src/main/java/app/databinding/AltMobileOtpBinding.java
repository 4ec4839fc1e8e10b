/*
 * Holds typed references to the views of a one-time-code entry screen and to the view model bound
 * to it. It is an abstract data-binding base class, so a concrete subclass must implement the view
 * model setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_otp_screen.AltMobileOtpViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomBackButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTimerView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.OtpEditText;

public abstract class AltMobileOtpBinding extends ViewDataBinding {
  public final CustomBackButtonView backButton;

  public final CustomButtonView sendButton;

  public final OtpEditText otpInput;

  public final AppCompatTextView infoText;

  public final CustomTimerView timer;

  @Bindable
  public AltMobileOtpViewModel viewModel;

  /**
   * Passes the binding component, the root view and the count of locally observed fields to
   * ViewDataBinding. It then stores the back button, send button, code input, info text and timer
   * for direct access.
   */
  public AltMobileOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBackButtonView backButton, CustomButtonView sendButton, OtpEditText otpInput,
      LinearLayoutCompat infoLayout, AppCompatTextView infoText, CustomTimerView timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.sendButton = sendButton;
    this.otpInput = otpInput;
    this.infoText = infoText;
    this.timer = timer;
  }

  /**
   * Abstract, so the subclass decides how a new view model reaches the layout's bound expressions.
   */
  public abstract void setViewModel(AltMobileOtpViewModel viewModel);
}
