/*
 * Supplies SettingNotificationViewModel instances for injection. Each get fetches a DataManager
 * and a SchedulerProvider from their providers and passes them to the module, which constructs a
 * new view model every time. The static provideSettingViewModel performs the same step and rejects
 * a null result with a NullPointerException.
 */
package notification.setting;

import dagger.internal.Factory;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.notification.notification_setting.SettingNotificationViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class SettingModuleProvideSettingViewModelFactory implements Factory<SettingNotificationViewModel> {
  private final SettingModule module;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Holds a Provider of SchedulerProvider rather than a SchedulerProvider, and get calls its get
   * for the scheduler source.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public SettingModuleProvideSettingViewModelFactory(
      SettingModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SettingNotificationViewModel get() {
    return provideSettingViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

    public static SettingNotificationViewModel provideSettingViewModel(SettingModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        SettingNotificationViewModel viewModel = instance.provideSettingViewModel(dataManager, schedulerProvider);
        // Throws a NullPointerException carrying this message if the module returns null.
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
