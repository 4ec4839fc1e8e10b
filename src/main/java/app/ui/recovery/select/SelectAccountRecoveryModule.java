package app.ui.recovery.select;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen.SelectAccountRecoveryViewModel;

import app.util.scheduler.SchedulerProvider;

/**
 * This is used to provide the instance of {@link SelectAccountRecoveryViewModel}
 */
public class SelectAccountRecoveryModule {

  /**
   * Provide the select account recovery view model.
   *
   * @param dataManager  the data manager
   * @param schedulerProvider the scheduler provider
   * @return the select account recovery view model
   */
  public SelectAccountRecoveryViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Builds a new view model on every call, so no instance is shared between calls unless the
    // caller scopes it.
    return new SelectAccountRecoveryViewModel(dataManager, schedulerProvider);
  }
}
