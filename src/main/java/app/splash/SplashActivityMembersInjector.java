/*
 * Sets SplashActivity's injected fields from two providers. injectMembers gets a SplashViewModel
 * and then a TypedCipher, calling each provider once per injection. It hands each one to a static
 * setter that writes the activity's field directly.
 */
package app.splash;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.splash_screen.SplashActivity;
import in.gov.norbelix.negd.g2c.ui.base.splash_screen.SplashViewModel;

import app.util.TypedCipher;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashViewModel> splashViewModelProvider;

  private final Provider<TypedCipher> helperProvider;

  public SplashActivityMembersInjector(
      Provider<SplashViewModel> splashViewModelProvider, Provider<TypedCipher> helperProvider) {
    this.splashViewModelProvider = splashViewModelProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectViewModel(instance, splashViewModelProvider.get());
    injectHelper(instance, helperProvider.get());
  }

  public static void injectViewModel(SplashActivity instance, SplashViewModel viewModel) {
    instance.splashViewModel = viewModel;
  }

  public static void injectHelper(SplashActivity instance, TypedCipher helper) {
    // The TypedCipher is stored in the activity's field named remoteConfig.
    instance.remoteConfig = helper;
  }
}
