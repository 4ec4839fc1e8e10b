/*
 * Abstract binding for an MPIN update screen. It stores a back button, a submit button and two
 * text input views from its constructor, along with a bindable UpdateMpinViewModel field, and it
 * declares no setter or inflate method.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.update_mpin.UpdateMpinViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomBackButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;

public abstract class UpdateMpinBinding extends ViewDataBinding {
  public UpdateMpinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBackButtonView backButton, CustomButtonView submitButton,
      CustomEditTextView mpinInput, CustomEditTextView confirmMpinInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.submitButton = submitButton;
    this.mpinInput = mpinInput;
    // Both inputs share the same type, so the constructor's argument order alone decides which one
    // is the confirmation field.
    this.confirmMpinInput = confirmMpinInput;
  }

  public final CustomBackButtonView backButton;

  public final CustomButtonView submitButton;

  public final CustomEditTextView mpinInput;

  public final CustomEditTextView confirmMpinInput;

  /**
   * Nothing in this class assigns it, so it stays null until a subclass or caller sets it.
   */
  @Bindable
  public UpdateMpinViewModel mViewModel;
}
