package app.injection.prelogin.allservices;

import f.c.c;
import f.c.e_2;

import app.allservices.adapter.ServiceListAdapter;

/**
 * Static entry point that gets the adapter from the module.
 */
public final class PreLoginAdapterFactory implements c<ServiceListAdapter> {
    public static ServiceListAdapter provideAdapter(PreLoginAllServicesModule module) {
        ServiceListAdapter adapter = module.provideAdapter();
        // provideAdapter must not return null. The message passed with it here says so.
        e_2.a(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
