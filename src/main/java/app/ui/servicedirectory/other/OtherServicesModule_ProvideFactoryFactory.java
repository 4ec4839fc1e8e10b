/*
 * Supplies a view-model factory. get pulls a view model from its provider and passes it to the
 * module, which wraps it. Each call repeats both steps, so the factory wraps whatever view model
 * the provider returns at that moment.
 */
package app.ui.servicedirectory.other;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.other_services.OtherServicesViewModel;

import javax.inject.Provider;

public final class OtherServicesModule_ProvideFactoryFactory implements Factory<ViewModelProvider.Factory> {
    private final OtherServicesModule module;

    private final Provider<OtherServicesViewModel> viewmodelProvider;

    public OtherServicesModule_ProvideFactoryFactory(
            OtherServicesModule module,
            Provider<OtherServicesViewModel> viewmodelProvider) {
        this.module = module;
        this.viewmodelProvider = viewmodelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        return provideFactory(module, viewmodelProvider.get());
    }


    public static ViewModelProvider.Factory provideFactory(OtherServicesModule module, OtherServicesViewModel viewmodel){
        ViewModelProvider.Factory factory = module.provideFactory(viewmodel);
        // A null from the module raises a NullPointerException with this message.
        Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
