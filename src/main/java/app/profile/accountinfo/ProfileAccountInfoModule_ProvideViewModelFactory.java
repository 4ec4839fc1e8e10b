/*
 * Supplies ProfileAccountInfoViewModel instances. get reads a DataManager and a SchedulerProvider
 * from the two held providers and passes them with the module to the static provideViewModel. That
 * method has the module construct the view model and throws a NullPointerException with a fixed
 * message if it gets null back. The module always calls the constructor, so each get gives a new
 * view model.
 */
package app.profile.accountinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.profile_acnt_info.ProfileAccountInfoViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class ProfileAccountInfoModule_ProvideViewModelFactory implements Factory<ProfileAccountInfoViewModel> {
  private final ProfileAccountInfoModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ProfileAccountInfoModule_ProvideViewModelFactory(
      ProfileAccountInfoModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ProfileAccountInfoViewModel get() {
    return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

    /**
     * The dependencies are passed through unchecked, and the view model receives them as given.
     */
    public static ProfileAccountInfoViewModel provideViewModel(ProfileAccountInfoModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        ProfileAccountInfoViewModel viewModel = module.provideViewModel(dataManager, schedulerProvider);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
