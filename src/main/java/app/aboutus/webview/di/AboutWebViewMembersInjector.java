/*
 * Fills an AboutWebViewActivity's fragment injector, view model and navigator fields, in that
 * order. Each injectMembers call pulls a fresh value from each of the three providers, and it
 * stores the TypedCipher in the navigator field. The public static setters let one field be set
 * without a whole injector instance.
 */
package app.aboutus.webview.di;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.about_us.webview.AboutWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.about_us.webview.AboutWebViewModel;

import app.util.TypedCipher;

import javax.inject.Provider;

public final class AboutWebViewMembersInjector implements MembersInjector<AboutWebViewActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<AboutWebViewModel> viewModelProvider;

  private final Provider<TypedCipher> helperProvider;

  public AboutWebViewMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<AboutWebViewModel> viewModelProvider,
      Provider<TypedCipher> helperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(AboutWebViewActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectHelper(instance, helperProvider.get());
  }



  /**
   * The activity lives in another package, so the fields assigned here (fragmentInjector,
   * viewModel, navigator) have to be public for these assignments to compile.
   */
  public static void injectAndroidInjector(AboutWebViewActivity instance, DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.fragmentInjector = androidInjector;
  }

  public static void injectViewModel(AboutWebViewActivity instance, AboutWebViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectHelper(AboutWebViewActivity instance, TypedCipher helper) {
    instance.navigator = helper;
  }
}
