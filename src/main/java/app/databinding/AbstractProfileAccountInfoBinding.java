/*
 * Declares typed view references and a bindable view model for the profile account-info layout,
 * and leaves all binding work to a concrete subclass. The subclass maps views from the inflated
 * tree and passes them to the constructor. The constructor forwards the binding component, root
 * and local field count to ViewDataBinding, then keeps twenty of the views in public final fields.
 * setViewModel is the only abstract member declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.profile_screen.profile_acnt_info.ProfileAccountInfoViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;

/**
 * Base binding of fragment_profile_account_info: the email and alternate-number rows with their
 * add, options and verify controls, and the three social accounts (link and unlink icons, picture
 * and name). The constructor takes the views in the order ProfileAccountInfoBindingImpl passes
 * them; the views nobody reads (the two row containers and the alternate number's verify labels)
 * are taken and not kept.
 */
public abstract class AbstractProfileAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addFbIcon;

  @NonNull
  public final AppCompatImageView fbAddedIcon;

  @NonNull
  public final AppCompatImageView addGoogleIcon;

  @NonNull
  public final AppCompatImageView googleAddedIcon;

  @NonNull
  public final AppCompatImageView addTwitterIcon;

  @NonNull
  public final AppCompatImageView twitterAddedIcon;

  @NonNull
  public final CustomEditTextView altMobileInput;

  @NonNull
  public final CustomEditTextView emailInput;

  @NonNull
  public final AppCompatImageView altMobileOptions;

  @NonNull
  public final AppCompatImageView emailOptions;

  @NonNull
  public final AppCompatImageView imgFbImg;

  @NonNull
  public final AppCompatImageView imgGoogle;

  @NonNull
  public final AppCompatImageView imgTwitter;

  @NonNull
  public final AppCompatTextView addEmail;

  @NonNull
  public final AppCompatTextView addAltMobile;

  @NonNull
  public final AppCompatTextView facebookName;

  @NonNull
  public final AppCompatTextView googleName;

  @NonNull
  public final AppCompatTextView twitterName;

  @NonNull
  public final AppCompatTextView verifiedLabel;

  @NonNull
  public final AppCompatTextView verifyEmail;

  @Bindable
  public ProfileAccountInfoViewModel viewModel;

  /**
   * The parameters are positional and must match the subclass's call argument for argument. Many
   * neighbouring parameters share a type, so a swap still compiles and binds the wrong view.
   */
  public AbstractProfileAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat altMobLay, AppCompatImageView addFbIcon, AppCompatImageView fbAddedIcon,
      AppCompatImageView addGoogleIcon, AppCompatImageView googleAddedIcon,
      AppCompatImageView addTwitterIcon, AppCompatImageView twitterAddedIcon,
      CustomEditTextView altMobileInput, CustomEditTextView emailInput,
      AppCompatImageView altMobileOptions, AppCompatImageView emailOptions,
      AppCompatImageView imgFbImg, AppCompatImageView imgGoogle, AppCompatImageView imgTwitter,
      LinearLayoutCompat location, AppCompatTextView addEmail, AppCompatTextView addAltMobile,
      AppCompatTextView facebookName, AppCompatTextView googleName, AppCompatTextView twitterName,
      AppCompatTextView verifiedLabel, AppCompatTextView verifyEmail,
      AppCompatTextView mobileVerifiedLabel, AppCompatTextView verifyMobile) {
    // Java requires the super call first. _localFieldCount sizes ViewDataBinding's table of
    // observed fields, so it must equal the number of local field ids the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once here. Parameters without a matching field go out
    // of scope when the constructor returns.
    this.addFbIcon = addFbIcon;
    this.fbAddedIcon = fbAddedIcon;
    this.addGoogleIcon = addGoogleIcon;
    this.googleAddedIcon = googleAddedIcon;
    this.addTwitterIcon = addTwitterIcon;
    this.twitterAddedIcon = twitterAddedIcon;
    this.altMobileInput = altMobileInput;
    this.emailInput = emailInput;
    this.altMobileOptions = altMobileOptions;
    this.emailOptions = emailOptions;
    this.imgFbImg = imgFbImg;
    this.imgGoogle = imgGoogle;
    this.imgTwitter = imgTwitter;
    this.addEmail = addEmail;
    this.addAltMobile = addAltMobile;
    this.facebookName = facebookName;
    this.googleName = googleName;
    this.twitterName = twitterName;
    this.verifiedLabel = verifiedLabel;
    this.verifyEmail = verifyEmail;
  }

  public abstract void setViewModel(@Nullable ProfileAccountInfoViewModel viewModel);
}
