/*
 * Holds the views of an OTP validation screen, among them a back button, an OTP entry field, a
 * countdown timer and four text views, plus the bindable view model for that screen. The
 * constructor passes the root view and local field count to ViewDataBinding and then stores each
 * view argument in its matching final field. No setter or inflate helper is declared here, so the
 * view model is reached through its public field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CommonValidateOtpBinding extends ViewDataBinding {
  // views
  @NonNull
  public final in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomBackButtonView backButton;
  @NonNull
  public final in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.OtpEditText otpEditText;
  @NonNull
  public final in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView subtitleText;
  @NonNull
  public final in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView descriptionText;
  @NonNull
  public final in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView footerText;
  @NonNull
  public final in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTimerView timerView;
  @NonNull
  public final in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView titleText;
  // variables
  @Bindable
  public in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.CommonValidateOtpViewModel viewModel;

  /**
   * Arguments are matched by position, and several are CustomTextView, so a swapped order still
   * compiles. linearLayoutCompat1 is accepted but not kept, so callers cannot reach it through
   * this binding.
   */
  public CommonValidateOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
      , in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomBackButtonView backButton
      , in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.OtpEditText otpEditText
      , in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView titleText
      , androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat1
      , in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView subtitleText
      , in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView descriptionText
      , in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView footerText
      , in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTimerView timerView
      ) {
    // The superclass records the root and the number of observable local fields the binding tracks
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.otpEditText = otpEditText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.timerView = timerView;
    // titleText is the third parameter but is assigned last. Assignment order inside the
    // constructor has no effect, because each final field is set exactly once before the
    // constructor returns.
    this.titleText = titleText;
  }
}
