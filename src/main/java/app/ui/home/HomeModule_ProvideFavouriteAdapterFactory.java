package app.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.ui.home.adapter.servicelistv2.ServiceListAdapterV2;

public final class HomeModule_ProvideFavouriteAdapterFactory implements Factory<ServiceListAdapterV2> {
  /**
   * Throws NullPointerException on null, but provideFavouriteAdapter always returns a new adapter.
   */
  public static ServiceListAdapterV2 proxyProvideFavouriteAdapter(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideFavouriteAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
