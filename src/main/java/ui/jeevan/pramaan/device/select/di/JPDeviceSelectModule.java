/*
 * Constructs the device selection screen's view model and its list adapter, returning new objects
 * on every call.
 */
package ui.jeevan.pramaan.device.select.di;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.device_select_screen.JPDeviceSelectViewModel;

import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;

public class JPDeviceSelectModule {

    public JPDeviceSelectViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new JPDeviceSelectViewModel(dataManager, schedulerProvider);
    }

    public DeviceSelectAdapter provideAdapter() {
        // Starts the adapter on an empty mutable ArrayList, so addDevices can append to it without
        // an UnsupportedOperationException.
        return new DeviceSelectAdapter(new ArrayList<>());
    }

}
