package app.ui.login;

import app.util.scheduler.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.login_screen.LoginViewModel;

public class LoginModule {

    /**
     * Every call returns a new LoginViewModel built from these two dependencies.
     */
    public LoginViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new LoginViewModel(dataManager, schedulerProvider);
    }

}
