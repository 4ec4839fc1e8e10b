/*
 * Creates a HomeViewModel on each get() by pulling a DataManager and a SchedulerProvider from
 * their providers and passing them to HomeModule.provideHomeViewModel.
 */
package app.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeViewModelFactory implements Factory<HomeViewModel> {
  private final HomeModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public HomeModule_ProvideHomeViewModelFactory(HomeModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HomeViewModel get() {
    // Both providers are queried on every call, data manager first, so any reuse of those
    // dependencies is decided by the providers, not here.
    return proxyProvideHomeViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static, so callers already holding the dependencies can skip the providers; a null view model
   * throws NullPointerException.
   */
  public static HomeViewModel proxyProvideHomeViewModel(HomeModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideHomeViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
