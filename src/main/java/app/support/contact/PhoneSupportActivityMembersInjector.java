package app.support.contact;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportActivity;
import in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportViewModel;

import app.util.TypedCipher;

/**
 * Writes the activity fields directly, so those fields must stay visible outside the activity's
 * package.
 */
public final class PhoneSupportActivityMembersInjector implements MembersInjector<PhoneSupportActivity> {

  public static void injectViewModel(PhoneSupportActivity instance,
      PhoneSupportViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectHelper(PhoneSupportActivity instance, TypedCipher helper) {
    instance.supportHelper = helper;
  }
}
