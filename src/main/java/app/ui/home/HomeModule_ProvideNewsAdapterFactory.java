/*
 * Factory for the v2 ServiceListAdapter through HomeModule.provideNewsAdapter; it shares that type
 * with the favourite-adapter factory and caches nothing between calls.
 */
package app.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.service.list.adapter.v2.ServiceListAdapter;

public final class HomeModule_ProvideNewsAdapterFactory implements Factory<ServiceListAdapter> {
  private final HomeModule module;

  public HomeModule_ProvideNewsAdapterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ServiceListAdapter get() {
    return proxyProvideNewsAdapter(module);
  }

  /**
   * Null module results raise NullPointerException rather than reaching callers.
   */
  public static ServiceListAdapter proxyProvideNewsAdapter(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideNewsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
