/*
 * Only passes the data manager and scheduler provider to BaseViewModel and adds nothing; its
 * navigator type is Object, so the activity can set itself as navigator.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery.email_set_screen;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.util.scheduler.SchedulerProvider;

public class EmailSetViewModel extends BaseViewModel<Object>  {

    public EmailSetViewModel(DataManager dataManager,
                             SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
