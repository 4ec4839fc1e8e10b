/*
 * Fills a GlobalSearchActivity's viewModel field. injectMembers takes one GlobalSearchViewModel
 * from the provider and passes it to the static injectViewModel, which assigns it directly. Each
 * injectMembers call asks the provider again.
 */
package app.globalsearch;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.global_search.GlobalSearchActivity;
import in.gov.norbelix.negd.g2c.ui.base.global_search.GlobalSearchViewModel;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GlobalSearchActivity_MembersInjector implements MembersInjector<GlobalSearchActivity> {
  private final Provider<GlobalSearchViewModel> viewModelProvider;

  public GlobalSearchActivity_MembersInjector(
      Provider<GlobalSearchViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(GlobalSearchActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }


  public static void injectViewModel(GlobalSearchActivity instance, GlobalSearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
