package app.ui.servicedirectory.other;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.other_services.OtherServicesViewModel;

public final class OtherServicesModule_ProvideFactoryFactory implements Factory<ViewModelProvider.Factory> {

    /**
     * Throws a NullPointerException if the module returns null, so the fragment never receives a
     * null factory.
     */
    public static ViewModelProvider.Factory provideFactory(OtherServicesModule module, OtherServicesViewModel viewmodel){
        ViewModelProvider.Factory factory = module.provideFactory(viewmodel);
        Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
