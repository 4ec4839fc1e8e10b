/*
 * Injects a ValidateOtpActivity with its ValidateOtpViewModel and a TypedCipher. injectMembers
 * gets the view model before the TypedCipher. The static methods assign mValidateOtpViewModel and
 * cipher directly from another package, so those fields must be public.
 */
package app.di.validateotp;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.validateotp_screen.ValidateOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.validateotp_screen.ValidateOtpViewModel;

import app.util.TypedCipher;

import javax.inject.Provider;

public final class ValidateOtpActivityMembersInjector implements MembersInjector<ValidateOtpActivity> {
  private final Provider<ValidateOtpViewModel> viewModelProvider;

  private final Provider<TypedCipher> helperProvider;

  public ValidateOtpActivityMembersInjector(Provider<ValidateOtpViewModel> viewModelProvider, Provider<TypedCipher> helperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(ValidateOtpActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectFragmentInjector(instance, helperProvider.get());
  }

  public static void injectViewModel(ValidateOtpActivity instance,
      ValidateOtpViewModel viewModel) {
    instance.mValidateOtpViewModel = viewModel;
  }

  public static void injectFragmentInjector(ValidateOtpActivity instance,
      TypedCipher helper) {
    // Stores the TypedCipher in cipher; it can be called alone when the value is already at hand.
    instance.cipher = helper;
  }
}
