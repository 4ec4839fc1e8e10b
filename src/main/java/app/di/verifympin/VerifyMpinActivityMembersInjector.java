package app.di.verifympin;

import f.a_2;

import in.gov.norbelix.negd.g2c.ui.base.verify_mpin.VerifyMpinActivity;
import in.gov.norbelix.negd.g2c.ui.base.verify_mpin.VerifyMpinViewModel;

import app.util.TypedCipher;

/**
 * Sets the view model and the TypedCipher helper directly on the activity's public fields.
 */
public final class VerifyMpinActivityMembersInjector implements a_2<VerifyMpinActivity> {
  public static void injectViewModel(VerifyMpinActivity instance,
      VerifyMpinViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFragmentInjector(VerifyMpinActivity instance,
      TypedCipher helper) {
    instance.helper = helper;
  }
}
