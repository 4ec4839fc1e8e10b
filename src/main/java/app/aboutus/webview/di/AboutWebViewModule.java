/*
 * On each call, returns a new AboutWebViewModel built from the supplied DataManager and
 * SchedulerProvider; it keeps no instance between calls.
 */
package app.aboutus.webview.di;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.about_us.webview.AboutWebViewModel;

import app.util.scheduler.SchedulerProvider;

public class AboutWebViewModule {
    public AboutWebViewModel createViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new AboutWebViewModel(dataManager, schedulerProvider);
    }
}
