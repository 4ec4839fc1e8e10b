/*
 * Provides FilterServiceCategoryAdapter instances by calling
 * FilterServiceCategoryModule.provideCategoryList through a static proxy, which rejects a null
 * result with NullPointerException. It needs no other dependencies, and each get() returns a new
 * adapter over its own empty ArrayList.
 */
package app.di.filterservicecategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterServiceCategoryAdapterFactory implements Factory<FilterServiceCategoryAdapter> {
  private final FilterServiceCategoryModule module;

  public FilterServiceCategoryAdapterFactory(
      FilterServiceCategoryModule module) {
    this.module = module;
  }

  @Override
  public FilterServiceCategoryAdapter get() {
    return proxyProvideCategoryList(module);
  }

  public static FilterServiceCategoryAdapter proxyProvideCategoryList(
      FilterServiceCategoryModule instance) {
    FilterServiceCategoryAdapter adapter = instance.provideCategoryList();
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
