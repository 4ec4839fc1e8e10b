/*
 * Builds a new CommonWebViewModel from a data manager and a scheduler provider on each call.
 * CommonWebViewModelFactory invokes it.
 */
package ui.webview.di;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewModel;

import app.util.scheduler.SchedulerProvider;

public class CommonWebViewModule {

    public CommonWebViewModule() {
    }

    public CommonWebViewModel provideViewModel(DataManager dataSource, SchedulerProvider sProv) {
        return new CommonWebViewModel(dataSource, sProv);
    }
}
