/*
 * Implements Dagger's Factory for TorvoLinWebViewModel. Each get reads a DataManager and a
 * SchedulerProvider from their providers and passes them to TorvoLinWebModule.provideViewModel.
 * The static provideViewModel needs no factory instance and checks the module's result with
 * Preconditions.checkNotNull.
 */
package app.ui.torvolin.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_webview.TorvoLinWebViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class TorvoLinWebViewModelFactory implements Factory<TorvoLinWebViewModel> {
  private final TorvoLinWebModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TorvoLinWebViewModelFactory(
      TorvoLinWebModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TorvoLinWebViewModel get() {
    return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static TorvoLinWebViewModel provideViewModel(
      TorvoLinWebModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null result throws a NullPointerException here with the shown message, rather than being
    // injected.
    return Preconditions.checkNotNull(
        instance.provideViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
