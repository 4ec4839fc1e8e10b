/*
 * Sets the view model field of an AltMobileActivity. The provider is stored at construction and
 * resolved once per injectMembers call. The static setter lets a caller assign an instance it
 * already has.
 */
package app.accountrecovery.altmobile;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_screen.AltMobileActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_screen.AltMobileViewModel;

import javax.inject.Provider;

public final class AltMobileActivityMembersInjector implements MembersInjector<AltMobileActivity> {
  private final Provider<AltMobileViewModel> viewModelProvider;

  public AltMobileActivityMembersInjector(
      Provider<AltMobileViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(AltMobileActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }


    public static void injectViewModel(AltMobileActivity instance, AltMobileViewModel viewModel) {
        // The value is written straight into mAltMobileActivityViewModel with no null check.
        instance.mAltMobileActivityViewModel = viewModel;
    }
}
