/*
 * Loads categories or services from the data manager, turns each record into a selectable list
 * item and exposes the result to the list. Loading runs on the io scheduler and delivers on the ui
 * scheduler. Each load clears and refills optionList, ticks rows by asking the navigator's
 * validateQuery, and posts the list to mListMutableLiveData. The activity observes that LiveData
 * and calls addData, which copies the list into observableArrayList for the bound adapter. The
 * navigator must be set before a load completes, since the mapping calls it for every row.
 */
package in.gov.norbelix.negd.g2c.ui.base.filter_service_cat_screen;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.di.filterservicecategory.FilterServiceCategoryItem;
import app.di.filterservicecategory.FilterServiceCategoryView;
import app.util.Logger;
import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

public class FilterServiceCategoryViewModel extends BaseViewModel<FilterServiceCategoryView> {
    /**
     * Backs the bound list; addData replaces its whole contents rather than merging new items in.
     */
    public final ObservableList<FilterServiceCategoryItem> observableArrayList = new ObservableArrayList<>();
    public final MutableLiveData<List<FilterServiceCategoryItem>> mListMutableLiveData;
    /**
     * Reused across loads: it is cleared at the start of each load and posted as the same instance
     * each time.
     */
    public List<FilterServiceCategoryItem> optionList = new ArrayList<>();

    public FilterServiceCategoryViewModel(
            DataManager dataManager,
            SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        mListMutableLiveData = new MutableLiveData<>();
    }

    public void addData(List<FilterServiceCategoryItem> items) {
        observableArrayList.clear();
        observableArrayList.addAll(items);
    }

    public ObservableList<FilterServiceCategoryItem> getObservableArrayList() {
        return observableArrayList;
    }
    public void getCategories() {
        // Categories map code to title and label to name; the code is the value compared against
        // selection ids. The subscription is held in the composite disposable.
        getCompositeDisposable().add(getDataManager().getAllCategories()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(databaseCategoriesList -> {
                    optionList.clear();
                    for (int i = 0; i < databaseCategoriesList.size(); i++) {
                        FilterServiceCategoryItem optionDataModel = new FilterServiceCategoryItem();
                        optionDataModel.setTitle(databaseCategoriesList.get(i).getCode());
                        optionDataModel.setName(databaseCategoriesList.get(i).getLabel());
                        if(getNavigator().validateQuery(databaseCategoriesList.get(i).getCode())){
                            optionDataModel.setSelected(true);
                        }else{
                            optionDataModel.setSelected(false);
                        }
                        optionList.add(optionDataModel);
                    }
                    mListMutableLiveData.setValue(optionList);
                }, throwable -> {
                    // On error no list is posted, so the screen keeps what it last showed, and the
                    // loading flag is turned off.
                    Logger.error(throwable, "Error in Category set...", "Error in Category set");
                    setIsLoading(false);
                }));
    }

    public void getServices(){
        // Services map service id to title, service name to name and the image field to
        // localizedName; the service id is the selection id.
        getCompositeDisposable().add(getDataManager().getAllServices()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(databaseCategoriesList -> {
                    optionList.clear();
                    for (int i = 0; i < databaseCategoriesList.size(); i++) {
                        FilterServiceCategoryItem optionDataModel = new FilterServiceCategoryItem();
                        optionDataModel.setTitle(databaseCategoriesList.get(i).getServiceId());
                        optionDataModel.setName(databaseCategoriesList.get(i).getServiceName());
                        optionDataModel.setLocalizedName(databaseCategoriesList.get(i).getImage());
                        if(getNavigator().validateQuery(databaseCategoriesList.get(i).getServiceId())){
                            optionDataModel.setSelected(true);
                        }else{
                            optionDataModel.setSelected(false);
                        }
                        optionList.add(optionDataModel);
                    }
                    mListMutableLiveData.setValue(optionList);
                }, throwable -> {
                    Logger.error(throwable, "Error in Category set...", "Error in Category set");
                    setIsLoading(false);
                }));
    }
    public void onApplyClick() {
        // Hands the apply button to the activity, which builds and returns the comma-separated
        // result.
        getNavigator().applySelection();
    }
    public void onResetClicked() {
        // Unticks items in place without modifying the list, so the activity calls
        // notifyDataSetChanged afterwards to redraw the rows.
        for(int i = 0;i<observableArrayList.size();i++){
            observableArrayList.get(i).setSelected(false);
        }
    }
    public MutableLiveData<List<FilterServiceCategoryItem>> getListMutableLiveData() {
        return mListMutableLiveData;
    }
}
