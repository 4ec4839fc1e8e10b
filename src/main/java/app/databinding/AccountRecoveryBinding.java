/*
 * Holds typed, non-null references to an account recovery screen's app bar, images and text views,
 * plus a bindable view model. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding, keeps a subset of the views it is given as fields, and
 * links the app bar as a child binding. Concrete subclasses decide how setViewModel updates the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.AccountRecoveryViewModel;

public abstract class AccountRecoveryBinding extends ViewDataBinding {

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView linkText;

  @NonNull
  public final AppCompatTextView messageText;

  @Bindable
  public AccountRecoveryViewModel viewModel;

  public AccountRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, AppCompatImageView backImage, RelativeLayout layout1,
      RelativeLayout layout2, RelativeLayout layout3, AppCompatImageView logoImage,
      AppCompatImageView secondTextImage, AppCompatImageView firstTextImage,
      AppCompatImageView secondTextImage2, AppCompatTextView headerText,
      AppCompatTextView bodyText, AppCompatTextView actionText, AppCompatTextView messageText,
      AppCompatTextView footerText, AppCompatTextView footerText1, AppCompatTextView footerText2,
      AppCompatTextView secondText, AppCompatTextView firstText, AppCompatTextView linkText,
      AppCompatTextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Links the app bar binding to this one, so rebinds that the app bar requests are routed
    // through this binding.
    setContainedBinding(this.appBar);
    this.backImage = backImage;
    this.logoImage = logoImage;
    this.headerText = headerText;
    this.bodyText = bodyText;
    this.actionText = actionText;
    this.footerText = footerText;
    // The view passed as firstText is the one exposed as hintText.
    this.hintText = firstText;
    this.linkText = linkText;
    this.messageText = messageText;
    this.errorText = errorText;
  }

  /**
   * Concrete subclasses choose whether the model is stored and when the views refresh.
   */
  public abstract void setViewModel(@Nullable AccountRecoveryViewModel viewModel);
}
