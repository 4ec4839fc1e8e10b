/*
 * Builds what the pre-login all-services screen needs: a view model from a DataManager and a
 * SchedulerProvider, and an adapter that starts with no rows.
 */
package app.injection.prelogin.allservices;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.pre_all_services.PreLoginAllServicesViewModel;

import app.allservices.adapter.ServiceListAdapter;
import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;

public class PreLoginAllServicesModule {

    public PreLoginAllServicesViewModel provideViewModel(DataManager dataManager,
                                                         SchedulerProvider schedulerProvider) {
        return new PreLoginAllServicesViewModel(dataManager, schedulerProvider);
    }

    /**
     * Each call passes a new ArrayList, so every adapter gets its own list, empty at first.
     */
    public ServiceListAdapter provideAdapter() {
        return new ServiceListAdapter(new ArrayList<>());
    }


}
