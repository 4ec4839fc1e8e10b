package app.accountrecovery.changemobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_screen.ChangeMobileNumberViewModel;

import app.util.scheduler.SchedulerProvider;

public final class ChangeMobileNumberModuleProvideViewModelFactory implements Factory<ChangeMobileNumberViewModel> {

    public static ChangeMobileNumberViewModel createViewModel(ChangeMobileNumberModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // If the module returns null, checkNotNull throws NullPointerException with this message.
        // Callers therefore never receive a null view model.
        return Preconditions.checkNotNull(module.provideChangeMobileNumberViewModel(dataManager, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
