/*
 * Gives an EmailSupportActivity its view model and a TypedCipher. injectMembers reads the
 * view-model provider first, then the TypedCipher provider. Each static method writes one public
 * field, mEmailSupportViewModel or helper, and can be called alone when the value already exists.
 */
package app.di.emailsupport;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.email_support.EmailSupportActivity;
import in.gov.norbelix.negd.g2c.ui.base.email_support.EmailSupportViewModel;

import app.util.TypedCipher;

import javax.inject.Provider;

public final class EmailSupportActivityMembersInjector implements MembersInjector<EmailSupportActivity> {
  private final Provider<EmailSupportViewModel> viewModelProvider;

  private final Provider<TypedCipher> helperProvider;

  public EmailSupportActivityMembersInjector(
      Provider<EmailSupportViewModel> viewModelProvider,
      Provider<TypedCipher> helperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(EmailSupportActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectFragmentInjector(instance, helperProvider.get());
  }

  public static void injectViewModel(EmailSupportActivity instance,
      EmailSupportViewModel viewModel) {
    instance.mEmailSupportViewModel = viewModel;
  }

  /**
   * Stores the given TypedCipher in the activity's helper field, replacing any earlier value.
   */
  public static void injectFragmentInjector(EmailSupportActivity instance,
      TypedCipher helper) {
    instance.helper = helper;
  }
}
