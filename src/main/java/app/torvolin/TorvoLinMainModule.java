/*
 * Builds a new TorvoLinMainViewModel from the given DataManager and SchedulerProvider on every
 * call; TorvoLinMainModule_ProvideViewModelFactory calls it for each request.
 */
package app.torvolin;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.TorvoLinMainViewModel;

import app.util.scheduler.SchedulerProvider;

public class TorvoLinMainModule {

    public TorvoLinMainViewModel provideTorvoLinMainViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new TorvoLinMainViewModel(dataManager, schedulerProvider);
    }
}
