/*
 * Holds the views of a registration form for callers to use. These are a title, a message, four
 * labels and a footer text, a mobile input and a phone input, a terms check box and a submit
 * button. A @Bindable registration view model field sits beside them. The class is abstract, so a
 * subclass builds it and hands the views to the constructor. The constructor passes the binding
 * component, root and observable field count to ViewDataBinding, then stores the views in final
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lamudi.phonefield.PhoneEditText;

import in.gov.norbelix.negd.g2c.ui.base.register_screen.RegisterViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomCheckBox;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public abstract class RegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView labelFour;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final PhoneEditText phoneInput;

  @NonNull
  public final CustomButtonView submitButton;

  @NonNull
  public final CustomTextView footerText;

  @NonNull
  public final CustomTextView messageText;

  @NonNull
  public final CustomCheckBox termsCheckBox;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final CustomEditTextView mobileInput;

  @Bindable
  public RegisterViewModel registerViewModel;

  /**
   * The views arrive as positional parameters, so a caller must keep their order.
   */
  public RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButtonView submitButton, CustomCheckBox termsCheckBox,
      CustomEditTextView mobileInput, PhoneEditText phoneInput, CustomEditTextView email,
      LinearLayoutCompat emailNumLayout, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      CustomTextView labelSameMobile, CustomTextView titleText, AppCompatTextView labelThree,
      AppCompatTextView labelFour, CustomTextView messageText, CustomTextView footerText) {
    // Must run before the field assignments, since Java requires the superclass constructor first.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.termsCheckBox = termsCheckBox;
    this.mobileInput = mobileInput;
    this.phoneInput = phoneInput;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.titleText = titleText;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.messageText = messageText;
    this.footerText = footerText;
  }
}
