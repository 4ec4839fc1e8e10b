/*
 * Supplies ProfileScreenViewModel instances for injection. get reads a DataManager and then a
 * SchedulerProvider from the held providers and passes them, with the held ProfileScreenModule, to
 * the static provideViewModel. If the module returns null, checkNotNull throws a
 * NullPointerException with the message shown. Otherwise the new view model is returned unchanged.
 */
package app.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.ProfileScreenViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * Static entry point for the profile view model. The module must not return null, and the result
 * passes through Preconditions.a before it is returned.
 */
public final class ProfileScreenModule_ProvideViewModelFactory implements Factory<ProfileScreenViewModel> {
  private final ProfileScreenModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ProfileScreenModule_ProvideViewModelFactory(
      ProfileScreenModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ProfileScreenViewModel get() {
    // Nothing is cached here, so every get reads both providers again and builds a new view model
    // through the module.
    return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

    public static ProfileScreenViewModel provideViewModel(ProfileScreenModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        ProfileScreenViewModel viewModel = module.provideViewModel(dataManager, schedulerProvider);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
