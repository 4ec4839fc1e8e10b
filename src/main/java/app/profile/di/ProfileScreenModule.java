/*
 * Builds a new ProfileScreenViewModel from a DataManager and a SchedulerProvider each time
 * provideViewModel is called; the factory in this package wraps the call with a null check.
 */
package app.profile.di;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.ProfileScreenViewModel;

import app.util.scheduler.SchedulerProvider;

public class ProfileScreenModule {

    public ProfileScreenViewModel provideViewModel(DataManager dataManager,
                                                   SchedulerProvider schedulerProvider) {
        return new ProfileScreenViewModel(dataManager, schedulerProvider);
    }

}
