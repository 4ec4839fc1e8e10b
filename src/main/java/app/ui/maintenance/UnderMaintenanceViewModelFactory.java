/*
 * Implements Dagger's Factory for UnderMaintenanceViewModel. Each get reads a DataManager and a
 * SchedulerProvider from their providers and hands them to
 * UnderMaintenanceModule.provideViewModel. The static provideViewModel can be used without a
 * factory instance, and it checks the module's result with Preconditions.checkNotNull.
 */
package app.ui.maintenance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.undermaintenance_screen.UnderMaintenanceViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class UnderMaintenanceViewModelFactory implements Factory<UnderMaintenanceViewModel> {
  private final UnderMaintenanceModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UnderMaintenanceViewModelFactory(
      UnderMaintenanceModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UnderMaintenanceViewModel get() {
    return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static UnderMaintenanceViewModel provideViewModel(
      UnderMaintenanceModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null from the module throws a NullPointerException here with the shown message, rather
    // than reaching the activity as an empty field.
    return Preconditions.checkNotNull(
        instance.provideViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
