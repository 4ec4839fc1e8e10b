/*
 * Builds the filter-category screen's objects: a new FilterServiceCategoryViewModel from a
 * DataManager and a SchedulerProvider, and a new FilterServiceCategoryAdapter.
 */
package app.di.filterservicecategory;

import java.util.ArrayList;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.filter_service_cat_screen.FilterServiceCategoryViewModel;

import app.util.scheduler.SchedulerProvider;

public class FilterServiceCategoryModule {
    public FilterServiceCategoryViewModel provideFilterServiceCategoryViewModel(DataManager dataManager,
                                                                                SchedulerProvider schedulerProvider){
        return new FilterServiceCategoryViewModel(dataManager,schedulerProvider);
    }

    /**
     * The empty ArrayList becomes both items and filteredItems of the adapter, so rows appear only
     * after addItems.
     */
    public FilterServiceCategoryAdapter provideCategoryList(){
        return new FilterServiceCategoryAdapter(new ArrayList<>());
    }
}
