/*
 * Dagger factory for CategoryActivityViewModel: get resolves the DataManager and
 * SchedulerProvider, then delegates construction to CategoryActivityModule.
 */
package app.ui.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.category_screen.CategoryActivityViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * Provides the {@link CategoryActivityViewModel} through {@link CategoryActivityModule}.
 */
public final class CategoryActivityViewModelFactory implements Factory<CategoryActivityViewModel> {
  /**
   * Supplies provideViewModel, which builds a new CategoryActivityViewModel on each call.
   */
  private final CategoryActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CategoryActivityViewModelFactory(CategoryActivityModule module,
                                 Provider<DataManager> dataManagerProvider,
                                 Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CategoryActivityViewModel get() {
    // Both providers are queried on each call, so every get yields a new view model built from
    // whatever instances they return.
    return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static CategoryActivityViewModel provideViewModel(CategoryActivityModule instance,
                                                DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Throws NullPointerException with this message if the module returns null, so a null view
    // model is never returned.
    return Preconditions.checkNotNull(instance.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
