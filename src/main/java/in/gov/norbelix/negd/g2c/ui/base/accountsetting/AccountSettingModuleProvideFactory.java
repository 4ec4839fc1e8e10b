/*
 * Supplies AccountSettingViewModel instances by taking a DataManager and a SchedulerProvider from
 * their providers and passing them to AccountSettingModule, which builds a new view model on each
 * call. get gathers the dependencies, while the static provideViewModel does the build and the
 * null check, so a caller that already holds both values can skip the providers.
 */
package in.gov.norbelix.negd.g2c.ui.base.accountsetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class AccountSettingModuleProvideFactory implements Factory<AccountSettingViewModel> {
  private final AccountSettingModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> appExecutorsProvider;

  public AccountSettingModuleProvideFactory(
      AccountSettingModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> appExecutorsProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public AccountSettingViewModel get() {
    // Both providers are read on every call, and the module constructs a new view model each time,
    // so two calls never return the same instance.
    return provideViewModel(module, dataManagerProvider.get(), appExecutorsProvider.get());
  }

    /**
     * Static entry for the generated graph; a null from the module fails here with the message
     * below instead of at injection.
     */
    public static AccountSettingViewModel provideViewModel(
      AccountSettingModule instance, DataManager dataManager, SchedulerProvider appExecutors) {
    return Preconditions.checkNotNull(
        instance.provideAccountSettingViewModel(dataManager, appExecutors),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
