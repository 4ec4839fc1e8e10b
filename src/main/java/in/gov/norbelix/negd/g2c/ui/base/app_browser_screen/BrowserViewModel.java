/*
 * Holds no state or logic of its own and only passes the data manager and schedulers to
 * BaseViewModel, with an untyped navigator.
 */
package in.gov.norbelix.negd.g2c.ui.base.app_browser_screen;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.util.scheduler.SchedulerProvider;

public class BrowserViewModel extends BaseViewModel<Object> {
    public BrowserViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
