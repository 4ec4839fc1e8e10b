/*
 * Fills an AboutUsActivity's three dependency fields from providers: the fragment injector, the
 * view model, and a TypedCipher that is stored in the activity's navigator field. injectMembers
 * takes one value from each provider and passes it to the matching static setter, so every
 * injection asks the providers again. The static setters can also be called alone to set one
 * field.
 */
package app.aboutus.di;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.about_us.AboutUsActivity;
import in.gov.norbelix.negd.g2c.ui.base.about_us.AboutUsViewModel;

import app.util.TypedCipher;

import javax.inject.Provider;

public final class AboutUsMembersInjector implements MembersInjector<AboutUsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<AboutUsViewModel> viewModelProvider;

  private final Provider<TypedCipher> helperProvider;

  public AboutUsMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<AboutUsViewModel> viewModelProvider,
      Provider<TypedCipher> helperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectHelper(instance, helperProvider.get());
  }



    /**
     * These setters write directly to fields of a class in another package, so fragmentInjector,
     * viewModel and navigator must stay public on AboutUsActivity.
     */
    public static void injectAndroidInjector(AboutUsActivity instance, DispatchingAndroidInjector<Fragment> androidInjector) {
        instance.fragmentInjector = androidInjector;
    }

    public static void injectViewModel(AboutUsActivity instance, AboutUsViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectHelper(AboutUsActivity instance, TypedCipher helper) {
        instance.navigator = helper;
    }
}
