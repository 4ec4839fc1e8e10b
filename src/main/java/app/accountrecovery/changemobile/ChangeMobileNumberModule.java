/*
 * Builds a new ChangeMobileNumberViewModel from the given data manager and scheduler provider; the
 * matching factory in this package calls it once per get.
 */
package app.accountrecovery.changemobile;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_screen.ChangeMobileNumberViewModel;

import app.util.scheduler.SchedulerProvider;

public class ChangeMobileNumberModule {

    public ChangeMobileNumberViewModel provideChangeMobileNumberViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new ChangeMobileNumberViewModel(dataManager, schedulerProvider);
    }
}
