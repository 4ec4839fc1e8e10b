/*
 * Sets the view model and the device list adapter on a JPDeviceSelectActivity. injectMembers draws
 * one value from each provider per call and assigns them in order, view model first, then adapter.
 * The static injectViewModel and injectAdapter each write one already built value, so a caller can
 * set one field without touching the other.
 */
package ui.jeevan.pramaan.device.select.di;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.device_select_screen.JPDeviceSelectActivity;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.device_select_screen.JPDeviceSelectViewModel;

import javax.inject.Provider;

public final class JPDeviceSelectActivityInjector implements MembersInjector<JPDeviceSelectActivity> {
  private final Provider<JPDeviceSelectViewModel> viewModel;
  /**
   * Supplies the DeviceSelectAdapter that ends up in the activity's adapter field.
   */
  private final Provider<DeviceSelectAdapter> deviceTempAdapter;

  public JPDeviceSelectActivityInjector(Provider<JPDeviceSelectViewModel> viewModel,
      Provider<DeviceSelectAdapter> deviceTempAdapter) {
    this.viewModel = viewModel;
    this.deviceTempAdapter = deviceTempAdapter;
  }

  @Override
  public void injectMembers(JPDeviceSelectActivity instance) {
    instance.viewModel = viewModel.get();
    instance.adapter = deviceTempAdapter.get();
  }

  public static void injectViewModel(JPDeviceSelectActivity instance,
      JPDeviceSelectViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(JPDeviceSelectActivity instance,
      DeviceSelectAdapter deviceTempAdapter) {
    instance.adapter = deviceTempAdapter;
  }
}
