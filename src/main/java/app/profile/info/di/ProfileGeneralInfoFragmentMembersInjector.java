/*
 * Injects the fragment's public viewModelFactory field from a provider, which createViewModel then
 * uses to obtain the view model.
 */
package app.profile.info.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileGeneralInfoFragmentMembersInjector implements MembersInjector<ProfileGeneralInfoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProfileGeneralInfoFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ProfileGeneralInfoFragment instance) {
    // Asks the provider for a factory on each injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }


    public static void injectViewModelFactory(ProfileGeneralInfoFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
