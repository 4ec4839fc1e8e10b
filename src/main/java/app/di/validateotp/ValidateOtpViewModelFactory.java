/*
 * Produces ValidateOtpViewModel instances for injection. get() takes a DataManager and a
 * SchedulerProvider from their providers on each call and passes them, with the ValidateOtpModule,
 * to the static proxy.
 */
package app.di.validateotp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.validateotp_screen.ValidateOtpViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class ValidateOtpViewModelFactory implements Factory<ValidateOtpViewModel> {
  private final ValidateOtpModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ValidateOtpViewModelFactory(
      ValidateOtpModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ValidateOtpViewModel get() {
    return proxyProvideValidateOtpViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static ValidateOtpViewModel proxyProvideValidateOtpViewModel(ValidateOtpModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    ValidateOtpViewModel viewModel = instance.provideValidateOtpViewModel(dataManager, schedulerProvider);
    // Throws NullPointerException with this message if the module returns null; ValidateOtpModule
    // builds with new, so each get() yields a distinct, non-null view model.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
