/*
 * Adapts DeviceInfoModule to Dagger's Factory interface so the view model is supplied only when
 * asked for. The constructor just stores the module and two providers. get resolves both providers
 * at call time and hands the results to the static provideViewModel, which other generated code
 * can also call directly.
 */
package ui.jeevan.pramaan.device.info.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.device_detail_screen.DeviceInfoViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class DeviceInfoModule_ProvideViewModelFactory implements Factory<DeviceInfoViewModel> {
  private final DeviceInfoModule instance;
  private final Provider<DataManager> dataManager;
  private final Provider<SchedulerProvider> schedulerProvider;

  public DeviceInfoModule_ProvideViewModelFactory(DeviceInfoModule instance, Provider<DataManager> dataManager,
      Provider<SchedulerProvider> schedulerProvider) {
    this.instance = instance;
    this.dataManager = dataManager;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DeviceInfoViewModel get() {
    return provideViewModel(instance, dataManager.get(), schedulerProvider.get());
  }

  public static DeviceInfoViewModel provideViewModel(DeviceInfoModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Throws a NullPointerException with this message if the module method returns null, so get
    // never hands back null.
    return Preconditions.checkNotNull(instance.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
