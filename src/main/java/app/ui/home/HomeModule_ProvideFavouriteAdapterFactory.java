/*
 * Supplies the v2 ServiceListAdapter via HomeModule.provideFavouriteAdapter, building a new one on
 * each get() since the factory keeps only the module.
 */
package app.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.service.list.adapter.v2.ServiceListAdapter;

public final class HomeModule_ProvideFavouriteAdapterFactory implements Factory<ServiceListAdapter> {
  private final HomeModule module;

  public HomeModule_ProvideFavouriteAdapterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ServiceListAdapter get() {
    return proxyProvideFavouriteAdapter(module);
  }

  /**
   * Throws NullPointerException if the module method yields null.
   */
  public static ServiceListAdapter proxyProvideFavouriteAdapter(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideFavouriteAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
