/*
 * Builds SessionActivityViewModel from a DataManager and a SchedulerProvider. Each call creates a
 * new instance.
 */
package app.session.nav;

import app.util.scheduler.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.session_screen.SessionActivityViewModel;

public class SessionActivityModule {


    public SessionActivityViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new SessionActivityViewModel(dataManager, schedulerProvider);
    }


}
