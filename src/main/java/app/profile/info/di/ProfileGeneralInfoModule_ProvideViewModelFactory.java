/*
 * Supplies ProfileGeneralInfoViewModel instances by getting a DataManager and a SchedulerProvider
 * from their providers and passing them to the module. The static helper does the same without
 * provider instances and checks the result for null.
 */
package app.profile.info.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.profile_general_info.ProfileGeneralInfoViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class ProfileGeneralInfoModule_ProvideViewModelFactory implements Factory<ProfileGeneralInfoViewModel> {
  private final ProfileGeneralInfoModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ProfileGeneralInfoModule_ProvideViewModelFactory(
      ProfileGeneralInfoModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ProfileGeneralInfoViewModel get() {
    // Both dependencies are fetched from their providers on every call, so each call builds its
    // view model from whatever those providers return.
    return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }


    public static ProfileGeneralInfoViewModel provideViewModel(ProfileGeneralInfoModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        ProfileGeneralInfoViewModel viewModel = instance.provideProfileGeneralInfoViewModel(dataManager, schedulerProvider);
        // A null from the module fails here with this message instead of being handed on.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
