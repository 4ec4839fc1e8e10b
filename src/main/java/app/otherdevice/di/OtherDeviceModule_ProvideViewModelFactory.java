package app.otherdevice.di;

import dagger.internal.Preconditions;

import f.c.c;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.other_device_screen.OtherDeviceViewModel;

import app.utils.rx.SchedulerProvider;

public final class OtherDeviceModule_ProvideViewModelFactory implements c<OtherDeviceViewModel> {
  public static OtherDeviceViewModel proxyProvideViewModel(
      OtherDeviceModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from createViewModel fails here with Dagger's message, so the activity never receives
    // a null view model.
    return Preconditions.checkNotNull(
        instance.createViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
