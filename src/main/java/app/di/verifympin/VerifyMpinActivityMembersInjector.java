/*
 * Gives a VerifyMpinActivity its VerifyMpinViewModel and a TypedCipher. injectMembers reads the
 * view-model provider first, then the TypedCipher provider. The static methods write viewModel and
 * helper directly from another package, so both fields must be public.
 */
package app.di.verifympin;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.verify_mpin.VerifyMpinActivity;
import in.gov.norbelix.negd.g2c.ui.base.verify_mpin.VerifyMpinViewModel;

import app.util.TypedCipher;

import javax.inject.Provider;

public final class VerifyMpinActivityMembersInjector implements MembersInjector<VerifyMpinActivity> {
  private final Provider<VerifyMpinViewModel> viewModelProvider;

  private final Provider<TypedCipher> helperProvider;

  public VerifyMpinActivityMembersInjector(
      Provider<VerifyMpinViewModel> viewModelProvider,
      Provider<TypedCipher> helperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(VerifyMpinActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectFragmentInjector(instance, helperProvider.get());
  }

  public static void injectViewModel(VerifyMpinActivity instance,
      VerifyMpinViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFragmentInjector(VerifyMpinActivity instance,
      TypedCipher helper) {
    // Stores the TypedCipher in helper; it can be called alone when the value already exists.
    instance.helper = helper;
  }
}
