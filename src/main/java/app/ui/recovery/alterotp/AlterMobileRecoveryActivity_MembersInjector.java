/*
 * Dagger members injector for AlterMobileRecoveryActivity: injectMembers fetches one
 * AlterMobileRecoveryViewModel from the provider per call, and the static injectViewModel writes
 * it into the activity.
 */
package app.ui.recovery.alterotp;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen.alter_otp_screen.AlterMobileRecoveryActivity;
import in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen.alter_otp_screen.AlterMobileRecoveryViewModel;

import javax.inject.Provider;

/**
 * This will perform the injection into the {@link AlterMobileRecoveryActivity#viewModel}
 * using field injection.
 */
public final class AlterMobileRecoveryActivity_MembersInjector implements MembersInjector<AlterMobileRecoveryActivity> {
  private final Provider<AlterMobileRecoveryViewModel> viewModelProvider;

  public AlterMobileRecoveryActivity_MembersInjector(Provider<AlterMobileRecoveryViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(AlterMobileRecoveryActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AlterMobileRecoveryActivity instance,
                                     AlterMobileRecoveryViewModel viewModel) {
    // Assigned from another package, so the activity's viewModel field must be public and
    // non-final; any earlier value is overwritten.
    instance.viewModel = viewModel;
  }
}
