package app.accountrecovery.altmobileotp;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_otp_screen.AltMobileOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_otp_screen.AltMobileOtpViewModel;

public final class AltMobileOtpActivityMembersInjector implements MembersInjector<AltMobileOtpActivity> {

    /**
     * Direct field write, so AltMobileOtpActivity's viewModel must stay public because it lives in
     * another package.
     */
    public static void injectViewModel(AltMobileOtpActivity instance, AltMobileOtpViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
