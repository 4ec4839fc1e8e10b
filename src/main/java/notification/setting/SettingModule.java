/*
 * Builds the notification settings view model from a DataManager and a SchedulerProvider,
 * constructing a new one on every call.
 */
package notification.setting;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.notification.notification_setting.SettingNotificationViewModel;

import app.util.scheduler.SchedulerProvider;

public class SettingModule {
    public SettingNotificationViewModel provideSettingViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new SettingNotificationViewModel(dataManager, schedulerProvider);
    }
}
