package app.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.service.thdb.adapter.THDbListAdapter;

public final class HomeModule_ProvideStatsAdapterFactory implements Factory<THDbListAdapter> {
  /**
   * Throws NullPointerException on null, but provideStatsAdapter always returns a new adapter.
   */
  public static THDbListAdapter proxyProvideStatsAdapter(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideStatsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
