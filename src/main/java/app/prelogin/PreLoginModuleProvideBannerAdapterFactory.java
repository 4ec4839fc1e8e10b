/*
 * Supplies the banner adapter by asking the module for a CategoryAdapter each time get is called,
 * and rejects a null result.
 */
package app.prelogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.dbt.model.CategoryAdapter;

public final class PreLoginModuleProvideBannerAdapterFactory implements Factory<CategoryAdapter> {
  private final PreLoginModule module;

  public PreLoginModuleProvideBannerAdapterFactory(PreLoginModule module) {
    this.module = module;
  }

  @Override
  public CategoryAdapter get() {
    // Nothing is cached, so each get builds a new adapter through the module.
    return proxyProvideBannerAdapter(module);
  }

  /**
   * The banner adapter must not be null, as the message given to Preconditions.a states.
   */
  public static CategoryAdapter proxyProvideBannerAdapter(PreLoginModule instance) {
    CategoryAdapter adapter = instance.createBannerAdapter();
    // A null from the module throws NullPointerException here instead of reaching the activity.
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
