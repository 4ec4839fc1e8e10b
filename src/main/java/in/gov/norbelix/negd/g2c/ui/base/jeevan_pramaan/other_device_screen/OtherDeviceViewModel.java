package in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.other_device_screen;

import android.app.Activity;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.util.scheduler.SchedulerProvider;

/**
 * Life certificate: the instructions for a device that is not in the list. "Next" only closes
 * them, back to the list, since such a device is used through its own RD service app.
 */
public class OtherDeviceViewModel extends BaseViewModel<Object> {

    public OtherDeviceViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void nextClick() {
        ((Activity) context).finish();
    }
}
