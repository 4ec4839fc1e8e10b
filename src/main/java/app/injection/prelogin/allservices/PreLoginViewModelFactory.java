/*
 * Supplies PreLoginAllServicesViewModel instances for injection. get reads a DataManager and a
 * SchedulerProvider from their providers and passes them, with the held PreLoginAllServicesModule,
 * to the static provideViewModel. That method builds the view model through the module and throws
 * a NullPointerException if the module returns null. The module constructs a new view model each
 * time, so every get yields a separate instance.
 */
package app.injection.prelogin.allservices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.pre_all_services.PreLoginAllServicesViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class PreLoginViewModelFactory implements Factory<PreLoginAllServicesViewModel> {
    private final PreLoginAllServicesModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public PreLoginViewModelFactory(PreLoginAllServicesModule module, Provider<DataManager> dataManagerProvider,
                                    Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public PreLoginAllServicesViewModel get() {
        return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
    }

    /**
     * Can be called without a factory instance; a null module makes the first line throw.
     */
    public static PreLoginAllServicesViewModel provideViewModel(PreLoginAllServicesModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        PreLoginAllServicesViewModel viewModel = module.provideViewModel(dataManager, schedulerProvider);
        // provideViewModel must not return null. The result is passed to Preconditions.a with a message
        // saying so before it is returned.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
