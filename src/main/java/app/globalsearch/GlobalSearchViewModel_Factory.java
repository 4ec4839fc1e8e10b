package app.globalsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.global_search.GlobalSearchViewModel;

import app.util.scheduler.SchedulerProvider;

@SuppressWarnings("unchecked")
public final class GlobalSearchViewModel_Factory implements Factory<GlobalSearchViewModel> {

  /**
   * Gets the view model from the module, then passes it to Preconditions.a with a message that this provider
   * must not return null.
   */
  public static GlobalSearchViewModel provideGlobalSearchViewModel(GlobalSearchModule module,DataManager mDataManager, SchedulerProvider providerProvider) {
    GlobalSearchViewModel result = module.provideGlobalSearchViewModel(mDataManager,providerProvider);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
