/*
 * Gives an UpdateMpinActivity its UpdateMpinViewModel and a TypedCipher. injectMembers asks the
 * view-model provider first and the TypedCipher provider second. The static methods write
 * mMpinViewModel and cipher directly from another package, so those fields must be public.
 */
package app.di.updatempin;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.update_mpin.UpdateMpinActivity;
import in.gov.norbelix.negd.g2c.ui.base.update_mpin.UpdateMpinViewModel;

import app.util.TypedCipher;

import javax.inject.Provider;

public final class UpdateMpinActivityMembersInjector implements MembersInjector<UpdateMpinActivity> {
  private final Provider<UpdateMpinViewModel> viewModelProvider;

  private final Provider<TypedCipher> helperProvider;

  public UpdateMpinActivityMembersInjector(Provider<UpdateMpinViewModel> viewModelProvider, Provider<TypedCipher> helperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(UpdateMpinActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectFragmentInjector(instance, helperProvider.get());
  }

  public static void injectViewModel(UpdateMpinActivity instance,
      UpdateMpinViewModel viewModel) {
    instance.mMpinViewModel = viewModel;
  }

  public static void injectFragmentInjector(UpdateMpinActivity instance,
      TypedCipher helper) {
    // Puts the TypedCipher into the activity's cipher field, replacing any earlier value.
    instance.cipher = helper;
  }
}
