package app.di.filterservicecategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterServiceCategoryAdapterFactory implements Factory<FilterServiceCategoryAdapter> {
  /**
   * Delegates to the module, so every call yields a new adapter over an empty list.
   */
  public static FilterServiceCategoryAdapter proxyProvideCategoryList(
      FilterServiceCategoryModule instance) {
    FilterServiceCategoryAdapter adapter = instance.provideCategoryList();
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
