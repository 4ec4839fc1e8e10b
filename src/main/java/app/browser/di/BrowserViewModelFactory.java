package app.browser.di;

import f.c.c;
import f.c.e_2;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.app_browser_screen.BrowserViewModel;

import app.util.rx.SchedulerProvider;

/**
 * Static entry point that gets the browser view model from the module.
 */
public final class BrowserViewModelFactory implements c<BrowserViewModel> {
    public static BrowserViewModel provideBrowserViewModel(BrowserModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        BrowserViewModel viewModel = module.provideBrowserViewModel(dataManager, schedulerProvider);
        // A null from provideBrowserViewModel is not allowed. The result goes through e_2.a first.
        e_2.a(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
