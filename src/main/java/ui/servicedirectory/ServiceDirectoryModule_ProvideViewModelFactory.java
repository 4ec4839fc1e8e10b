/*
 * Supplies a ServiceDirectoryViewModel. get takes the data manager and scheduler provider from
 * their providers and passes them to the module, which constructs a fresh view model on every
 * call. The static method serves callers that already hold both dependencies.
 */
package ui.servicedirectory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.ServiceDirectoryViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class ServiceDirectoryModule_ProvideViewModelFactory implements Factory<ServiceDirectoryViewModel> {
    private final ServiceDirectoryModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public ServiceDirectoryModule_ProvideViewModelFactory(
            ServiceDirectoryModule module,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public ServiceDirectoryViewModel get() {
        // Providers are queried on every get, so nothing is cached at this level.
        return provideViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
    }

    public static ServiceDirectoryViewModel provideViewModel(ServiceDirectoryModule module, DataManager dataManager, SchedulerProvider schedulerProvider){
        ServiceDirectoryViewModel viewModel = module.provideViewModel(dataManager, schedulerProvider);
        // If the module returns null, this throws a NullPointerException carrying the message.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
