/*
 * Supplies JPDeviceSelectViewModel through Dagger's Factory interface. The constructor only stores
 * the module and the two dependency providers, so nothing is resolved until get runs. get pulls a
 * data manager and a scheduler provider, then passes them to the static provideViewModel. That
 * static method is the one place where the module is called and its result checked for null.
 */
package ui.jeevan.pramaan.device.select.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.device_select_screen.JPDeviceSelectViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class JPDeviceSelectModule_ProvideViewModelFactory implements Factory<JPDeviceSelectViewModel> {
  private final JPDeviceSelectModule instance;
  private final Provider<DataManager> dataManager;
  private final Provider<SchedulerProvider> schedulerProvider;

  public JPDeviceSelectModule_ProvideViewModelFactory(JPDeviceSelectModule instance,
      Provider<DataManager> dataManager, Provider<SchedulerProvider> schedulerProvider) {
    this.instance = instance;
    this.dataManager = dataManager;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public JPDeviceSelectViewModel get() {
    return provideViewModel(instance, dataManager.get(), schedulerProvider.get());
  }

  public static JPDeviceSelectViewModel provideViewModel(JPDeviceSelectModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module fails here with a NullPointerException rather than reaching the
    // activity.
    return Preconditions.checkNotNull(instance.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
