/*
 * Injects a SearchFilterViewModel into the filter activity: injectMembers takes one instance from
 * the provider and assigns it to the activity's field.
 */
package app.ui.search.filter;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.global_search.search_filter_screen.SearchFilterActivity;
import in.gov.norbelix.negd.g2c.ui.base.global_search.search_filter_screen.SearchFilterViewModel;

import javax.inject.Provider;

public final class SearchFilterActivity_MembersInjector implements MembersInjector<SearchFilterActivity> {
  private final Provider<SearchFilterViewModel> viewModelProvider;

  public SearchFilterActivity_MembersInjector(
      Provider<SearchFilterViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(SearchFilterActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly from another package, so the activity's viewModel must be public; no
   * null check is made.
   */
  public static void injectViewModel(SearchFilterActivity instance, SearchFilterViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
