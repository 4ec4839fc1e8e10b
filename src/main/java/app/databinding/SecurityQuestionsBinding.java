/*
 * Abstract binding base for the security questions screen. The constructor hands the component,
 * root and local field count to ViewDataBinding and keeps eleven of its view arguments in public
 * final fields, several of them under different names. The view model is supplied only through the
 * abstract setViewModel, and this class declares no field for it.
 */
package app.databinding;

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
    // Most stored views take a parameter with an unrelated name: questionIcon takes imageView,
    // contentLayoutA and contentLayoutB take layoutTwo and footerLayout, questionOneText and
    // questionTwoText take cancelText and emptyView, helpIcon takes logoImage and submitText takes
    // loginText.
    this.questionIcon = imageView;
    this.contentLayoutA = layoutTwo;
    this.contentLayoutB = footerLayout;
    this.questionOneText = cancelText;
    this.questionTwoText = emptyView;
    this.helpIcon = logoImage;
    this.submitText = loginText;
    // questionOneLayout and questionTwoLayout take cardLayout and signInLayout; findText, which
    // comes between loginText and cardLayout, is skipped.
    this.questionOneLayout = cardLayout;
    this.questionTwoLayout = signInLayout;
  }

  public final AppCompatEditText usernameInput;

  public final AppCompatEditText passwordInput;

  public final AppCompatImageView questionIcon;

  public final LinearLayoutCompat contentLayoutA;

  public final LinearLayoutCompat contentLayoutB;

  public final AppCompatTextView questionOneText;

  public final AppCompatTextView questionTwoText;

  public final AppCompatImageView helpIcon;

  public final AppCompatTextView submitText;

  public final LinearLayoutCompat questionOneLayout;

  public final LinearLayoutCompat questionTwoLayout;

  /**
   * Subclasses implement this setter, and there is no bindable field here for it to write.
   */
  public abstract void setViewModel(@Nullable SecurityQuestionsViewModel viewModel);
}
