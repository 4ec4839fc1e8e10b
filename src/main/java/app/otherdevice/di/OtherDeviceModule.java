/*
 * Returns a freshly built OtherDeviceViewModel for the given DataManager and SchedulerProvider
 * each time it is called.
 */
package app.otherdevice.di;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.other_device_screen.OtherDeviceViewModel;

import app.util.scheduler.SchedulerProvider;

public class OtherDeviceModule {

    public OtherDeviceViewModel createViewModel(DataManager dataManager, SchedulerProvider schedulerProvider){
        return new OtherDeviceViewModel(dataManager, schedulerProvider);
    }
}
