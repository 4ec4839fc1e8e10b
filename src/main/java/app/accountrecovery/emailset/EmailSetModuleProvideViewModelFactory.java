package app.accountrecovery.emailset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.email_set_screen.EmailSetViewModel;

import app.util.scheduler.SchedulerProvider;

public final class EmailSetModuleProvideViewModelFactory implements Factory<EmailSetViewModel> {

    public static EmailSetViewModel createViewModel(EmailSetModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // checkNotNull throws NullPointerException with this message when the module returns null,
        // so callers never see a null view model.
        return Preconditions.checkNotNull(module.provideEmailSetViewModel(dataManager, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
