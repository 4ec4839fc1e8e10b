package app.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.ui.home.adapter.service.ServiceAdapter;

public final class HomeModule_ProvideNavigationDrawerAdapterFactory implements Factory<ServiceAdapter> {
  /**
   * Throws NullPointerException on null, but provideNavigationDrawerAdapter always returns a new
   * adapter.
   */
  public static ServiceAdapter proxyProvideNavigationDrawerAdapter(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideNavigationDrawerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
