/*
 * Fills the one injectable field of a BrowserActivity. injectMembers takes a BrowserViewModel from
 * the held provider and passes it to the static setter, which writes it straight into the
 * activity's viewModel field.
 */
package app.browser.di;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.app_browser_screen.BrowserActivity;
import in.gov.norbelix.negd.g2c.ui.base.app_browser_screen.BrowserViewModel;

import javax.inject.Provider;

public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
  private final Provider<BrowserViewModel> viewModelProvider;

  public BrowserActivity_MembersInjector(
      Provider<BrowserViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(BrowserActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

    /**
     * Can be called with a view model already in hand, without a provider, and makes no null
     * check.
     */
    public static void injectViewModel(BrowserActivity instance, BrowserViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
