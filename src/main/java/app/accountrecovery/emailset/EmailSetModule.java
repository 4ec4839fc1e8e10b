/*
 * Returns a new EmailSetViewModel built from the given data manager and scheduler provider on each
 * call.
 */
package app.accountrecovery.emailset;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.email_set_screen.EmailSetViewModel;

import app.util.scheduler.SchedulerProvider;

public class EmailSetModule {

    public EmailSetViewModel provideEmailSetViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new EmailSetViewModel(dataManager, schedulerProvider);
    }
}
