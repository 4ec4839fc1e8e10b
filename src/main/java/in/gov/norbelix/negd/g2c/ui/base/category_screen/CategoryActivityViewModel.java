/*
 * Keeps three category lists for the category screen: those on the home screen, those excluded
 * from it, and all categories. Each list has a LiveData that the data manager loads fill, and an
 * observable list that the screen's observers copy them into. The add, remove and move operations
 * then edit only the observable lists and the items' addedHome flags and category numbers.
 * saveUpdateCategories writes the home items followed by the excluded ones back through the data
 * manager, and on success calls the navigator's showEmptyState.
 */
package in.gov.norbelix.negd.g2c.ui.base.category_screen;

import android.app.Activity;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.ui.category.CategoryActivityCallback;
import app.prelogin.CategoryNameComparator;
import app.util.AnalyticsHelper;
import app.util.Logger;
import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CategoryActivityViewModel extends BaseViewModel<CategoryActivityCallback> {

    public final ObservableList<CategoryData> mAddedDataObservableList = new ObservableArrayList<>();
    public final ObservableList<CategoryData> mExcludedDataObservableList = new ObservableArrayList<>();
    public final ObservableList<CategoryData> mAllDataObservableList = new ObservableArrayList<>();
    public final MutableLiveData<List<CategoryData>> addedListMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<CategoryData>> excludedListMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<CategoryData>> allListMutableLiveData = new MutableLiveData<>();

    public CategoryActivityViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void addHomeCategories(List<CategoryData> categoryDataList) {
        mAddedDataObservableList.clear();
        mAddedDataObservableList.addAll(categoryDataList);
    }

    public void addExcludedCategories(List<CategoryData> categoryDataList) {
        mExcludedDataObservableList.clear();
        mExcludedDataObservableList.addAll(categoryDataList);
    }

    public void addAllCategories(List<CategoryData> categoryDataList) {
        mAllDataObservableList.clear();
        mAllDataObservableList.addAll(categoryDataList);
    }

    /**
     * position must be the item's index in the excluded list. The new home item is numbered after
     * the current ones: with three home items it gets category number 4.
     */
    public void addToHomeScreen(int position, CategoryData categoryData) {
        categoryData.setAddedHome(true);
        categoryData.setCategoryNumber(mAddedDataObservableList.size() + 1);
        mAddedDataObservableList.add(categoryData);
        mExcludedDataObservableList.remove(position);
    }

    /**
     * position is the item's index in the home list. Only items after it are renumbered to their
     * new index plus one: with items numbered 1 to 4, removing index 1 turns the old 3 and 4 into
     * 2 and 3. The removed item keeps its old category number and is appended to the end of the
     * excluded list.
     */
    public void removeToHomeScreen(int position, CategoryData categoryData) {
        categoryData.setAddedHome(false);
        mAddedDataObservableList.remove(position);
        for (int i = position; i < mAddedDataObservableList.size(); i++) {
            mAddedDataObservableList.get(i).setCategoryNumber(i + 1);
        }
        mExcludedDataObservableList.add(categoryData);
    }

    public MutableLiveData<List<CategoryData>> getAddedListMutableLiveData() {
        return addedListMutableLiveData;
    }

    public MutableLiveData<List<CategoryData>> getExcludedListMutableLiveData() {
        return excludedListMutableLiveData;
    }

    public MutableLiveData<List<CategoryData>> getAllListMutableLiveData() {
        return allListMutableLiveData;
    }

    public ObservableList<CategoryData> getAllDataObservableList() {
        return mAllDataObservableList;
    }

    public ObservableList<CategoryData> getmAddedDataObservableList() {
        return mAddedDataObservableList;
    }

    public ObservableList<CategoryData> getmExcludedDataObservableList() {
        return mExcludedDataObservableList;
    }

    public void getAllCategories() {
        getCompositeDisposable().add(getDataManager().getAllCategory()
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(listOfCategory -> {

                            // addedHome is cleared on every loaded item before sorting by
                            // CategoryNameComparator. This changes only the loaded objects;
                            // nothing is saved here.
                            for (int i = 0; i < listOfCategory.size(); i++) {
                                listOfCategory.get(i).setAddedHome(false);
                            }

                            Collections.sort(listOfCategory, (new CategoryNameComparator()));
                            allListMutableLiveData.setValue(listOfCategory);
                        }
                        , throwable -> {
                            // On a load failure the matching LiveData is left untouched and only
                            // the loading flag is reset.
                            Logger.debug("Error in set documents", "Error in Home API");
                            setIsLoading(false);
                        }));
    }

    public void getHomeAddedCategories() {
        // The flag passed to the data manager picks the set: true loads the home categories here,
        // and false loads the excluded ones in getHomeExcludedCategories.
        getCompositeDisposable().add(getDataManager().getAllHomeAddedCategory(true)
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(listOfCategory -> {
                            addedListMutableLiveData.setValue(listOfCategory);
                        }
                        , throwable -> {
                            Logger.debug("Error in set documents", "Error in Home API");
                            setIsLoading(false);
                        }));
    }

    public void getHomeExcludedCategories() {
        getCompositeDisposable().add(getDataManager().getAllHomeAddedCategory(false)
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(listOfCategory -> {
                            excludedListMutableLiveData.setValue(listOfCategory);
                        }
                        , throwable -> {
                            Logger.debug("Error in set documents", "Error in Home API");
                            setIsLoading(false);
                        }));
    }

    public void saveUpdateCategories() {
        List<CategoryData> listOfCategories = new ArrayList<>();
        // Home items come first, then excluded ones, so the saved list holds both lists, each item
        // carrying its addedHome flag and number.
        listOfCategories.addAll(mAddedDataObservableList);
        listOfCategories.addAll(mExcludedDataObservableList);
        // context is cast to Activity for the analytics call, so it must be an Activity when this
        // runs.
        AnalyticsHelper.trackEvent((Activity) context, null, "Set Home Categories Button", "clicked", "Categories Screen");
        getCompositeDisposable().add(getDataManager().saveCategories(listOfCategories)
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(response -> {
                            // The screen closes only after the save succeeds; on failure the error
                            // is logged and the screen stays open.
                            getNavigator().showEmptyState();
                        }
                        , throwable -> {
                            Logger.error(throwable, "Error in saving updated categories", "Error in Update categories");
                            setIsLoading(false);
                        }));
    }

    public void setHomeCategoryNumber(int fromPosition, int toPosition) {
        // Swaps the two positions and then renumbers the whole list from 1, so numbers match list
        // order afterwards. For example, swapping 0 and 2 in A, B, C gives C, B, A, numbered 1, 2,
        // 3.
        Collections.swap(mAddedDataObservableList, fromPosition, toPosition);
        for (int i = 0; i < mAddedDataObservableList.size(); i++) {
            mAddedDataObservableList.get(i).setCategoryNumber(i + 1);
        }
    }
}
