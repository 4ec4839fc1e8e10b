/*
 * Injects a ChangeMobileOtpViewModel into a ChangeMobileOtpActivity. injectMembers resolves the
 * provider held since construction and passes the result to the static setter. That setter also
 * serves callers that already hold a view model.
 */
package app.accountrecovery.changemobileotp;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_otp_screen.ChangeMobileOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_otp_screen.ChangeMobileOtpViewModel;

import javax.inject.Provider;

public final class ChangeMobileOtpActivityMembersInjector implements MembersInjector<ChangeMobileOtpActivity> {
  private final Provider<ChangeMobileOtpViewModel> viewModelProvider;

  public ChangeMobileOtpActivityMembersInjector(
      Provider<ChangeMobileOtpViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ChangeMobileOtpActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }


    public static void injectViewModel(ChangeMobileOtpActivity instance, ChangeMobileOtpViewModel viewModel) {
        // Stored in the activity's changeMobileOtpViewModel field as given; null is not checked.
        instance.changeMobileOtpViewModel = viewModel;
    }
}
