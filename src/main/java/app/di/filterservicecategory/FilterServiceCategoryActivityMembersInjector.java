/*
 * Injects a FilterServiceCategoryActivity with a list adapter and its view model. injectMembers
 * fetches the adapter before the view model. Each static method assigns one public field, so
 * either can also be called on its own. FilterServiceCategoryModule's provideCategoryList builds
 * adapters over an empty list, and rows appear only once items are added.
 */
package app.di.filterservicecategory;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.filter_service_cat_screen.FilterServiceCategoryActivity;
import in.gov.norbelix.negd.g2c.ui.base.filter_service_cat_screen.FilterServiceCategoryViewModel;

import javax.inject.Provider;

public final class FilterServiceCategoryActivityMembersInjector implements MembersInjector<FilterServiceCategoryActivity> {
  private final Provider<FilterServiceCategoryAdapter> adapterProvider;

  private final Provider<FilterServiceCategoryViewModel> viewModelProvider;

  public FilterServiceCategoryActivityMembersInjector(
      Provider<FilterServiceCategoryAdapter> adapterProvider,
      Provider<FilterServiceCategoryViewModel> viewModelProvider) {
    this.adapterProvider = adapterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(FilterServiceCategoryActivity instance) {
    injectAdapter(instance, adapterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectAdapter(FilterServiceCategoryActivity instance,
      FilterServiceCategoryAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewModel(FilterServiceCategoryActivity instance,
      FilterServiceCategoryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
