package app.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.ui.home.adapter.grid.ServiceGridAdapter;

public final class HomeModule_ProvideGridAdapterFactory implements Factory<ServiceGridAdapter> {
  /**
   * Throws NullPointerException on null, but provideGridAdapter always returns a new adapter.
   */
  public static ServiceGridAdapter proxyProvideGridAdapter(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideGridAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
