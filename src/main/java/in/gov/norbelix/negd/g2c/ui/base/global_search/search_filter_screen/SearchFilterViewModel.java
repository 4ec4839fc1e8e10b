/*
 * Holds the three scope flags that the filter screen sets one at a time and its layout binds to,
 * and loads the category list for the chips.
 */
package in.gov.norbelix.negd.g2c.ui.base.global_search.search_filter_screen;

import androidx.databinding.ObservableField;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.ui.search.filter.SearchFilterCallback;
import app.util.scheduler.SchedulerProvider;

public class SearchFilterViewModel extends BaseViewModel<SearchFilterCallback> {

    public ObservableField<Boolean> isAllServices = new ObservableField<>(true);
    public ObservableField<Boolean> isCentralServices = new ObservableField<>(false);
    public ObservableField<Boolean> isRegionalServices = new ObservableField<>(false);

    public SearchFilterViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void setCategories() {
        // Fetches categories on the io scheduler and hands them to the navigator's onFiltersLoaded
        // on the ui scheduler; the error handler is empty, so a failed load adds no chips.
        getCompositeDisposable().add(getDataManager().getAllCategories().subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(categories -> {
                    getNavigator().onFiltersLoaded(categories);
                }, throwable -> {

                }));
    }
}
