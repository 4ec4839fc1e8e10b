package app.di.filterservicecategory;

import f.c.c;
import f.c.e_2;

public final class FilterServiceCategoryAdapterFactory implements c<FilterServiceCategoryAdapter> {
  /**
   * Delegates to the module, so every call yields a new adapter over an empty list.
   */
  public static FilterServiceCategoryAdapter proxyProvideCategoryList(
      FilterServiceCategoryModule instance) {
    FilterServiceCategoryAdapter adapter = instance.provideCategoryList();
    e_2.a(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
