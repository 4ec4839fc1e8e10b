/*
 * Supplies SecurityQuestionsViewModel instances for injection. get() takes a DataManager and a
 * SchedulerProvider from their providers at call time. It then hands them with the module to
 * createViewModel, which calls the module's provide method and refuses a null result. The module
 * keeps nothing, so each get() yields a new view model.
 */
package app.accountrecovery.securityquestions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.security_qusn_screen.SecurityQuestionsViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class SecurityQuestionsModuleProvideViewModelFactory implements Factory<SecurityQuestionsViewModel> {
  private final SecurityQuestionsModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SecurityQuestionsModuleProvideViewModelFactory(
      SecurityQuestionsModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SecurityQuestionsViewModel get() {
    return createViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static SecurityQuestionsViewModel createViewModel(SecurityQuestionsModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so get() never hands out null.
    return Preconditions.checkNotNull(module.provideSecurityQuestionsViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
