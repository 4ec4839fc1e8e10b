/*
 * Creates FilterServiceCategoryViewModel instances on demand. get() pulls a DataManager and a
 * SchedulerProvider from their providers on every call, so each view model gets what those
 * providers return at that moment. It then calls the static proxy, which asks
 * FilterServiceCategoryModule for the view model and throws NullPointerException with the given
 * message if the result is null. The module builds with new, so each call yields a new instance.
 */
package app.di.filterservicecategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.filter_service_cat_screen.FilterServiceCategoryViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class FilterServiceCategoryViewModelFactory implements Factory<FilterServiceCategoryViewModel> {
  private final FilterServiceCategoryModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public FilterServiceCategoryViewModelFactory(
      FilterServiceCategoryModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public FilterServiceCategoryViewModel get() {
    return proxyProvideFilterServiceCategoryViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static FilterServiceCategoryViewModel proxyProvideFilterServiceCategoryViewModel(
      FilterServiceCategoryModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    FilterServiceCategoryViewModel viewModel = instance.provideFilterServiceCategoryViewModel(dataManager, schedulerProvider);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
