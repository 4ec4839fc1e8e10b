/*
 * Produces EmailSupportViewModel instances for injection. get() takes a DataManager and a
 * SchedulerProvider from their providers on each call and passes them, with the module, to the
 * static proxy. The proxy asks EmailSupportModule for the view model and throws
 * NullPointerException if it returns null.
 */
package app.di.emailsupport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.email_support.EmailSupportViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class EmailSupportViewModelFactory implements Factory<EmailSupportViewModel> {
  private final EmailSupportModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public EmailSupportViewModelFactory(EmailSupportModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EmailSupportViewModel get() {
    return proxyProvideEmailSupportViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static EmailSupportViewModel proxyProvideEmailSupportViewModel(EmailSupportModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // The module creates a new instance per call, so each get() yields a distinct view model.
    EmailSupportViewModel viewModel = instance.provideEmailSupportViewModel(dataManager, schedulerProvider);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
