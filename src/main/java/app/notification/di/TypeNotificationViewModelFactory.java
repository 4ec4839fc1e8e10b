/*
 * Creates a TypeNotificationViewModel on each get() by resolving both providers and passing their
 * values to the module's provide method. The result goes through Preconditions.checkNotNull, so a
 * null from the module fails immediately with the given message.
 */
package app.notification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.notification.notification_types.TypeNotificationViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class TypeNotificationViewModelFactory implements Factory<TypeNotificationViewModel> {
  private final TypeNotificationModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TypeNotificationViewModelFactory(TypeNotificationModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TypeNotificationViewModel get() {
    return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static, so it can be called with a module and both dependencies without a factory instance.
   */
  public static TypeNotificationViewModel provideViewModel(TypeNotificationModule module,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(module.provideTypeNotificationViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
