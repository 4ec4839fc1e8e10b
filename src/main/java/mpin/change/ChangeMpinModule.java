/*
 * Builds a new ChangeMpinViewModel from the data manager and scheduler provider each time it is
 * called.
 */
package mpin.change;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.change_mpin.ChangeMpinViewModel;

import app.util.scheduler.SchedulerProvider;

public class ChangeMpinModule {

    public ChangeMpinViewModel provideViewModel(DataManager dataManager,
                                         SchedulerProvider schedulerProvider) {
        return new ChangeMpinViewModel(dataManager, schedulerProvider);
    }
}
