/*
 * Builds an AllServicesViewModel on each get() by resolving the DataManager and SchedulerProvider
 * providers and passing the results to AllServicesModule.provideAllServicesViewModel. The static
 * method wraps the module call in Preconditions.checkNotNull. A null result therefore fails at
 * once with the given message instead of reaching the activity. The static form can be called with
 * a module and both dependencies, without a factory instance.
 */
package app.allservices.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.all_services_screen.AllServicesViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class AllServicesViewModelFactory implements Factory<AllServicesViewModel> {
  private final AllServicesModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AllServicesViewModelFactory(AllServicesModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AllServicesViewModel get() {
    return provideAllServicesViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static AllServicesViewModel provideAllServicesViewModel(AllServicesModule module,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(module.provideAllServicesViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
