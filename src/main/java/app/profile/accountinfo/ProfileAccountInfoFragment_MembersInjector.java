/*
 * Sets the ViewModelProvider.Factory on a ProfileAccountInfoFragment. injectMembers takes one
 * factory from the held provider, and the static setter stores it in the fragment's factory field
 * without any null check.
 */
package app.profile.accountinfo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileAccountInfoFragment_MembersInjector implements MembersInjector<ProfileAccountInfoFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ProfileAccountInfoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(ProfileAccountInfoFragment instance) {
    injectViewModelFactory(instance, factoryProvider.get());
  }

    public static void injectViewModelFactory(ProfileAccountInfoFragment instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }
}
