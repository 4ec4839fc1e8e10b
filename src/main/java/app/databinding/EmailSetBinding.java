/*
 * Exposes the back button, next button, email field and title of an email entry screen as final
 * fields, filled from the constructor's arguments. It also declares the setter through which a
 * concrete subclass receives the screen's view model.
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

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.email_set_screen.EmailSetViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;

public abstract class EmailSetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final CustomEditTextView emailInput;

  @NonNull
  public final AppCompatTextView titleText;

  public EmailSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatButton nextButton, CustomEditTextView emailInput,
      LinearLayoutCompat header1, AppCompatTextView titleEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.emailInput = emailInput;
    // Fills the title field from the titleEmail argument, so callers reach that view through
    // titleText.
    this.titleText = titleEmail;
  }

  public abstract void setViewModel(@Nullable EmailSetViewModel viewModel);
}
