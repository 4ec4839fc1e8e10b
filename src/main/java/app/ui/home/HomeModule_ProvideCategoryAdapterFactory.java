/*
 * Each get() delegates to HomeModule.provideCategoryAdapter, returning a new CategoryAdapter per
 * call with no caching.
 */
package app.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.dbt.model.CategoryAdapter;

public final class HomeModule_ProvideCategoryAdapterFactory implements Factory<CategoryAdapter> {
  private final HomeModule module;

  public HomeModule_ProvideCategoryAdapterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public CategoryAdapter get() {
    return proxyProvideCategoryAdapter(module);
  }

  /**
   * Preconditions.checkNotNull turns a null module result into a NullPointerException instead of
   * returning null.
   */
  public static CategoryAdapter proxyProvideCategoryAdapter(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideCategoryAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
