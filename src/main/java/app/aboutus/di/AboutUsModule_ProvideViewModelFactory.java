/*
 * Supplies AboutUsViewModel instances: get() asks both providers for a DataManager and a
 * SchedulerProvider and passes them to AboutUsModule.createViewModel. It repeats this on every
 * get() call, so each call yields a fresh view model.
 */
package app.aboutus.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.about_us.AboutUsViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class AboutUsModule_ProvideViewModelFactory implements Factory<AboutUsViewModel> {
  private final AboutUsModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AboutUsModule_ProvideViewModelFactory(
      AboutUsModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AboutUsViewModel get() {
    return proxyProvideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static AboutUsViewModel proxyProvideViewModel(
      AboutUsModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    // The shown createViewModel always calls new, so the object passes through unchanged.
    return Preconditions.checkNotNull(
        instance.createViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
