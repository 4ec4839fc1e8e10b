/*
 * Dagger members injector that, on each injectMembers call, takes one view model from the provider
 * and assigns it to the activity's viewModel field through the static injectViewModel.
 */
package app.ui.category;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.category_screen.CategoryActivity;
import in.gov.norbelix.negd.g2c.ui.base.category_screen.CategoryActivityViewModel;

import javax.inject.Provider;

/**
 * This will perform the injection into the {@link CategoryActivity#viewModel}
 * using field injection.
 */
public final class CategoryActivity_MembersInjector implements MembersInjector<CategoryActivity> {
  private final Provider<CategoryActivityViewModel> viewModelProvider;

  public CategoryActivity_MembersInjector(Provider<CategoryActivityViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(CategoryActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CategoryActivity instance, CategoryActivityViewModel viewModel) {
    // This field is written from another package, so viewModel must be a public, non-final field
    // of CategoryActivity.
    instance.viewModel = viewModel;
  }
}
