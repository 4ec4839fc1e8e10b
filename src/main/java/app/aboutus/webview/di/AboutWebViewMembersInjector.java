package app.aboutus.webview.di;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.about_us.webview.AboutWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.about_us.webview.AboutWebViewModel;

import app.util.TypedCipher;

/**
 * Static setters, each writing one activity field. They do not depend on each other, and a
 * repeated call overwrites the earlier value.
 */
public final class AboutWebViewMembersInjector implements MembersInjector<AboutWebViewActivity> {


  public static void injectAndroidInjector(AboutWebViewActivity instance, DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.fragmentInjector = androidInjector;
  }

  public static void injectViewModel(AboutWebViewActivity instance, AboutWebViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectHelper(AboutWebViewActivity instance, TypedCipher helper) {
    // The helper argument is stored in the field named navigator.
    instance.navigator = helper;
  }
}
