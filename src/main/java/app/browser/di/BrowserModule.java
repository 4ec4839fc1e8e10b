/*
 * Builds a new BrowserViewModel from a DataManager and a SchedulerProvider; the factory in this
 * package wraps the call with a null check.
 */
package app.browser.di;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.app_browser_screen.BrowserViewModel;

import app.util.scheduler.SchedulerProvider;

public class BrowserModule {

    public BrowserViewModel provideBrowserViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new BrowserViewModel(dataManager, schedulerProvider);
    }
}
