/*
 * Turns HomeModule.provideStatsAdapter into a factory of THDbListAdapter, building a new adapter
 * on every get().
 */
package app.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.service.thdb.adapter.THDbListAdapter;

public final class HomeModule_ProvideStatsAdapterFactory implements Factory<THDbListAdapter> {
  private final HomeModule module;

  public HomeModule_ProvideStatsAdapterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public THDbListAdapter get() {
    return proxyProvideStatsAdapter(module);
  }

  /**
   * checkNotNull rejects a null adapter by throwing NullPointerException.
   */
  public static THDbListAdapter proxyProvideStatsAdapter(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideStatsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
