package app.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.service.favourite.adapter.FavServiceListAdapter;

public final class HomeModule_ProvideSearchAdapterFactory implements Factory<FavServiceListAdapter> {
  /**
   * Throws NullPointerException on null, but provideSearchAdapter always returns a new adapter.
   */
  public static FavServiceListAdapter proxyProvideSearchAdapter(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideSearchAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
