/*
 * Makes a new AltMobileOtpViewModel from the supplied data manager and scheduler provider on each
 * call; the OTP factory in this package uses it.
 */
package app.accountrecovery.altmobileotp;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_otp_screen.AltMobileOtpViewModel;

import app.util.scheduler.SchedulerProvider;

public class AltMobileOtpModule {

    public AltMobileOtpViewModel provideAltMobileOtpViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new AltMobileOtpViewModel(dataManager, schedulerProvider);
    }
}
