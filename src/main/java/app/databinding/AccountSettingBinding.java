/*
 * Gives typed access to the views of an account settings screen. These are an included app bar
 * binding, seven row layouts (account, security, notification, delete account, privacy, about and
 * logout) and a view model slot. The constructor receives every view found in the layout and keeps
 * the app bar and the row layouts in final fields. It also links the app bar binding to this one
 * as a contained binding. A concrete subclass supplies the rebinding itself.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public abstract class AccountSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding headerBinding;

  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final RelativeLayout securityLayout;

  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final RelativeLayout deleteAccountLayout;

  @NonNull
  public final RelativeLayout privacyLayout;

  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final RelativeLayout logoutLayout;

  @Bindable
  public AccountSettingViewModel mViewModel;

  public AccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding headerBinding, RelativeLayout accountLayout, RelativeLayout securityLayout,
      RelativeLayout notificationLayout, AppCompatImageView ivVow4, AppCompatImageView ivVow6,
      AppCompatImageView ivVow8, AppCompatImageView ivVow10, AppCompatImageView ivVow12,
      AppCompatImageView ivVow14, AppCompatImageView ivVow16,
      RelativeLayout deleteAccountLayout,
      RelativeLayout privacyLayout, RelativeLayout aboutLayout, RelativeLayout logoutLayout,
      CustomTextView lblHeader, CustomTextView lblLang, CustomTextView lblSecurity,
      CustomTextView lblPrivacy, CustomTextView lblNotification, CustomTextView lblAbout,
      CustomTextView lblDeleteAccount, CustomTextView lblLogout, CustomTextView lblAccount,
      CustomTextView lblEmailTitle, CustomTextView lblChange, CustomTextView lblDelete,
      CustomTextView lblChooseLang, CustomTextView lblUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Runs after the field is assigned because it reads that field. It ties the included app bar
    // binding to this binding, so rebind requests from the app bar are routed through this one.
    setContainedBinding(this.headerBinding);
    this.accountLayout = accountLayout;
    this.securityLayout = securityLayout;
    this.notificationLayout = notificationLayout;
    this.deleteAccountLayout = deleteAccountLayout;
    this.privacyLayout = privacyLayout;
    this.aboutLayout = aboutLayout;
    this.logoutLayout = logoutLayout;
  }
}
