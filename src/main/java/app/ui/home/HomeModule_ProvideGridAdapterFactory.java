/*
 * Wraps HomeModule.provideGridAdapter as a factory for the home_screen ServiceAdapter; every get()
 * calls the module again and returns its new instance.
 */
package app.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.service.ServiceAdapter;

public final class HomeModule_ProvideGridAdapterFactory implements Factory<ServiceAdapter> {
  private final HomeModule module;

  public HomeModule_ProvideGridAdapterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ServiceAdapter get() {
    return proxyProvideGridAdapter(module);
  }

  /**
   * Static entry point usable without a factory object; a null module result throws
   * NullPointerException.
   */
  public static ServiceAdapter proxyProvideGridAdapter(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideGridAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
