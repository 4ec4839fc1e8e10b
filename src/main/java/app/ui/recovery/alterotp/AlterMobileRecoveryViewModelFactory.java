/*
 * Builds an AlterMobileRecoveryViewModel for Dagger by resolving its two dependency providers and
 * delegating to AlterMobileRecoveryModule, whose provideViewModel creates a new instance each
 * time.
 */
package app.ui.recovery.alterotp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen.alter_otp_screen.AlterMobileRecoveryViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * This factory will provide instances of {@link AlterMobileRecoveryViewModel}
 * with the required dependencies.
 */
public final class AlterMobileRecoveryViewModelFactory implements Factory<AlterMobileRecoveryViewModel> {
  /**
   * Holds the provideViewModel method; the providers below are resolved only when get runs.
   */
  private final AlterMobileRecoveryModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AlterMobileRecoveryViewModelFactory(AlterMobileRecoveryModule module,
                                             Provider<DataManager> dataManagerProvider,
                                             Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AlterMobileRecoveryViewModel get() {
    // Nothing is cached, so every get call produces a separate view model.
    return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static AlterMobileRecoveryViewModel provideViewModel(AlterMobileRecoveryModule instance,
                                                              DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module is rejected with a NullPointerException carrying this message, so a
    // null view model is never returned.
    return Preconditions.checkNotNull(instance.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
