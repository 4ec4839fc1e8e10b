/*
 * Builds a new GlobalSearchViewModel on every call from the given DataManager and
 * SchedulerProvider, with nothing cached between calls.
 */
package app.globalsearch;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.global_search.GlobalSearchViewModel;

import app.util.scheduler.SchedulerProvider;

public class GlobalSearchModule {

    public GlobalSearchViewModel provideGlobalSearchViewModel(DataManager mDataManager
            , SchedulerProvider mSchedulerProvider) {
        return new GlobalSearchViewModel(mDataManager, mSchedulerProvider);
    }
}
