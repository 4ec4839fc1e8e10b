/*
 * Supplies GlobalSearchViewModel instances by pairing a GlobalSearchModule with providers for
 * DataManager and SchedulerProvider. On every get() call both providers are asked again and the
 * module builds a new view model, so instances are not reused. The static
 * provideGlobalSearchViewModel holds the logic, so callers can use it without building a factory.
 */
package app.globalsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.global_search.GlobalSearchViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GlobalSearchViewModel_Factory implements Factory<GlobalSearchViewModel> {
  private final GlobalSearchModule module;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> providerProviderProvider;

  public GlobalSearchViewModel_Factory(
      GlobalSearchModule module,
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> providerProviderProvider) {
    this.module = module;
    this.mDataManagerProvider = mDataManagerProvider;
    this.providerProviderProvider = providerProviderProvider;
  }

  @Override
  public GlobalSearchViewModel get() {
    return provideGlobalSearchViewModel(module, mDataManagerProvider.get(), providerProviderProvider.get());
  }


  /**
   * Gets the view model from the module, then passes it to Preconditions.a with a message that this provider
   * must not return null.
   */
  public static GlobalSearchViewModel provideGlobalSearchViewModel(GlobalSearchModule module,DataManager mDataManager, SchedulerProvider providerProvider) {
    GlobalSearchViewModel result = module.provideGlobalSearchViewModel(mDataManager,providerProvider);
    // A null from the module becomes a NullPointerException carrying this message, so callers
    // never receive null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
