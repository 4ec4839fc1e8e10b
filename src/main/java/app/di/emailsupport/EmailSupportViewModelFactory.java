package app.di.emailsupport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.email_support.EmailSupportViewModel;

import app.util.scheduler.SchedulerProvider;

public final class EmailSupportViewModelFactory implements Factory<EmailSupportViewModel> {
  /**
   * Static entry point that delegates to the module instance, so construction rules live only in
   * the module.
   */
  public static EmailSupportViewModel proxyProvideEmailSupportViewModel(EmailSupportModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    EmailSupportViewModel viewModel = instance.provideEmailSupportViewModel(dataManager, schedulerProvider);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
