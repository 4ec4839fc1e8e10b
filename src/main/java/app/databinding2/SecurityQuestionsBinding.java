package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.security_qusn_screen.SecurityQuestionsViewModel;

/**
 * The constructor takes 19 views but keeps only 11. resetButton, labelTitle, checkbox, baseLayout,
 * findText, forgotText, browseText and tabImage get no field.
 */
public abstract class SecurityQuestionsBinding extends ViewDataBinding {
  /**
   * Views are positional, and many neighbours share AppCompatTextView or LinearLayoutCompat. A
   * swap compiles silently, so the order must match the caller.
   */
  public SecurityQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText usernameInput, AppCompatEditText passwordInput,
      AppCompatImageView resetButton, AppCompatImageView imageView, AppCompatTextView labelTitle,
      AppCompatTextView checkbox, LinearLayoutCompat layoutTwo, LinearLayoutCompat footerLayout,
      AppCompatTextView cancelText, AppCompatTextView emptyView, LinearLayoutCompat baseLayout,
      AppCompatImageView logoImage, AppCompatTextView loginText, AppCompatTextView findText,
      LinearLayoutCompat cardLayout, LinearLayoutCompat signInLayout,
      AppCompatTextView forgotText, AppCompatTextView browseText, AppCompatImageView tabImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.imageView = imageView;
    this.layoutTwo = layoutTwo;
    this.footerLayout = footerLayout;
    this.cancelText = cancelText;
    this.emptyView = emptyView;
    this.logoImage = logoImage;
    this.loginText = loginText;
    this.cardLayout = cardLayout;
    this.signInLayout = signInLayout;
  }

  public final AppCompatEditText usernameInput;

  public final AppCompatEditText passwordInput;

  public final AppCompatImageView imageView;

  public final LinearLayoutCompat layoutTwo;

  public final LinearLayoutCompat footerLayout;

  public final AppCompatTextView cancelText;

  public final AppCompatTextView emptyView;

  public final AppCompatImageView logoImage;

  public final AppCompatTextView loginText;

  public final LinearLayoutCompat cardLayout;

  public final LinearLayoutCompat signInLayout;

  public abstract void setViewModel(@Nullable SecurityQuestionsViewModel viewModel);
}
