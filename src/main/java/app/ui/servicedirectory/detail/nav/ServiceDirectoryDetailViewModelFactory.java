/*
 * Supplies ServiceDirectoryDetailViewModel instances by pulling a DataManager and a
 * SchedulerProvider from its providers and passing them to the module's provideViewModel. get
 * resolves both providers on every call. Because the module builds a new view model each time,
 * each get returns a new instance. The static provideViewModel lets a caller that already holds
 * the arguments skip the providers.
 */
package app.ui.servicedirectory.detail.nav;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_detail.ServiceDirectoryDetailViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class ServiceDirectoryDetailViewModelFactory
    implements Factory<ServiceDirectoryDetailViewModel> {
  private final ServiceDirectoryDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ServiceDirectoryDetailViewModelFactory(
      ServiceDirectoryDetailModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ServiceDirectoryDetailViewModel get() {
    return provideViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }


  public static ServiceDirectoryDetailViewModel provideViewModel(
      ServiceDirectoryDetailModule module,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null result from the module raises a NullPointerException with this message, so a null
    // view model is never handed out.
    return Preconditions.checkNotNull(
        module.provideViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
