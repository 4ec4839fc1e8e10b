package app.otherdevice.di;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.other_device_screen.OtherDeviceActivity;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.other_device_screen.OtherDeviceViewModel;

/**
 * Static setter that fills the activity's viewModel field from outside the activity. It replaces
 * any earlier value and stores null as given.
 */
public final class OtherDeviceMembersInjector implements MembersInjector<OtherDeviceActivity> {
  public static void injectViewModel(OtherDeviceActivity instance, OtherDeviceViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
