/*
 * Sets the mPhoneViewModel field of an UnderMaintenanceActivity to the object the provider returns
 * at injection time. injectMembers is that provider lookup followed by the static injectViewModel,
 * which can also assign a caller-supplied model directly.
 */
package app.ui.maintenance;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.undermaintenance_screen.UnderMaintenanceActivity;
import in.gov.norbelix.negd.g2c.ui.base.undermaintenance_screen.UnderMaintenanceViewModel;

import javax.inject.Provider;

public final class UnderMaintenanceMembersInjector implements MembersInjector<UnderMaintenanceActivity> {
  private final Provider<UnderMaintenanceViewModel> viewModelProvider;

  public UnderMaintenanceMembersInjector(Provider<UnderMaintenanceViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(UnderMaintenanceActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(UnderMaintenanceActivity instance, UnderMaintenanceViewModel viewModel) {
    instance.mPhoneViewModel=viewModel;
  }
}
