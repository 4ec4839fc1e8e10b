/*
 * Delegates each get() to HomeModule.provideSearchAdapter, so every call returns a separate
 * FavServiceListAdapter over its own empty list.
 */
package app.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.service.favourite.adapter.FavServiceListAdapter;

public final class HomeModule_ProvideSearchAdapterFactory implements Factory<FavServiceListAdapter> {
  private final HomeModule module;

  public HomeModule_ProvideSearchAdapterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public FavServiceListAdapter get() {
    return proxyProvideSearchAdapter(module);
  }

  /**
   * Static, so it works without constructing this factory; fails with NullPointerException when
   * the module method returns null.
   */
  public static FavServiceListAdapter proxyProvideSearchAdapter(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideSearchAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
