/*
 * Builds the search-filter view model from a data manager and a scheduler provider.
 */
package app.ui.search.filter;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.global_search.search_filter_screen.SearchFilterViewModel;

import app.util.scheduler.SchedulerProvider;

public class SearchFilterModule {

    /**
     * Returns a new instance on each call; nothing is cached.
     */
    public SearchFilterViewModel provideSearchFilterViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new SearchFilterViewModel(dataManager, schedulerProvider);
    }

}
