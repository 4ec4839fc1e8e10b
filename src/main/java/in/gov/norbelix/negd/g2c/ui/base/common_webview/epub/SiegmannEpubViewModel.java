/*
 * View model for the EPUB screen that adds nothing to BaseViewModel and only forwards the data
 * manager and scheduler provider to it.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview.epub;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.util.scheduler.SchedulerProvider;

public class SiegmannEpubViewModel extends BaseViewModel<Object> {
    public SiegmannEpubViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
