/*
 * Supplies AccountRecoveryViewModel instances on demand. get first resolves the data manager and
 * scheduler providers, then passes them with the module to the static createViewModel, which does
 * the construction. Nothing is cached here, so every get call runs the module method again and
 * returns a new view model.
 */
package app.accountrecovery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.AccountRecoveryViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class AccountRecoveryModuleProvideViewModelFactory implements Factory<AccountRecoveryViewModel> {
  private final AccountRecoveryModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AccountRecoveryModuleProvideViewModelFactory(
      AccountRecoveryModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AccountRecoveryViewModel get() {
    return createViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }


    public static AccountRecoveryViewModel createViewModel(AccountRecoveryModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // If the module returns null, checkNotNull throws a NullPointerException carrying this
        // message instead of passing null on.
        return Preconditions.checkNotNull(module.provideAccountRecoveryViewModel(dataManager, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
