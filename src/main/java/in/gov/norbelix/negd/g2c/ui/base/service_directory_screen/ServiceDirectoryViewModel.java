package in.gov.norbelix.negd.g2c.ui.base.service_directory_screen;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.util.scheduler.SchedulerProvider;

/**
 * Adds nothing of its own; the activity only uses the data manager and schedulers from the base
 * class.
 */
public class ServiceDirectoryViewModel extends BaseViewModel<Object> {

    public ServiceDirectoryViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
