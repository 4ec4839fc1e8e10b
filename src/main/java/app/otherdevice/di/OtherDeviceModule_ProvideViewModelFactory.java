/*
 * Provides OtherDeviceViewModel instances: each get() call takes a DataManager and a
 * SchedulerProvider from their providers and passes them to OtherDeviceModule.createViewModel. The
 * result is not stored, so every call builds a new view model.
 */
package app.otherdevice.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.other_device_screen.OtherDeviceViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class OtherDeviceModule_ProvideViewModelFactory implements Factory<OtherDeviceViewModel> {
  private final OtherDeviceModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public OtherDeviceModule_ProvideViewModelFactory(
      OtherDeviceModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OtherDeviceViewModel get() {
    return proxyProvideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static OtherDeviceViewModel proxyProvideViewModel(
      OtherDeviceModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // If the module gave back null, checkNotNull would raise a NullPointerException with this
    // text. Since createViewModel always constructs a new object, the value comes back unchanged.
    return Preconditions.checkNotNull(
        instance.createViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
