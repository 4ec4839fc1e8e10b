/*
 * Sets an OtherDeviceActivity's viewModel field from a provider, asking the provider again on each
 * injectMembers call.
 */
package app.otherdevice.di;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.other_device_screen.OtherDeviceActivity;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.other_device_screen.OtherDeviceViewModel;

import javax.inject.Provider;

public final class OtherDeviceMembersInjector implements MembersInjector<OtherDeviceActivity> {
  private final Provider<OtherDeviceViewModel> viewModelProvider;

  public OtherDeviceMembersInjector(Provider<OtherDeviceViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(OtherDeviceActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The target field belongs to a class in another package, so it must remain public.
   */
  public static void injectViewModel(OtherDeviceActivity instance, OtherDeviceViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
