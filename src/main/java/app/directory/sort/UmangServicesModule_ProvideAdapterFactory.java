/*
 * Dagger factory for ServiceDirectoryAdapter. It delegates to UmangServicesModule.provideAdapter
 * and rejects a null result.
 */
package app.directory.sort;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.servicedirectory.adapter.ServiceDirectoryAdapter;

public final class UmangServicesModule_ProvideAdapterFactory implements Factory<ServiceDirectoryAdapter>{
  private final UmangServicesModule module;

  public UmangServicesModule_ProvideAdapterFactory(UmangServicesModule module) {
    this.module = module;
  }

  @Override
  public ServiceDirectoryAdapter get() {
    return proxyProvideAdapter(module);
  }

  /** Proxies {@link UmangServicesModule#provideAdapter()}. */
  public static ServiceDirectoryAdapter proxyProvideAdapter(UmangServicesModule instance) {
    ServiceDirectoryAdapter adapter = instance.provideAdapter();
    // If the module returns null, this throws NullPointerException with the given message, so
    // callers never receive a null adapter.
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
