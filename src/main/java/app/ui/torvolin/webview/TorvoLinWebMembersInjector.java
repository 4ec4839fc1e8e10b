/*
 * Fills two fields of a TorvoLinWebActivity: viewModel comes from the view-model provider, and
 * helper comes from the TypedCipher provider. injectMembers fetches and assigns them in that
 * order. The static methods also work on their own: injectViewModel sets viewModel, and
 * injectNavigator sets the helper field to the TypedCipher it is given.
 */
package app.ui.torvolin.webview;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_webview.TorvoLinWebActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_webview.TorvoLinWebViewModel;

import app.util.TypedCipher;

import javax.inject.Provider;

public final class TorvoLinWebMembersInjector implements MembersInjector<TorvoLinWebActivity> {
  private final Provider<TorvoLinWebViewModel> viewModelProvider;

  private final Provider<TypedCipher> helperProvider;

  public TorvoLinWebMembersInjector(
      Provider<TorvoLinWebViewModel> viewModelProvider,
      Provider<TypedCipher> helperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(TorvoLinWebActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    // The TypedCipher provider is read only here, once per injection.
    injectNavigator(instance, helperProvider.get());
  }

  public static void injectViewModel(TorvoLinWebActivity instance, TorvoLinWebViewModel viewModel) {
    instance.viewModel=viewModel;
  }

  public static void injectNavigator(TorvoLinWebActivity instance, TypedCipher analytics) {
    instance.helper=analytics;
  }
}
