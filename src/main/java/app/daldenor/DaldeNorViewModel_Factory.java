/*
 * Supplies DaldeNorViewModel instances by pairing a DaldeNorModule with providers for DataManager
 * and SchedulerProvider. Each get() call asks both providers again and lets the module build a new
 * view model, so nothing is cached here. The static provideDaldeNorViewModel does the work and can
 * be called without a factory instance.
 */
package app.daldenor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.forget_mpin.DaldeNorViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaldeNorViewModel_Factory implements Factory<DaldeNorViewModel> {
  private final DaldeNorModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public DaldeNorViewModel_Factory(
      DaldeNorModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DaldeNorViewModel get() {
    return provideDaldeNorViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }


  /**
   * Gets the view model from the module, then passes it to Preconditions.a with a message that this provider
   * must not return null.
   */
  public static DaldeNorViewModel provideDaldeNorViewModel(DaldeNorModule module,DataManager mDataManager, SchedulerProvider providerProvider) {

    DaldeNorViewModel result = module.provideDaldeNorViewModel(mDataManager, providerProvider);
    // If the module returns null, this throws NullPointerException with the given message, and the
    // null never reaches the injection target.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
