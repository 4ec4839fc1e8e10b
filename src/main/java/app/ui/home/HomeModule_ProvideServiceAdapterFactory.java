/*
 * Supplies a NameValueAdapter, not a service adapter, by calling HomeModule.provideServiceAdapter
 * anew on every get().
 */
package app.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.namevalue.NameValueAdapter;

public final class HomeModule_ProvideServiceAdapterFactory implements Factory<NameValueAdapter> {
  private final HomeModule module;

  public HomeModule_ProvideServiceAdapterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public NameValueAdapter get() {
    return proxyProvideServiceAdapter(module);
  }

  /**
   * Static, so it can be called with just a module; a null result throws NullPointerException.
   */
  public static NameValueAdapter proxyProvideServiceAdapter(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideServiceAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
