/*
 * Wraps SplashModule as a Factory for SplashViewModel. Each get call fetches a DataManager and a
 * SchedulerProvider from their providers, then passes them, with the module, to the static
 * provideViewModel, which delegates to the module.
 */
package app.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.splash_screen.SplashViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class SplashViewModelFactory implements Factory<SplashViewModel> {
  private final SplashModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SplashViewModelFactory(
      SplashModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SplashViewModel get() {
    return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static SplashViewModel provideViewModel(
      SplashModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module becomes a NullPointerException with this message, so get never
    // returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
