/*
 * Sets the viewModel field on CommonValidateEmailOtpActivity, using a value taken from its
 * provider each time injectMembers runs.
 */
package emailotp.inject;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.common_validate_email_otp.CommonValidateEmailOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_email_otp.CommonValidateEmailOtpViewModel;

import javax.inject.Provider;

public final class CommonValidateEmailOtpActivity_MembersInjector implements MembersInjector<CommonValidateEmailOtpActivity>{
  @Override
  public void injectMembers(CommonValidateEmailOtpActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  private final Provider<CommonValidateEmailOtpViewModel> viewModelProvider;

  public CommonValidateEmailOtpActivity_MembersInjector(
      Provider<CommonValidateEmailOtpViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static setter that writes the public field directly, so the activity can be filled without
   * building an injector.
   */
  public static void injectViewModel(CommonValidateEmailOtpActivity instance,
      CommonValidateEmailOtpViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
