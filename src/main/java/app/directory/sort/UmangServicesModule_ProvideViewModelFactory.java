/*
 * Dagger factory for UmangServicesViewModel. On each get it pulls a DataManager and a
 * SchedulerProvider from their providers, passes both to UmangServicesModule.provideViewModel, and
 * rejects a null result. The static proxy lets code call the module method directly with
 * dependencies it already has.
 */
package app.directory.sort;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.umang_services.UmangServicesViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class UmangServicesModule_ProvideViewModelFactory implements Factory<UmangServicesViewModel>{
  private final UmangServicesModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UmangServicesModule_ProvideViewModelFactory(UmangServicesModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UmangServicesViewModel get() {
    // Dependencies are resolved when get is called, not when the factory is constructed. Because
    // the module creates a new view model each time, each call yields a separate instance.
    return proxyProvideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  /** Proxies {@link UmangServicesModule#provideViewModel(DataManager, SchedulerProvider)}. */
  public static UmangServicesViewModel proxyProvideViewModel(UmangServicesModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    UmangServicesViewModel viewModel = instance.provideViewModel(dataManager, schedulerProvider);
    // A null view model from the module causes a NullPointerException here, before it reaches the
    // caller.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
