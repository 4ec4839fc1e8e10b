/*
 * Declares how the all-services screen's view model and its three adapters are built. Each adapter
 * starts with its own new empty ArrayList, which it keeps and changes through its add and clear
 * methods. None of the methods carries a scope annotation.
 */
package app.allservices.di;

import dagger.Module;
import dagger.Provides;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.all_services_screen.AllServicesViewModel;

import app.allservices.adapter.ReorderableServiceAdapter;
import app.allservices.adapter.ServiceListAdapter;
import app.allservices.adapter.ServiceSectionAdapter;

import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;

@Module
public
class AllServicesModule {


    @Provides
    public AllServicesViewModel provideAllServicesViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new AllServicesViewModel(dataManager, schedulerProvider);
    }

    @Provides
    public ReorderableServiceAdapter provideReorderableServiceAdapter() {
        return new ReorderableServiceAdapter(new ArrayList<>());
    }

    @Provides
    public ServiceSectionAdapter provideServiceSectionAdapter() {
        return new ServiceSectionAdapter(new ArrayList<>());
    }

    @Provides
    public ServiceListAdapter provideServiceListAdapter() {
        return new ServiceListAdapter(new ArrayList<>());
    }

}
