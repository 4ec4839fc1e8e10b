/*
 * Supplies the ServiceListAdapter. get forwards to the static provideAdapter, which asks the held
 * module for an adapter and throws a NullPointerException with the given message if the module
 * returns null. The module builds each adapter over a new empty list, so each get yields a fresh
 * adapter.
 */
package app.injection.prelogin.allservices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.allservices.adapter.ServiceListAdapter;

public final class PreLoginAdapterFactory implements Factory<ServiceListAdapter> {
    private final PreLoginAllServicesModule module;

    public PreLoginAdapterFactory(PreLoginAllServicesModule module) {
        this.module = module;
    }

    @Override
    public ServiceListAdapter get() {
        return provideAdapter(module);
    }

    public static ServiceListAdapter provideAdapter(PreLoginAllServicesModule module) {
        ServiceListAdapter adapter = module.provideAdapter();
        Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
