/*
 * Creates a TorvoLinWebViewModel from a DataManager and a SchedulerProvider. The module keeps no
 * state, so each call returns a new instance.
 */
package app.ui.torvolin.webview;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_webview.TorvoLinWebViewModel;

import app.util.scheduler.SchedulerProvider;

public class TorvoLinWebModule {

    public TorvoLinWebViewModel provideViewModel(DataManager dataManager,
                                            SchedulerProvider schedulerProvider){
        return new TorvoLinWebViewModel(dataManager,schedulerProvider);
    }
}
