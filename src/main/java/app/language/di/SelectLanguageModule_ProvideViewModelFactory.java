/*
 * Creates SelectLanguageViewModel objects: get() reads a DataManager and a SchedulerProvider from
 * the providers and hands them to SelectLanguageModule.createViewModel. Nothing is cached, so
 * repeated get() calls give separate view models.
 */
package app.language.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.language.SelectLanguageViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class SelectLanguageModule_ProvideViewModelFactory
    implements Factory<SelectLanguageViewModel> {
  private final SelectLanguageModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SelectLanguageModule_ProvideViewModelFactory(
      SelectLanguageModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SelectLanguageViewModel get() {
    return proxyProvideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static SelectLanguageViewModel proxyProvideViewModel(
      SelectLanguageModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // checkNotNull turns a null result from the module into a NullPointerException with this
    // message. The shown createViewModel returns a freshly constructed object, which is passed
    // back as is.
    return Preconditions.checkNotNull(
        instance.createViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
