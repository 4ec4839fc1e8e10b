/*
 * Produces a CategorySimpleAdapter by calling HomeModule.provideBannerAdapter on every get(), so
 * nothing is cached and each call yields a new adapter.
 */
package app.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.categorysimple.CategorySimpleAdapter;

public final class HomeModule_ProvideBannerAdapterFactory implements Factory<CategorySimpleAdapter> {
  private final HomeModule module;

  public HomeModule_ProvideBannerAdapterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public CategorySimpleAdapter get() {
    return proxyProvideBannerAdapter(module);
  }

  /**
   * Static, so callable without a factory; a null result throws NullPointerException carrying the
   * message below.
   */
  public static CategorySimpleAdapter proxyProvideBannerAdapter(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideBannerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
