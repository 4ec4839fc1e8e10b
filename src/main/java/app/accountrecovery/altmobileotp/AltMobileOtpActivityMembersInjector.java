/*
 * Injects an AltMobileOtpViewModel into an AltMobileOtpActivity. The provider kept from the
 * constructor is resolved on every injectMembers call. The result goes through the static setter,
 * which callers can also use directly.
 */
package app.accountrecovery.altmobileotp;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_otp_screen.AltMobileOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_otp_screen.AltMobileOtpViewModel;

import javax.inject.Provider;

public final class AltMobileOtpActivityMembersInjector implements MembersInjector<AltMobileOtpActivity> {
  private final Provider<AltMobileOtpViewModel> viewModelProvider;

  public AltMobileOtpActivityMembersInjector(
      Provider<AltMobileOtpViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(AltMobileOtpActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }


    public static void injectViewModel(AltMobileOtpActivity instance, AltMobileOtpViewModel viewModel) {
        // The target field is named mVerifyOtpViewModel, and the value is assigned as given, null
        // included.
        instance.mVerifyOtpViewModel = viewModel;
    }
}
