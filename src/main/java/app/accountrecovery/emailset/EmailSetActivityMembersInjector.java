/*
 * Sets the view model of an EmailSetActivity. The provider is stored at construction and resolved
 * once per injectMembers call. The static setter can also be used with an instance already in
 * hand.
 */
package app.accountrecovery.emailset;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.email_set_screen.EmailSetActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.email_set_screen.EmailSetViewModel;

import javax.inject.Provider;

public final class EmailSetActivityMembersInjector implements MembersInjector<EmailSetActivity> {
  private final Provider<EmailSetViewModel> viewModelProvider;

  public EmailSetActivityMembersInjector(
      Provider<EmailSetViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(EmailSetActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }


    public static void injectViewModel(EmailSetActivity instance, EmailSetViewModel viewModel) {
        // A plain field write with no null check.
        instance.viewModel = viewModel;
    }

}
