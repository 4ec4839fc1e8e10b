/*
 * Creates CommonValidateEmailOtpViewModel from a DataManager and a SchedulerProvider. Each call
 * returns a new instance.
 */
package emailotp.inject;

import app.util.scheduler.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_email_otp.CommonValidateEmailOtpViewModel;

public class CommonValidateEmailOtpModule {

    public CommonValidateEmailOtpViewModel provideViewModel(DataManager manager, SchedulerProvider schedulerProvider) {
        return new CommonValidateEmailOtpViewModel(manager, schedulerProvider);
    }

}
