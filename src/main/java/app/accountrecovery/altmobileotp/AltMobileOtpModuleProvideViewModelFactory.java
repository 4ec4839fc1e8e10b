package app.accountrecovery.altmobileotp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_otp_screen.AltMobileOtpViewModel;

import app.util.scheduler.SchedulerProvider;

public final class AltMobileOtpModuleProvideViewModelFactory implements Factory<AltMobileOtpViewModel> {

    public static AltMobileOtpViewModel createViewModel(AltMobileOtpModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // checkNotNull throws NullPointerException with this message if the module returns null. A
        // null view model never reaches callers.
        return Preconditions.checkNotNull(module.provideAltMobileOtpViewModel(dataManager, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
