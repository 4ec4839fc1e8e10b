package app.di.emailsupport;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.email_support.EmailSupportActivity;
import in.gov.norbelix.negd.g2c.ui.base.email_support.EmailSupportViewModel;

import app.util.TypedCipher;

/**
 * Sets the view model and the TypedCipher helper directly on the activity's public fields.
 */
public final class EmailSupportActivityMembersInjector implements MembersInjector<EmailSupportActivity> {
  public static void injectViewModel(EmailSupportActivity instance,
      EmailSupportViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFragmentInjector(EmailSupportActivity instance,
      TypedCipher helper) {
    instance.helper = helper;
  }
}
