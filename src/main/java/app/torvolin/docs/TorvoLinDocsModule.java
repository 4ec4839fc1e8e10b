/*
 * Builds a new TorvoLinDocsViewModel from the given DataManager and SchedulerProvider on every
 * call; TorvoLinDocsModule_ProvideViewModelFactory calls it for each request.
 */
package app.torvolin.docs;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.TorvoLinDocsViewModel;

import app.util.scheduler.SchedulerProvider;

public class TorvoLinDocsModule {

    public TorvoLinDocsViewModel provideTorvoLinDocsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new TorvoLinDocsViewModel(dataManager, schedulerProvider);
    }
}
