/*
 * Supplies the services screen's dependencies. It builds a view model from DataManager and
 * SchedulerProvider, wraps that single view model in a ViewModelProvider.Factory, and creates an
 * adapter.
 */
package app.directory.sort;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.SingleViewModelFactory;
import app.util.scheduler.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.umang_services.UmangServicesViewModel;

import ui.servicedirectory.adapter.ServiceDirectoryAdapter;

import java.util.ArrayList;

public class UmangServicesModule {

    public UmangServicesViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new UmangServicesViewModel(dataManager, schedulerProvider);
    }

    public ViewModelProvider.Factory provideViewModelFactory(UmangServicesViewModel viewModel) {
        return new SingleViewModelFactory<>(viewModel);
    }


    /**
     * Each call returns a new adapter backed by its own new, empty ArrayList.
     */
    public ServiceDirectoryAdapter provideAdapter() {
        return new ServiceDirectoryAdapter(new ArrayList<>());
    }
}
