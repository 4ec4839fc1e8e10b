/*
 * Builds the account recovery view model from a data manager and a scheduler provider, returning a
 * new object on every call.
 */
package app.accountrecovery;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.AccountRecoveryViewModel;

import app.util.scheduler.SchedulerProvider;

public class AccountRecoveryModule {

    public AccountRecoveryViewModel provideAccountRecoveryViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new AccountRecoveryViewModel(dataManager, schedulerProvider);
    }
}
