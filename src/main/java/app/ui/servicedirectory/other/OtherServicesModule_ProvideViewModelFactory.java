/*
 * Supplies an OtherServicesViewModel by taking the data manager and scheduler provider from their
 * providers and handing them to the module. The module constructs a new view model each time. The
 * static method lets callers that already hold both dependencies build one without providers.
 */
package app.ui.servicedirectory.other;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.other_services.OtherServicesViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class OtherServicesModule_ProvideViewModelFactory implements Factory<OtherServicesViewModel> {
    private final OtherServicesModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public OtherServicesModule_ProvideViewModelFactory(
            OtherServicesModule module,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public OtherServicesViewModel get() {
        // Dependencies are resolved on every get, and the module constructs anew, so each call
        // returns a new view model.
        return provideViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
    }

    public static OtherServicesViewModel provideViewModel(OtherServicesModule module, DataManager dataManager, SchedulerProvider schedulerProvider){
        OtherServicesViewModel viewModel = module.provideViewModel(dataManager, schedulerProvider);

        // A null result throws a NullPointerException with this message.
        Preconditions.checkNotNull(viewModel,"Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
