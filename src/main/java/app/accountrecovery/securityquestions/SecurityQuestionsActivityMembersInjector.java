/*
 * Fills the view model field of a SecurityQuestionsActivity. injectMembers takes a value from the
 * held Provider and passes it to the static injectViewModel, which does the write.
 */
package app.accountrecovery.securityquestions;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.security_qusn_screen.SecurityQuestionsActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.security_qusn_screen.SecurityQuestionsViewModel;

import javax.inject.Provider;

public final class SecurityQuestionsActivityMembersInjector implements MembersInjector<SecurityQuestionsActivity> {
  private final Provider<SecurityQuestionsViewModel> viewModelProvider;

  public SecurityQuestionsActivityMembersInjector(
      Provider<SecurityQuestionsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(SecurityQuestionsActivity instance) {
    // Provider.get() runs on every injection, so the activity gets whatever the provider returns
    // at that moment.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Direct field write, so the activity's view model field must stay public: it is in another
   * package.
   */
  public static void injectViewModel(SecurityQuestionsActivity instance, SecurityQuestionsViewModel viewModel) {
    instance.securityQuestionsViewModel = viewModel;
  }
}
