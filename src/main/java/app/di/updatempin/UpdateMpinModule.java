/*
 * Builds a new UpdateMpinViewModel from a DataManager and a SchedulerProvider on each call; since
 * it uses new, the factory's null check never trips here.
 */
package app.di.updatempin;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.update_mpin.UpdateMpinViewModel;

import app.util.scheduler.SchedulerProvider;

public class UpdateMpinModule {
    public UpdateMpinViewModel provideUpdateMpinViewModel(final DataManager dataManager,
                                                          final SchedulerProvider schedulerProvider) {
        return new UpdateMpinViewModel(dataManager, schedulerProvider);
    }

}
