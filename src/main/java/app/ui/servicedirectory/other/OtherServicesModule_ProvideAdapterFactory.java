/*
 * Supplies the adapter by calling the module on every get, so each call yields whatever new
 * adapter the module builds.
 */
package app.ui.servicedirectory.other;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.servicedirectory.adapter.ServiceDirectoryAdapter;

public final class OtherServicesModule_ProvideAdapterFactory implements Factory<ServiceDirectoryAdapter> {
    private final OtherServicesModule module;

    public OtherServicesModule_ProvideAdapterFactory(
            OtherServicesModule module) {
        this.module = module;
    }

    @Override
    public ServiceDirectoryAdapter get() {
        return provideAdapter(module);
    }

    public static ServiceDirectoryAdapter provideAdapter(OtherServicesModule module){
        ServiceDirectoryAdapter someModelList = module.provideAdapter();
        // A null from the module fails here with a NullPointerException carrying this message
        // instead of reaching the fragment.
        Preconditions.checkNotNull(someModelList, "Cannot return null from a non-@Nullable @Provides method");
        return someModelList;
    }
}
