/*
 * Supplies a ViewModelProvider.Factory by getting a view model from its provider and passing it to
 * the module's provideViewModelFactory. The static helper does the same work without a provider
 * instance.
 */
package app.profile.info.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.ui.base.profile_screen.profile_general_info.ProfileGeneralInfoViewModel;

import javax.inject.Provider;

public final class ProfileGeneralInfoModule_ProvideFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ProfileGeneralInfoModule module;

  private final Provider<ProfileGeneralInfoViewModel> profileGeneralInfoViewModelProvider;

  public ProfileGeneralInfoModule_ProvideFactoryFactory(
      ProfileGeneralInfoModule module,
      Provider<ProfileGeneralInfoViewModel> profileGeneralInfoViewModelProvider) {
    this.module = module;
    this.profileGeneralInfoViewModelProvider = profileGeneralInfoViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Asks the view-model provider for an instance on each call, then wraps that instance in a new
    // factory.
    return provideViewModelFactory(module, profileGeneralInfoViewModelProvider.get());
  }


    public static ViewModelProvider.Factory provideViewModelFactory(ProfileGeneralInfoModule instance, ProfileGeneralInfoViewModel profileGeneralInfoViewModel) {
        ViewModelProvider.Factory factory = instance.provideViewModelFactory(profileGeneralInfoViewModel);
        // A null from the module fails here with this message, so callers never receive a null
        // factory.
        Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
