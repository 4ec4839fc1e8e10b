/*
 * Injects an EulaActivity with its EulaViewModel and a TypedCipher. injectMembers gets the view
 * model first, then the TypedCipher. Two static methods write them into the public fields
 * mEulaViewModel and helper, overwriting earlier values.
 */
package app.di.eula;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.eula_screen.EulaActivity;
import in.gov.norbelix.negd.g2c.ui.base.eula_screen.EulaViewModel;

import app.util.TypedCipher;

import javax.inject.Provider;

public final class EulaActivityMembersInjector implements MembersInjector<EulaActivity> {
  private final Provider<EulaViewModel> viewModelProvider;

  private final Provider<TypedCipher> helperProvider;

  public EulaActivityMembersInjector(Provider<EulaViewModel> viewModelProvider, Provider<TypedCipher> helperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(EulaActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectFragmentInjector(instance, helperProvider.get());
  }

  public static void injectViewModel(EulaActivity instance, EulaViewModel viewModel) {
    instance.mEulaViewModel = viewModel;
  }

  /**
   * Stores the TypedCipher in helper; it can be called alone when the value is already at hand.
   */
  public static void injectFragmentInjector(EulaActivity instance, TypedCipher helper) {
    instance.helper = helper;
  }
}
