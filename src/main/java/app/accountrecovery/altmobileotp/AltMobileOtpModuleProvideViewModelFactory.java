/*
 * Hands out AltMobileOtpViewModel instances. get pulls a DataManager and then a SchedulerProvider
 * from its providers, and passes them with the stored module to createViewModel. No result is kept
 * between calls, so each get runs provideAltMobileOtpViewModel again and returns a new view model.
 */
package app.accountrecovery.altmobileotp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_otp_screen.AltMobileOtpViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class AltMobileOtpModuleProvideViewModelFactory implements Factory<AltMobileOtpViewModel> {
  private final AltMobileOtpModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AltMobileOtpModuleProvideViewModelFactory(
      AltMobileOtpModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AltMobileOtpViewModel get() {
    return createViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }


    public static AltMobileOtpViewModel createViewModel(AltMobileOtpModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // checkNotNull guards the module's result: a null from it becomes a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(module.provideAltMobileOtpViewModel(dataManager, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
