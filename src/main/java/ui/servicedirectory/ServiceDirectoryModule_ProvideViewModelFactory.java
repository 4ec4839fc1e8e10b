package ui.servicedirectory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.ServiceDirectoryViewModel;

import app.util.scheduler.SchedulerProvider;

public final class ServiceDirectoryModule_ProvideViewModelFactory implements Factory<ServiceDirectoryViewModel> {
    /**
     * Delegates to the module and throws a NullPointerException if it returns null, so null is
     * never injected.
     */
    public static ServiceDirectoryViewModel provideViewModel(ServiceDirectoryModule module, DataManager dataManager, SchedulerProvider schedulerProvider){
        ServiceDirectoryViewModel viewModel = module.provideViewModel(dataManager, schedulerProvider);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
