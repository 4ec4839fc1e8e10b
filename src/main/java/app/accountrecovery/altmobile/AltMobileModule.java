/*
 * Creates a new AltMobileViewModel from the given data manager and scheduler provider each time it
 * is called.
 */
package app.accountrecovery.altmobile;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_screen.AltMobileViewModel;

import app.util.scheduler.SchedulerProvider;

public class AltMobileModule {

    public AltMobileViewModel provideAltMobileViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new AltMobileViewModel(dataManager, schedulerProvider);
    }
}
