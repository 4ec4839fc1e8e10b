/*
 * Builds the account settings view model by handing the data manager and scheduler provider
 * straight to its constructor; it keeps no state itself.
 */
package in.gov.norbelix.negd.g2c.ui.base.accountsetting;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingViewModel;

import app.util.scheduler.SchedulerProvider;

public class AccountSettingModule {

    public AccountSettingViewModel provideAccountSettingViewModel(DataManager dataManager, SchedulerProvider appExecutors) {
        return new AccountSettingViewModel(dataManager, appExecutors);
    }

}
