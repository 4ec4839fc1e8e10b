/*
 * Injects a ChangeMobileNumberViewModel into a ChangeMobileNumberActivity. The constructor only
 * stores the provider. injectMembers resolves it once per call and delegates to the static setter,
 * which other injection code may also call with an instance it already holds.
 */
package app.accountrecovery.changemobile;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_screen.ChangeMobileNumberActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_screen.ChangeMobileNumberViewModel;

import javax.inject.Provider;

public final class ChangeMobileNumberActivityMembersInjector implements MembersInjector<ChangeMobileNumberActivity> {
  private final Provider<ChangeMobileNumberViewModel> viewModelProvider;

  public ChangeMobileNumberActivityMembersInjector(
      Provider<ChangeMobileNumberViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ChangeMobileNumberActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }


    public static void injectViewModel(ChangeMobileNumberActivity instance, ChangeMobileNumberViewModel viewModel) {
        // Assigns the activity's viewModel field directly with no null check, so a null from the
        // provider is stored as is.
        instance.viewModel = viewModel;
    }

}
