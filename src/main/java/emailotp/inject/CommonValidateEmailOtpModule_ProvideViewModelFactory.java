/*
 * Dagger factory for CommonValidateEmailOtpViewModel. On each get it pulls a DataManager and a
 * SchedulerProvider from their providers, passes both to
 * CommonValidateEmailOtpModule.provideViewModel, and rejects a null result. The static proxy
 * exposes the same path to callers that already hold the dependencies.
 */
package emailotp.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_email_otp.CommonValidateEmailOtpViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class CommonValidateEmailOtpModule_ProvideViewModelFactory implements Factory<CommonValidateEmailOtpViewModel>{
  private final CommonValidateEmailOtpModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CommonValidateEmailOtpModule_ProvideViewModelFactory(CommonValidateEmailOtpModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CommonValidateEmailOtpViewModel get() {
    // Both providers are queried on every get, and the module creates a new view model per call,
    // so each get returns a separate instance.
    return proxyProvideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  /** Proxies {@link CommonValidateEmailOtpModule#provideViewModel(DataManager, SchedulerProvider)}. */
  public static CommonValidateEmailOtpViewModel proxyProvideViewModel(
      CommonValidateEmailOtpModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    CommonValidateEmailOtpViewModel viewModel = instance.provideViewModel(dataManager, schedulerProvider);
    // If the module returns null, this throws NullPointerException with the given message instead
    // of passing null on.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
