/*
 * Produces ChangeMobileOtpViewModel instances. get resolves its DataManager and SchedulerProvider
 * providers in that order and passes them, with the stored module, to createViewModel. Nothing is
 * cached, so every get call goes through the module again and returns a fresh object.
 */
package app.accountrecovery.changemobileotp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_otp_screen.ChangeMobileOtpViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class ChangeMobileOtpModuleProvideViewModelFactory implements Factory<ChangeMobileOtpViewModel> {
  private final ChangeMobileOtpModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChangeMobileOtpModuleProvideViewModelFactory(
      ChangeMobileOtpModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChangeMobileOtpViewModel get() {
    // If either provider throws, the exception propagates and no view model is built.
    return createViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }


    public static ChangeMobileOtpViewModel createViewModel(ChangeMobileOtpModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // checkNotNull turns a null module result into a NullPointerException carrying this
        // message, so get never returns null.
        return Preconditions.checkNotNull(module.provideChangeMobileOtpViewModel(dataManager, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
