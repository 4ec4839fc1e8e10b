package app.ui.servicedirectory.other;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.other_services.OtherServicesViewModel;

import app.util.scheduler.SchedulerProvider;

public final class OtherServicesModule_ProvideViewModelFactory implements Factory<OtherServicesViewModel> {
    /**
     * Calls the module on each request and rejects a null result with a NullPointerException
     * carrying this message.
     */
    public static OtherServicesViewModel provideViewModel(OtherServicesModule module, DataManager dataManager, SchedulerProvider schedulerProvider){
        OtherServicesViewModel viewModel = module.provideViewModel(dataManager, schedulerProvider);

        Preconditions.checkNotNull(viewModel,"Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
