/*
 * Backs a dialog bottom sheet that lists services as selectable filter items. getServices loads
 * every service from the data manager on the io scheduler and converts each into a
 * FilterServiceCategoryItem on the ui scheduler. It marks an item selected when the navigator's
 * handleSearchQuery accepts its id, then posts the result to mListMutableLiveData. addData
 * separately fills the observable list, and closeSheet asks the navigator to dismiss, so a
 * navigator must be attached before getServices or closeSheet runs.
 */
package in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.dialog_bottom_sheet;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.di.filterservicecategory.FilterServiceCategoryItem;
import app.ui.bottomsheet.filter.DialogBottomSheetView;
import app.util.Logger;
import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

public class DialogBottomSheetViewModel extends BaseViewModel<DialogBottomSheetView> {

    public final ObservableList<FilterServiceCategoryItem> observableArrayList = new ObservableArrayList<>();
    public final MutableLiveData<List<FilterServiceCategoryItem>> mListMutableLiveData = new MutableLiveData<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> viewType = new ObservableField<>();
    /**
     * Reused for every load: getServices clears and refills this same instance and posts it, so a
     * list already received by an observer changes on the next call.
     */
    public List<FilterServiceCategoryItem> optionList = new ArrayList<>();

    public DialogBottomSheetViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void addData(List<FilterServiceCategoryItem> items) {
        observableArrayList.clear();
        observableArrayList.addAll(items);
    }

    public ObservableList<FilterServiceCategoryItem> getObservableArrayList() {
        return observableArrayList;
    }

    public MutableLiveData<List<FilterServiceCategoryItem>> getListMutableLiveData() {
        return mListMutableLiveData;
    }

    public void closeSheet() {
        getNavigator().dismiss();
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    /**
     * Despite its parameter name, this sets viewType, not title.
     */
    public void setType(String title) {
        this.viewType.set(title);
    }

    /*get list out the services from database
     */
    public void getServices() {
        getCompositeDisposable().add(getDataManager().getAllServices()
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(listOfServices -> {

                            optionList.clear();
                            for (int i = 0; i < listOfServices.size(); i++) {
                                // Service fields are copied into item fields as they stand: id to
                                // title, name to name, image to localized name, contact to
                                // description and email to category id.
                                FilterServiceCategoryItem filterItem = new FilterServiceCategoryItem();
                                filterItem.setTitle(listOfServices.get(i).getServiceId());
                                filterItem.setName(listOfServices.get(i).getServiceName());
                                filterItem.setLocalizedName(listOfServices.get(i).getImage());
                                filterItem.setDescription(listOfServices.get(i).getContact());
                                filterItem.setCategoryId(listOfServices.get(i).getEmail());

                                // Selection is recomputed on each load from the navigator, so an
                                // item's selection from an earlier load is not carried over.
                                if (getNavigator().handleSearchQuery(listOfServices.get(i).getServiceId()))
                                    filterItem.setSelected(true);
                                else filterItem.setSelected(false);

                                optionList.add(filterItem);
                            }

                            mListMutableLiveData.setValue(optionList);
                        }
                        , throwable -> {
                            // On failure nothing is posted, so observers keep whatever list they
                            // last received.
                            Logger.error(throwable, "Error in Category set...", "Error in Category set");
                            setIsLoading(false);
                        }));
    }

    public interface OnServiceChangedListener {
        void onServiceChanged(String serviceChanged, float position, String serviceId);
    }

    public interface OnOptionSelectedListener {
        void onOptionSelected(FilterServiceCategoryItem serviceChanged);
    }
}
