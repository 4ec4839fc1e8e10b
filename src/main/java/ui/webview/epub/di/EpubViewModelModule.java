/*
 * Builds a new SiegmannEpubViewModel from a data manager and a scheduler provider on each call.
 * EpubViewModelFactory calls it.
 */
package ui.webview.epub.di;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.epub.SiegmannEpubViewModel;

import app.util.scheduler.SchedulerProvider;

public class EpubViewModelModule {

    public SiegmannEpubViewModel provideViewModel(DataManager dataSource, SchedulerProvider sProv) {
        return new SiegmannEpubViewModel(dataSource, sProv);
    }
}
