package app.di.updatempin;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.update_mpin.UpdateMpinActivity;
import in.gov.norbelix.negd.g2c.ui.base.update_mpin.UpdateMpinViewModel;

import app.util.TypedCipher;

/**
 * Sets the view model and the TypedCipher helper directly on the activity's public fields.
 */
public final class UpdateMpinActivityMembersInjector implements MembersInjector<UpdateMpinActivity> {
  public static void injectViewModel(UpdateMpinActivity instance,
      UpdateMpinViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFragmentInjector(UpdateMpinActivity instance,
      TypedCipher helper) {
    instance.helper = helper;
  }
}
