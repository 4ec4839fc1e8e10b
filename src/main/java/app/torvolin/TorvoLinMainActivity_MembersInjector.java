package app.torvolin;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.TorvoLinMainActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.TorvoLinMainViewModel;

import app.util.TypedCipher;

/**
 * Writes dependencies directly into activity fields, which must therefore stay non-private.
 */
public final class TorvoLinMainActivity_MembersInjector implements MembersInjector<TorvoLinMainActivity> {

  public static void injectAndroidInjector(TorvoLinMainActivity instance,
                                           DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModel(TorvoLinMainActivity instance, TorvoLinMainViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The TypedCipher helper is stored in the field named bearerListener.
   */
  public static void injectHelper(TorvoLinMainActivity instance, TypedCipher helper) {
    instance.bearerListener = helper;
  }
}
