/*
 * Calls HomeModule.provideNavigationDrawerAdapter on each get(), yielding a fresh app.service.list
 * ServiceAdapter, not the home_screen class of the same simple name.
 */
package app.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.service.list.ServiceAdapter;

public final class HomeModule_ProvideNavigationDrawerAdapterFactory implements Factory<ServiceAdapter> {
  private final HomeModule module;

  public HomeModule_ProvideNavigationDrawerAdapterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ServiceAdapter get() {
    return proxyProvideNavigationDrawerAdapter(module);
  }

  /**
   * A null from the module becomes a NullPointerException with this message.
   */
  public static ServiceAdapter proxyProvideNavigationDrawerAdapter(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideNavigationDrawerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
