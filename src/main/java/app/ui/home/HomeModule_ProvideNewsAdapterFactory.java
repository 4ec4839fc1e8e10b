package app.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.ui.home.adapter.servicelist.ServiceListAdapter;

public final class HomeModule_ProvideNewsAdapterFactory implements Factory<ServiceListAdapter> {
  /**
   * Throws NullPointerException on null, but provideNewsAdapter always returns a new
   * ServiceListAdapter.
   */
  public static ServiceListAdapter proxyProvideNewsAdapter(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideNewsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
