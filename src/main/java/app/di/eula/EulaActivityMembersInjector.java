package app.di.eula;

import f.a_2;

import in.gov.norbelix.negd.g2c.ui.base.eula_screen.EulaActivity;
import in.gov.norbelix.negd.g2c.ui.base.eula_screen.EulaViewModel;

import app.util.TypedCipher;

/**
 * Sets the view model and TypedCipher helper directly on the activity's public fields.
 */
public final class EulaActivityMembersInjector implements a_2<EulaActivity> {
  public static void injectViewModel(EulaActivity instance, EulaViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFragmentInjector(EulaActivity instance, TypedCipher helper) {
    instance.helper = helper;
  }
}
