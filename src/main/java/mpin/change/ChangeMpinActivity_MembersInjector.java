package mpin.change;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.change_mpin.ChangeMpinActivity;
import in.gov.norbelix.negd.g2c.ui.base.change_mpin.ChangeMpinViewModel;

/**
 * Writes viewModel and fragmentInjector directly into an activity in another package, so both
 * fields must remain public to compile.
 */
public final class ChangeMpinActivity_MembersInjector implements MembersInjector<ChangeMpinActivity> {

  public static void injectViewModel(ChangeMpinActivity instance, ChangeMpinViewModel viewModel) {  
    instance.viewModel = viewModel;
  }

  public static void injectAndroidInjector(ChangeMpinActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {  
    instance.fragmentInjector = fragmentInjector;
  }
}
