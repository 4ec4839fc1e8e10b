package app.di.filterservicecategory;

import f.c.c;
import f.c.e_2;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.filter_service_cat_screen.FilterServiceCategoryViewModel;

import app.util.rx.SchedulerProvider;

public final class FilterServiceCategoryViewModelFactory implements c<FilterServiceCategoryViewModel> {
  /**
   * Static entry point; both dependencies go unchanged into the module's provide method, which
   * alone builds the view model.
   */
  public static FilterServiceCategoryViewModel proxyProvideFilterServiceCategoryViewModel(
      FilterServiceCategoryModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    FilterServiceCategoryViewModel viewModel = instance.provideFilterServiceCategoryViewModel(dataManager, schedulerProvider);
    e_2.a(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
