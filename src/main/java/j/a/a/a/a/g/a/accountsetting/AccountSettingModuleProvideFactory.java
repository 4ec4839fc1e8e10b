package j.a.a.a.a.g.a.accountsetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingViewModel;

import app.util.scheduler.SchedulerProvider;

public final class AccountSettingModuleProvideFactory implements Factory<AccountSettingViewModel> {
    /**
     * Static entry for the generated graph; a null from the module fails here with the message
     * below instead of at injection.
     */
    public static AccountSettingViewModel provideViewModel(
      AccountSettingModule instance, DataManager dataManager, SchedulerProvider appExecutors) {
    return Preconditions.checkNotNull(
        instance.provideAccountSettingViewModel(dataManager, appExecutors),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
