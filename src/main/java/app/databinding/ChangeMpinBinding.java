/*
 * Declares the views of the change-MPIN screen: a back button, a submit button and three edit
 * texts for the old, new and confirmed MPIN. Subclasses pass the mapped views to the constructor
 * and implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.change_mpin.ChangeMpinViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomBackButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;

public abstract class ChangeMpinBinding extends ViewDataBinding {

  public final CustomBackButtonView backIcon;
  public final AppCompatButton submitButton;
  public final CustomEditTextView oldEditText;
  public final CustomEditTextView newEditText;
  public final CustomEditTextView confirmEditText;

  /**
   * Six views arrive but only five are kept; the header layout is accepted and not stored, so code
   * can reach it only through the root view hierarchy.
   */
  public ChangeMpinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBackButtonView backIcon, AppCompatButton submitButton, CustomEditTextView oldEditText,
      CustomEditTextView newEditText, CustomEditTextView confirmEditText, LinearLayoutCompat header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.submitButton = submitButton;
    this.oldEditText = oldEditText;
    this.newEditText = newEditText;
    this.confirmEditText = confirmEditText;
  }

  /**
   * There is no bindable field here; whether the view model is kept depends entirely on the
   * subclass's implementation.
   */
  public abstract void setViewModel(@Nullable ChangeMpinViewModel viewModel);
}
