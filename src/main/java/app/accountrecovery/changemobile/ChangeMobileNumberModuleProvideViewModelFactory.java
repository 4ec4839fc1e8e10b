/*
 * Supplies ChangeMobileNumberViewModel objects to the injector. get resolves the data manager
 * provider, then the scheduler provider, and forwards both with the held module to the static
 * createViewModel. The factory stores no instance, so repeated get calls each produce a new view
 * model from the module.
 */
package app.accountrecovery.changemobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_screen.ChangeMobileNumberViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class ChangeMobileNumberModuleProvideViewModelFactory implements Factory<ChangeMobileNumberViewModel> {
  private final ChangeMobileNumberModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChangeMobileNumberModuleProvideViewModelFactory(
      ChangeMobileNumberModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChangeMobileNumberViewModel get() {
    // Both providers are queried on every call, and if either get throws, no view model is built.
    return createViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }


    public static ChangeMobileNumberViewModel createViewModel(ChangeMobileNumberModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // A null from the module is rejected here with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.provideChangeMobileNumberViewModel(dataManager, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
