package app.di.validateotp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.validateotp_screen.ValidateOtpViewModel;

import app.util.scheduler.SchedulerProvider;

public final class ValidateOtpViewModelFactory implements Factory<ValidateOtpViewModel> {
  /**
   * Static entry point that delegates to the module instance; the module alone decides how the
   * view model is built.
   */
  public static ValidateOtpViewModel proxyProvideValidateOtpViewModel(ValidateOtpModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    ValidateOtpViewModel viewModel = instance.provideValidateOtpViewModel(dataManager, schedulerProvider);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
