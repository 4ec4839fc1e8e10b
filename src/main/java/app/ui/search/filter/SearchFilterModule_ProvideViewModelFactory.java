/*
 * Builds a SearchFilterViewModel on every get(): it fetches a DataManager and a SchedulerProvider
 * from its providers and passes both to SearchFilterModule. No instance is kept, so any reuse
 * depends on whoever wraps this factory.
 */
package app.ui.search.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.global_search.search_filter_screen.SearchFilterViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class SearchFilterModule_ProvideViewModelFactory implements Factory<SearchFilterViewModel> {
  private final SearchFilterModule module;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Provider of SchedulerProvider instances, hence the doubled name.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public SearchFilterModule_ProvideViewModelFactory(
      SearchFilterModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public SearchFilterViewModel get() {
    // The data manager is requested before the scheduler provider on each call.
    return proxyProvideSearchFilterViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static SearchFilterViewModel proxyProvideSearchFilterViewModel(SearchFilterModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null view model from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideSearchFilterViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
