/*
 * Builds a DeviceInfoViewModel from a data manager and a scheduler provider, constructing a new
 * instance on every call with nothing cached here.
 */
package ui.jeevan.pramaan.device.info.di;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.device_detail_screen.DeviceInfoViewModel;

import app.util.scheduler.SchedulerProvider;

public class DeviceInfoModule {
    public DeviceInfoViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new DeviceInfoViewModel(dataManager, schedulerProvider);
    }
}
