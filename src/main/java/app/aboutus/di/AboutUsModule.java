/*
 * Builds a new AboutUsViewModel from the DataManager and SchedulerProvider it is given, on every
 * call; it caches and reuses nothing.
 */
package app.aboutus.di;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.about_us.AboutUsViewModel;

import app.util.scheduler.SchedulerProvider;

public class AboutUsModule {
    public AboutUsViewModel createViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new AboutUsViewModel(dataManager, schedulerProvider);
    }
}
