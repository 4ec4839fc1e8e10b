package app.di.validateotp;

import f.c.c;
import f.c.e_2;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.validateotp_screen.ValidateOtpViewModel;

import app.util.rx.SchedulerProvider;

public final class ValidateOtpViewModelFactory implements c<ValidateOtpViewModel> {
  /**
   * Static entry point that delegates to the module instance; the module alone decides how the
   * view model is built.
   */
  public static ValidateOtpViewModel proxyProvideValidateOtpViewModel(ValidateOtpModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    ValidateOtpViewModel viewModel = instance.provideValidateOtpViewModel(dataManager, schedulerProvider);
    e_2.a(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
