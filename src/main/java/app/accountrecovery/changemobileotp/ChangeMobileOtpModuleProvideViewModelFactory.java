package app.accountrecovery.changemobileotp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_otp_screen.ChangeMobileOtpViewModel;

import app.util.scheduler.SchedulerProvider;

public final class ChangeMobileOtpModuleProvideViewModelFactory implements Factory<ChangeMobileOtpViewModel> {

    public static ChangeMobileOtpViewModel createViewModel(ChangeMobileOtpModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // If the module returns null, checkNotNull throws NullPointerException with this message.
        // Callers therefore never receive a null view model.
        return Preconditions.checkNotNull(module.provideChangeMobileOtpViewModel(dataManager, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
