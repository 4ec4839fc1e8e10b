/*
 * Creates an UnderMaintenanceViewModel from a DataManager and a SchedulerProvider. The module
 * holds no state, so every call returns a new instance.
 */
package app.ui.maintenance;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.undermaintenance_screen.UnderMaintenanceViewModel;

import app.util.scheduler.SchedulerProvider;

public class UnderMaintenanceModule {

    public UnderMaintenanceViewModel provideViewModel(DataManager dataManager,
                                               SchedulerProvider schedulerProvider){
        return new UnderMaintenanceViewModel(dataManager,schedulerProvider);
    }
}
