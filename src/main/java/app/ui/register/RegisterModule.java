/*
 * Builds the register screen's view model from a DataManager and a SchedulerProvider, and returns
 * a new instance on every call.
 */
package app.ui.register;

import app.util.scheduler.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.register_screen.RegisterViewModel;

public class RegisterModule {

    public RegisterViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider){
        return new RegisterViewModel(dataManager,schedulerProvider);
    }

}
