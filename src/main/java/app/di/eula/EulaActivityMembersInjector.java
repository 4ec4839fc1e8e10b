package app.di.eula;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.eula_screen.EulaActivity;
import in.gov.norbelix.negd.g2c.ui.base.eula_screen.EulaViewModel;

import app.util.TypedCipher;

/**
 * Sets the view model and TypedCipher helper directly on the activity's public fields.
 */
public final class EulaActivityMembersInjector implements MembersInjector<EulaActivity> {
  public static void injectViewModel(EulaActivity instance, EulaViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFragmentInjector(EulaActivity instance, TypedCipher helper) {
    instance.helper = helper;
  }
}
