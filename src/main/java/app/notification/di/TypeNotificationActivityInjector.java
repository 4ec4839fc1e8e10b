/*
 * Fills a TypeNotificationActivity's fragment injector and view model fields. injectMembers
 * assigns the dispatcher first, then a view model taken from the provider during that call. The
 * static methods write the fields directly and can also be used on their own.
 */
package app.notification.di;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.ui.base.notification.notification_types.TypeNotificationActivity;
import in.gov.norbelix.negd.g2c.ui.base.notification.notification_types.TypeNotificationViewModel;

import javax.inject.Provider;

public final class TypeNotificationActivityInjector implements MembersInjector<TypeNotificationActivity> {
  private final DispatchingAndroidInjector<Fragment> supertypeInjector;

  /**
   * Resolved only in injectMembers, not in the constructor.
   */
  private final Provider<TypeNotificationViewModel> viewModelProvider;

  public TypeNotificationActivityInjector(
      DispatchingAndroidInjector<Fragment> supertypeInjector,
      Provider<TypeNotificationViewModel> viewModelProvider) {
    this.supertypeInjector = supertypeInjector;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(TypeNotificationActivity instance) {
    injectAndroidInjector(instance, supertypeInjector);
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TypeNotificationActivity instance,
      TypeNotificationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAndroidInjector(TypeNotificationActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
