/*
 * Assigns three fields of a TorvoLinMainActivity from providers: the fragment injector, the main
 * view model and a TypedCipher. injectMembers asks each provider for one value per call and hands
 * it to a static setter. The setters can also be called directly with ready-made values.
 */
package app.torvolin;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.TorvoLinMainActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.TorvoLinMainViewModel;

import app.util.TypedCipher;

import javax.inject.Provider;

public final class TorvoLinMainActivity_MembersInjector implements MembersInjector<TorvoLinMainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<TorvoLinMainViewModel> viewModelProvider;

  private final Provider<TypedCipher> helperProvider;

  public TorvoLinMainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<TorvoLinMainViewModel> viewModelProvider,
      Provider<TypedCipher> helperProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(TorvoLinMainActivity instance) {
    // Fields are set in a fixed order: fragment injector, then view model, then helper. If a
    // provider throws, the fields after it stay unset.
    injectAndroidInjector(instance, fragmentInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectHelper(instance, helperProvider.get());
  }


  public static void injectAndroidInjector(TorvoLinMainActivity instance,
                                           DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.fragmentInjector = androidInjector;
  }

  public static void injectViewModel(TorvoLinMainActivity instance, TorvoLinMainViewModel viewModel) {
    instance.mainViewModel = viewModel;
  }

  public static void injectHelper(TorvoLinMainActivity instance, TypedCipher helper) {
    // The TypedCipher is stored in the activity field named bearerListener, not in a field named
    // after the helper.
    instance.bearerListener = helper;
  }
}
