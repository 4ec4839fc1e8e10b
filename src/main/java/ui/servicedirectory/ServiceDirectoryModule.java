/*
 * Builds a new ServiceDirectoryViewModel from the data manager and scheduler provider on each
 * call, with no caching here.
 */
package ui.servicedirectory;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.ServiceDirectoryViewModel;

import app.util.scheduler.SchedulerProvider;

public class ServiceDirectoryModule {


    public ServiceDirectoryViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider){
        return  new ServiceDirectoryViewModel(dataManager, schedulerProvider);
    }
}
