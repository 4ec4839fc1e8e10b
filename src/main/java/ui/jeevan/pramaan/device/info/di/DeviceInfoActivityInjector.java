/*
 * Fills a DeviceInfoActivity's view model field from a Dagger Provider. injectMembers pulls a
 * fresh value from the provider on each call. The static injectViewModel writes an already built
 * view model straight into the same field, bypassing the provider.
 */
package ui.jeevan.pramaan.device.info.di;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.device_detail_screen.DeviceInfoActivity;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.device_detail_screen.DeviceInfoViewModel;

import javax.inject.Provider;

public final class DeviceInfoActivityInjector implements MembersInjector<DeviceInfoActivity> {
  private final Provider<DeviceInfoViewModel> viewModel;

  public DeviceInfoActivityInjector(Provider<DeviceInfoViewModel> viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void injectMembers(DeviceInfoActivity instance) {
    instance.viewModel = viewModel.get();
  }

  public static void injectViewModel(DeviceInfoActivity instance, DeviceInfoViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
