/*
 * Builds a SplashViewModel from a DataManager and a SchedulerProvider to supply the splash
 * screen's view model.
 */
package app.splash;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.splash_screen.SplashViewModel;

import app.util.scheduler.SchedulerProvider;

public class SplashModule {

    public SplashViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new SplashViewModel(dataManager, schedulerProvider);
    }
}
