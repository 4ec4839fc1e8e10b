/*
 * Holds typed references to a screen's logo image, submit button, mobile input and error text,
 * plus an abstract setter for its AltMobileViewModel. The constructor receives the inflated views
 * and keeps them as final fields, so each one stays the same for the binding's whole life.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_screen.AltMobileViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;

@SuppressWarnings({
  "unchecked",
  "deprecation"
})
public abstract class AltMobileScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final AppCompatButton buttonSubmit;

  @NonNull
  public final CustomEditTextView editMobile;

  @NonNull
  public final AppCompatTextView textError;

  // The concrete binding passes the views in layout order. Each field is final, so it is set
  // exactly once here and never changes afterwards.
  public AltMobileScreenBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatImageView imageLogo,
      final AppCompatButton buttonSubmit, final CustomEditTextView editMobile,
      final LinearLayoutCompat layoutActions, final AppCompatTextView textError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLogo = imageLogo;
    this.buttonSubmit = buttonSubmit;
    this.editMobile = editMobile;
    this.textError = textError;
  }

  // Takes the screen's view model, and null is allowed. No field here holds it, so the subclass
  // keeps and applies it.
  public abstract void setAltMobileViewModel(@Nullable final AltMobileViewModel altMobileViewModel);
}
