package app.browser.di;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.app_browser_screen.BrowserActivity;
import in.gov.norbelix.negd.g2c.ui.base.app_browser_screen.BrowserViewModel;

/**
 * Writes the view model into the activity's field. That field must stay public because the
 * activity is in another package.
 */
public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
    public static void injectViewModel(BrowserActivity instance, BrowserViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
