/*
 * View model for the tabbed notification screen; it adds nothing beyond passing the data manager
 * and scheduler provider to the base class.
 */
package in.gov.norbelix.negd.g2c.ui.base.notification.notification_types;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.util.scheduler.SchedulerProvider;

public class TypeNotificationViewModel extends BaseViewModel<Object> {
    public TypeNotificationViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
