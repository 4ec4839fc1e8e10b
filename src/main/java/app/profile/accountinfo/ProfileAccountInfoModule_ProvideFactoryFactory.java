/*
 * Produces the ViewModelProvider.Factory for the account-info screen in two steps. get first asks
 * the view-model provider for a ProfileAccountInfoViewModel, then the static
 * provideViewModelFactory hands it to the module to wrap. A null from the module raises a
 * NullPointerException that carries the given message.
 */
package app.profile.accountinfo;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.ui.base.profile_screen.profile_acnt_info.ProfileAccountInfoViewModel;

import javax.inject.Provider;

/**
 * Static entry point for the account info ViewModelProvider.Factory. The module's result goes
 * through Preconditions.a before it is returned.
 */
public final class ProfileAccountInfoModule_ProvideFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ProfileAccountInfoModule module;

  /**
   * Read once per get call, so each wrapper built holds whatever view model this provider returns
   * at that moment.
   */
  private final Provider<ProfileAccountInfoViewModel> viewModelProvider;

  public ProfileAccountInfoModule_ProvideFactoryFactory(
      ProfileAccountInfoModule module,
      Provider<ProfileAccountInfoViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelFactory(module, viewModelProvider.get());
  }

    public static ViewModelProvider.Factory provideViewModelFactory(ProfileAccountInfoModule module, ProfileAccountInfoViewModel viewModel) {
        ViewModelProvider.Factory factory = module.provideViewModelFactory(viewModel);
        Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
