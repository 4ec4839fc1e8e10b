/*
 * Declares the binding for the MPIN verification screen: it exposes the back button, the submit
 * button and the passcode field, and holds the bound VerifyMpinViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.verify_mpin.VerifyMpinViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomBackButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.PassCodeView;

public abstract class VerifyMpinBinding extends ViewDataBinding {
  @NonNull
  public final CustomBackButtonView backButton;

  @NonNull
  public final CustomButtonView submitButton;

  @NonNull
  public final PassCodeView passcodeView;

  @Bindable
  public VerifyMpinViewModel mViewModel;

  /**
   * submitButton takes the btnSubmitVerifyAccount argument and passcodeView the mpinTextField
   * argument; the base constructor runs first with the local field count.
   */
  public VerifyMpinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBackButtonView backButton, CustomButtonView btnSubmitVerifyAccount,
      LinearLayoutCompat llMpin, PassCodeView mpinTextField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.submitButton = btnSubmitVerifyAccount;
    this.passcodeView = mpinTextField;
  }
}
