package app.di.filterservicecategory;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.filter_service_cat_screen.FilterServiceCategoryActivity;
import in.gov.norbelix.negd.g2c.ui.base.filter_service_cat_screen.FilterServiceCategoryViewModel;

/**
 * Sets the adapter and the view model directly on the activity's public fields. Each can be
 * injected separately.
 */
public final class FilterServiceCategoryActivityMembersInjector implements MembersInjector<FilterServiceCategoryActivity> {
  public static void injectAdapter(FilterServiceCategoryActivity instance,
      FilterServiceCategoryAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewModel(FilterServiceCategoryActivity instance,
      FilterServiceCategoryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
