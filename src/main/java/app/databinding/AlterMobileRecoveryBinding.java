/*
 * Holds typed references to one layout's views (a back button, description and info text, an OTP
 * input, a submit button and a timer) and declares the setter through which a concrete subclass
 * receives its AlterMobileRecoveryViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen.alter_otp_screen.AlterMobileRecoveryViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomBackButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTimerView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.OtpEditText;

public abstract class AlterMobileRecoveryBinding extends ViewDataBinding
{
  public final CustomBackButtonView backButton;
  public final CustomTextView descriptionText;
  public final AppCompatTextView infoText;
  public final OtpEditText otpEditText;
  public final CustomButtonView submitButton;
  public final CustomTimerView timerView;

  /**
   * Arguments are positional, and descriptionText is taken from the second CustomTextView
   * argument, so callers must pass views in exactly this order or the wrong view gets wired.
   */
  public AlterMobileRecoveryBinding(Object paramObject, View paramView, int paramInt, CustomBackButtonView custombackbuttonview, CustomButtonView custombuttonview, CustomTextView customtextview1, OtpEditText otpedittext, CustomTextView customtextview2, LinearLayoutCompat paramLinearLayoutCompat, AppCompatTextView appcompattextview, CustomTimerView customtimerview){
    super(paramObject, paramView, paramInt);
    this.backButton = custombackbuttonview;
    this.submitButton = custombuttonview;
    this.otpEditText = otpedittext;
    this.descriptionText = customtextview2;
    this.infoText = appcompattextview;
    this.timerView = customtimerview;
  }

  /**
   * Left abstract, so a concrete subclass must store the view model and map it onto the views
   * above.
   */
  public abstract void setViewModel(AlterMobileRecoveryViewModel paramAlterMobileRecoveryViewModel);
}
