/*
 * Fills three fields of a SettingNotificationActivity from providers: fragmentInjector, viewModel
 * and notificationHelper, which receives a TypedCipher. injectMembers takes one value from each
 * provider and passes it to the matching static setter, which assigns the field directly. Because
 * the setters are public and static, the same assignments can be made with values obtained
 * elsewhere.
 */
package notification.setting;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.notification.notification_setting.SettingNotificationActivity;
import in.gov.norbelix.negd.g2c.ui.base.notification.notification_setting.SettingNotificationViewModel;

import app.util.TypedCipher;

import javax.inject.Provider;

public final class SettingActivityMembersInjector implements MembersInjector<SettingNotificationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<SettingNotificationViewModel> viewModelProvider;

  private final Provider<TypedCipher> helperProvider;

  public SettingActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<SettingNotificationViewModel> viewModelProvider,
      Provider<TypedCipher> helperProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(SettingNotificationActivity instance) {
    // Each provider is asked again on every call, so injecting the same activity twice may replace
    // the fields with new objects, depending on what each provider returns.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectHelper(instance, helperProvider.get());
  }

    public static void injectDispatchingAndroidInjector(SettingNotificationActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.fragmentInjector = dispatchingAndroidInjector;
    }

    public static void injectViewModel(SettingNotificationActivity instance, SettingNotificationViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * The TypedCipher is stored in the activity field named notificationHelper.
     */
    public static void injectHelper(SettingNotificationActivity instance, TypedCipher helper) {
        instance.notificationHelper = helper;
    }
}
