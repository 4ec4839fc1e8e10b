/*
 * Builds a new CommonValidateOtpViewModel from a data manager and a scheduler provider on each
 * call. ValidateOtpViewModelFactory calls it.
 */
package ui.validateotp.di;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.CommonValidateOtpViewModel;

import app.util.scheduler.SchedulerProvider;

public class ValidateOtpModule {

    public CommonValidateOtpViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new CommonValidateOtpViewModel(dataManager, schedulerProvider);
    }
}
