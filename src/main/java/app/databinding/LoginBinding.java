/*
 * Holds the login layout's fourteen views and its bindable view model as public fields.
 * LoginBindingImpl fills the constructor's positional arguments from mapped layout slots. It then
 * attaches click listeners to four of these views that call into mLoginViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lamudi.phonefield.PhoneEditText;

import in.gov.norbelix.negd.g2c.ui.base.login_screen.LoginViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

/**
 * Views of the login layout, plus the bindable LoginViewModel that the click handlers read at
 * click time.
 */
public abstract class LoginBinding extends ViewDataBinding {
  /**
   * LoginBindingImpl.setLoginViewModel writes this field. While it is null, clicks do nothing.
   */
  @Bindable
  public LoginViewModel mLoginViewModel;

  /**
   * Filled from slot 2; its listener sends sourceId 2, which calls onLoginClick.
   */
  public final CustomButtonView loginButton;

  public final CustomEditTextView mobileEditText;

  /**
   * PhoneEditText from the phonefield library, filled from slot 9 (etInternationalNumber).
   */
  public final PhoneEditText phoneEditText;

  public final CustomEditTextView emailEditText;

  public final CustomEditTextView mpinEditText;

  public final ImageView facebookIcon;

  public final ImageView googleIcon;

  public final ImageView twitterIcon;

  public final AppCompatTextView internationalLabel;

  public final TabLayout tabLayout;

  /**
   * Filled from slot 10, the txt_custom_edit_error_new view.
   */
  public final AppCompatTextView errorText;

  /**
   * Filled from slot 3; a click sends sourceId 3, which calls onDaldeNorClick.
   */
  public final CustomTextView daldeNorText;

  /**
   * Filled from slot 1; a click sends sourceId 1, which calls mpinVisibility.
   */
  public final CustomTextView mpinVisibilityText;

  /**
   * Filled from slot 4; a click sends sourceId 4, which calls onRegisterTextClick.
   */
  public final CustomTextView registerText;

  /**
   * Arguments are positional and several share a type (CustomEditTextView, CustomTextView,
   * ImageView). Reordering them still compiles but stores the wrong view in each field.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButtonView loginButton, CustomEditTextView mobileEditText, PhoneEditText phoneEditText,
      CustomEditTextView emailEditText, CustomEditTextView mpinEditText,
      LinearLayoutCompat header1, ImageView imgFb, ImageView imgGgl, ImageView imgTwt,
      AppCompatTextView labelInternational, TabLayout tabLayout,
      AppCompatTextView txtCustomEditErrorNew, CustomTextView daldeNorText,
      CustomTextView mpinVisibilityText, CustomTextView txtRegister, CustomTextView registerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.mobileEditText = mobileEditText;
    this.phoneEditText = phoneEditText;
    this.emailEditText = emailEditText;
    this.mpinEditText = mpinEditText;
    // imgFb, imgGgl and imgTwt come from slots 13, 14 and 15, in that order.
    this.facebookIcon = imgFb;
    this.googleIcon = imgGgl;
    this.twitterIcon = imgTwt;
    this.internationalLabel = labelInternational;
    this.tabLayout = tabLayout;
    this.errorText = txtCustomEditErrorNew;
    this.daldeNorText = daldeNorText;
    this.mpinVisibilityText = mpinVisibilityText;
    // registerText takes the last argument, slot 4, not txtRegister, which is slot 16.
    this.registerText = registerText;
  }
}
