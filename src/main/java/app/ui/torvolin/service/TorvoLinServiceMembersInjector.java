/*
 * Sets the viewModel field of a TorvoLinAsServiceActivity to the object the provider returns at
 * injection time. injectMembers does only that lookup and then calls the static injectViewModel,
 * which performs the direct field assignment.
 */
package app.ui.torvolin.service;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_service_view.TorvoLinAsServiceActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_service_view.TorvoLinAsServiceViewModel;

import javax.inject.Provider;

public final class TorvoLinServiceMembersInjector implements MembersInjector<TorvoLinAsServiceActivity> {
  private final Provider<TorvoLinAsServiceViewModel> viewModelProvider;

  public TorvoLinServiceMembersInjector(Provider<TorvoLinAsServiceViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(TorvoLinAsServiceActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TorvoLinAsServiceActivity instance, TorvoLinAsServiceViewModel viewModel) {
    instance.viewModel=viewModel;
  }
}
