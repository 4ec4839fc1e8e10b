/*
 * Creates a TorvoLinAsServiceViewModel from a DataManager and a SchedulerProvider. The module
 * holds no state, so each call returns a new instance.
 */
package app.ui.torvolin.service;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_service_view.TorvoLinAsServiceViewModel;

import app.util.scheduler.SchedulerProvider;

public class TorvoLinServiceModule {

    public TorvoLinAsServiceViewModel provideViewModel(DataManager dataManager,
                                                  SchedulerProvider schedulerProvider){
        return new TorvoLinAsServiceViewModel(dataManager,schedulerProvider);
    }


}
