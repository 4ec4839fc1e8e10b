/*
 * Stores the views handed to the constructor in public fields for the screen's code to use. It
 * also links the included app bar's binding to this one, so the two are bound together.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.TorvoLinMainViewModel;

/**
 * Holds the TorvoLin screen views and the bound view model. The app bar comes from an included
 * layout with its own binding.
 */
public abstract class TorvoLinMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final AppCompatButton signupButton;

  @NonNull
  public final AppBarBinding toolbar;

  @NonNull
  public final AppCompatTextView forgotUsernameText;

  @NonNull
  public final AppCompatTextView forgotPasswordText;

  @NonNull
  public final View dividerView;

  @Bindable
  public TorvoLinMainViewModel mViewModel;

  /**
   * Fields and parameters are named differently: loginButton receives btnNewSignup, signupButton
   * receives btnSkipAndLearn and forgotUsernameText receives digiBottomText, so the argument
   * order, not the field names, decides which view lands where.
   */
  public TorvoLinMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView digiBottomMsg, AppCompatButton btnNewSignup,
      AppCompatImageView digiImage, AppCompatButton btnSkipAndLearn, AppBarBinding digiAppBar,
      AppCompatTextView digiBottomText, View dividerView, AppCompatTextView forgotPasswordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = btnNewSignup;
    this.signupButton = btnSkipAndLearn;
    this.toolbar = digiAppBar;
    // Must follow the toolbar assignment, since it registers exactly that binding as contained.
    setContainedBinding(this.toolbar);
    this.forgotUsernameText = digiBottomText;
    this.forgotPasswordText = forgotPasswordText;
    this.dividerView = dividerView;
  }
}
