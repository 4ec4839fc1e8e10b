/*
 * Produces AboutWebViewModel objects on demand. Each get() fetches a DataManager and a
 * SchedulerProvider from the providers, then delegates to AboutWebViewModule.createViewModel, so
 * no two calls share a view model.
 */
package app.aboutus.webview.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.about_us.webview.AboutWebViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class AboutWebViewModule_ProvideViewModelFactory
    implements Factory<AboutWebViewModel> {
  private final AboutWebViewModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AboutWebViewModule_ProvideViewModelFactory(
      AboutWebViewModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AboutWebViewModel get() {
    return proxyProvideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static AboutWebViewModel proxyProvideViewModel(
      AboutWebViewModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module would make checkNotNull throw a NullPointerException carrying this
    // message. The shown module always constructs a new object, so in practice the value is simply
    // returned.
    return Preconditions.checkNotNull(
        instance.createViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
