/*
 * Builds the other-services objects: a view model from the data manager and scheduler, a
 * view-model factory that wraps a given view model, and an adapter.
 */
package app.ui.servicedirectory.other;

import androidx.lifecycle.ViewModelProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.other_services.OtherServicesViewModel;

import app.databinding.SingleViewModelFactory;
import ui.servicedirectory.adapter.ServiceDirectoryAdapter;
import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;

public class OtherServicesModule {

    public OtherServicesViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new OtherServicesViewModel(dataManager, schedulerProvider);
    }

    public ViewModelProvider.Factory provideFactory(OtherServicesViewModel viewmodel) {
        return new SingleViewModelFactory<>(viewmodel);
    }
    public ServiceDirectoryAdapter provideAdapter(){
        // The adapter starts from an empty mutable list, which becomes both its full and shown
        // list, so addItems can append to it.
        return new ServiceDirectoryAdapter(new ArrayList<>());
    }
}
