package app.accountrecovery.altmobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_screen.AltMobileViewModel;

import app.util.scheduler.SchedulerProvider;

public final class AltMobileModuleProvideViewModelFactory implements Factory<AltMobileViewModel> {

    public static AltMobileViewModel createViewModel(AltMobileModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // Throws NullPointerException with the given message if the module returns null, so the
        // result is never null.
        return Preconditions.checkNotNull(module.provideAltMobileViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
