package app.ui.recovery.alterotp;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen.alter_otp_screen.AlterMobileRecoveryViewModel;

import app.util.scheduler.SchedulerProvider;

/**
 * This is used to provide the instance of {@link AlterMobileRecoveryViewModel}
 */
public class AlterMobileRecoveryModule {

  /**
   * Provide mobile recovery view model.
   *
   * @param dataManager  the data manager
   * @param schedulerProvider the scheduler provider
   * @return the mobile recovery view model
   */
  public AlterMobileRecoveryViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Builds a new view model on every call, so no instance is shared between calls unless the
    // caller scopes it.
    return new AlterMobileRecoveryViewModel(dataManager, schedulerProvider);
  }
}
