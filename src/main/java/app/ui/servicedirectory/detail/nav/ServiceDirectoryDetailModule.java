/*
 * Builds the objects the service directory detail screen is injected with: a view model over the
 * data manager and scheduler provider, and two list adapters.
 */
package app.ui.servicedirectory.detail.nav;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_detail.ServiceDirectoryDetailViewModel;

import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;

public class ServiceDirectoryDetailModule {

    public ServiceDirectoryDetailViewModel provideViewModel(DataManager dataManager,
                                          SchedulerProvider schedulerProvider) {

        return new ServiceDirectoryDetailViewModel(dataManager, schedulerProvider);
    }

    public SubServiceAdapter provideSubServiceAdapter() {
        // Each call gives the adapter its own new, empty, mutable ArrayList, which addItems later
        // appends to.
        return new SubServiceAdapter(new ArrayList<>());
    }

    public StringListAdapter provideStringAdapter() {
        return new StringListAdapter(new ArrayList<>());
    }


}
