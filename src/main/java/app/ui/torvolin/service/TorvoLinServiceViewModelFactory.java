/*
 * Implements Dagger's Factory for TorvoLinAsServiceViewModel. get pulls a DataManager and a
 * SchedulerProvider from their providers on each call and passes them to
 * TorvoLinServiceModule.provideViewModel. The static provideViewModel works without a factory
 * instance and applies Preconditions.checkNotNull to the module's result.
 */
package app.ui.torvolin.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_service_view.TorvoLinAsServiceViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class TorvoLinServiceViewModelFactory implements Factory<TorvoLinAsServiceViewModel> {
  private final TorvoLinServiceModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TorvoLinServiceViewModelFactory(
      TorvoLinServiceModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TorvoLinAsServiceViewModel get() {
    return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static TorvoLinAsServiceViewModel provideViewModel(
      TorvoLinServiceModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // If the module returns null, this throws a NullPointerException with the shown message, so
    // the fault appears at creation time.
    return Preconditions.checkNotNull(
        instance.provideViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
