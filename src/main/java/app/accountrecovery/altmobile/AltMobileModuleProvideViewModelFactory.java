/*
 * Produces AltMobileViewModel objects for injection. Each get call resolves the data manager
 * provider and then the scheduler provider, and passes both with the module to createViewModel.
 * The module method builds a new view model each time, so no two get calls share an instance.
 */
package app.accountrecovery.altmobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_screen.AltMobileViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class AltMobileModuleProvideViewModelFactory implements Factory<AltMobileViewModel> {
  private final AltMobileModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AltMobileModuleProvideViewModelFactory(
      AltMobileModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AltMobileViewModel get() {
    return createViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }


    public static AltMobileViewModel createViewModel(AltMobileModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // A null result from the module becomes a NullPointerException with this message rather
        // than being returned.
        return Preconditions.checkNotNull(module.provideAltMobileViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
