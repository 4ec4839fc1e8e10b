package app.di.emailsupport;

import f.c.c;
import f.c.e_2;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.email_support.EmailSupportViewModel;

import app.util.rx.SchedulerProvider;

public final class EmailSupportViewModelFactory implements c<EmailSupportViewModel> {
  /**
   * Static entry point that delegates to the module instance, so construction rules live only in
   * the module.
   */
  public static EmailSupportViewModel proxyProvideEmailSupportViewModel(EmailSupportModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    EmailSupportViewModel viewModel = instance.provideEmailSupportViewModel(dataManager, schedulerProvider);
    e_2.a(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
