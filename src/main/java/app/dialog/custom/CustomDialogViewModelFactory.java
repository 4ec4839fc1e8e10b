/*
 * Wraps CustomDialogModule as a Factory for CustomDialogViewModel. Each get call fetches a
 * DataManager and a SchedulerProvider from their providers, then passes them, with the module, to
 * the static provideViewModel, which delegates construction to the module.
 */
package app.dialog.custom;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.dialog.CustomDialogViewModel;

import app.util.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomDialogViewModelFactory implements Factory<CustomDialogViewModel> {
  private final CustomDialogModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CustomDialogViewModelFactory(
      CustomDialogModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CustomDialogViewModel get() {
    return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static CustomDialogViewModel provideViewModel(
      CustomDialogModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null from the module becomes a NullPointerException carrying this message, so get never
    // returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
