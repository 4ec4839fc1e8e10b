package app.di.validateotp;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.validateotp_screen.ValidateOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.validateotp_screen.ValidateOtpViewModel;

import app.util.TypedCipher;

/**
 * Sets the view model and the TypedCipher helper directly on the activity's public fields.
 */
public final class ValidateOtpActivityMembersInjector implements MembersInjector<ValidateOtpActivity> {
  public static void injectViewModel(ValidateOtpActivity instance,
      ValidateOtpViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFragmentInjector(ValidateOtpActivity instance,
      TypedCipher helper) {
    instance.helper = helper;
  }
}
