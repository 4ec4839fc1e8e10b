/*
 * Makes a new ChangeMobileOtpViewModel from the supplied data manager and scheduler provider, one
 * per call, for ChangeMobileOtpModuleProvideViewModelFactory.
 */
package app.accountrecovery.changemobileotp;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_otp_screen.ChangeMobileOtpViewModel;

import app.util.scheduler.SchedulerProvider;

public class ChangeMobileOtpModule {

    public ChangeMobileOtpViewModel provideChangeMobileOtpViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new ChangeMobileOtpViewModel(dataManager, schedulerProvider);
    }
}
