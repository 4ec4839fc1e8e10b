/*
 * Builds a new ValidateOtpViewModel from a DataManager and a SchedulerProvider on each call; since
 * it uses new, the result is never null.
 */
package app.di.validateotp;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.validateotp_screen.ValidateOtpViewModel;

import app.util.scheduler.SchedulerProvider;

public class ValidateOtpModule {

    public ValidateOtpViewModel provideValidateOtpViewModel(final DataManager dataManager,
                                                            final SchedulerProvider schedulerProvider) {
        return new ValidateOtpViewModel(dataManager, schedulerProvider);
    }

}
