/*
 * Supplies EmailSetViewModel instances on request. get resolves the data manager and scheduler
 * providers, then calls createViewModel with them and the module it holds. The module builds a new
 * object every time, so separate get calls return separate view models.
 */
package app.accountrecovery.emailset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.email_set_screen.EmailSetViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class EmailSetModuleProvideViewModelFactory implements Factory<EmailSetViewModel> {
  private final EmailSetModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public EmailSetModuleProvideViewModelFactory(
      EmailSetModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EmailSetViewModel get() {
    return createViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }


    public static EmailSetViewModel createViewModel(EmailSetModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // A null from provideEmailSetViewModel triggers a NullPointerException with this message
        // instead of being returned.
        return Preconditions.checkNotNull(module.provideEmailSetViewModel(dataManager, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
