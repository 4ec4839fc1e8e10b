/*
 * Builds a new EmailSupportViewModel from a DataManager and a SchedulerProvider on each call;
 * EmailSupportViewModelFactory null-checks the result, which is never null here.
 */
package app.di.emailsupport;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.email_support.EmailSupportViewModel;

import app.util.scheduler.SchedulerProvider;

public class EmailSupportModule {
    public EmailSupportViewModel provideEmailSupportViewModel(final DataManager dataManager,
                                                             final SchedulerProvider schedulerProvider) {
        return new EmailSupportViewModel(dataManager, schedulerProvider);
    }

}
