package app.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.dbt.model.CategoryAdapter;

public final class HomeModule_ProvideCategoryAdapterFactory implements Factory<CategoryAdapter> {
  /**
   * Throws NullPointerException on null, but provideCategoryAdapter always returns a new adapter.
   */
  public static CategoryAdapter proxyProvideCategoryAdapter(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideCategoryAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
