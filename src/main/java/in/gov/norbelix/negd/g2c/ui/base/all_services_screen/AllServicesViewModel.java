/*
 * Loads service, category and banner data through the DataManager and hands it to the screen via
 * LiveData and navigator callbacks. Each load builds an Rx chain that runs on the io scheduler,
 * delivers on the ui scheduler and is added to the composite disposable.
 * setAllServiceDataAccToType is the main entry point: it picks one of the loaders from the sort
 * type, the DBT flag, the chosen categories and the state code. Every loader writes into the
 * shared allServiceMutableDataList and then calls onServicesLoaded. Any failure only clears the
 * loading flag, so the list keeps its previous value.
 */
package in.gov.norbelix.negd.g2c.ui.base.all_services_screen;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.banner.BannerRequest;
import in.gov.norbelix.negd.g2c.data.model.api.banner.BannerResponse;
import in.gov.norbelix.negd.g2c.data.model.api.fav_unfav.LikeUnlikeRequest;
import in.gov.norbelix.negd.g2c.data.model.api.fav_unfav.LikeUnlikeResponse;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.SortingEnum;

import app.dbt.model.SelectableItem;
import app.allservices.di.AllServicesView;
import app.allservices.di.ServiceSection;
import app.states.RegionBean;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;
import app.util.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The navigator is typed as AllServicesView, and every getNavigator() call below goes through that
 * interface.
 */
public class AllServicesViewModel extends BaseViewModel<AllServicesView> {

    /**
     * These observable lists form a second channel, separate from the LiveData fields below. Only
     * the add*ItemsToList methods fill them, and the loaders never touch them.
     */
    public final ObservableList<ServiceData> allServicesDataObservableList = new ObservableArrayList<>();
    public final ObservableList<SelectableItem> categoryObservableArrayList = new ObservableArrayList<>();
    public ObservableList<ServiceSection> sectionedObservableArrayList = new ObservableArrayList<>();

    /**
     * Results of the Rx loaders land in these holders, and the screen observes them. setValue is
     * always called from the ui-scheduler callback, so the values are set on the main thread.
     */
    public final MutableLiveData<List<ServiceData>> allServiceMutableDataList = new MutableLiveData<List<ServiceData>>();
    public final MutableLiveData<List<SelectableItem>> categoryMutableDataList = new MutableLiveData<List<SelectableItem>>();
    public final MutableLiveData<List<ServiceSection>> sectionedMutableDataList = new MutableLiveData<List<ServiceSection>>();

    /**
     * When this flag is true, an ALL request ignores the category filter and loads every service.
     */
    public boolean isDbtCat;

    public AllServicesViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * The list's contents are replaced, not merged. Clearing first means a second call with the
     * same data does not duplicate entries.
     */
    public void addAllServiceItemsToList(List<ServiceData> allServicesDataList) {
        allServicesDataObservableList.clear();
        allServicesDataObservableList.addAll(allServicesDataList);
    }

    public void addCategoryItemsToList(List<SelectableItem> categories) {
        categoryObservableArrayList.clear();
        categoryObservableArrayList.addAll(categories);
    }

    public void addSectionedItemsToList(List<ServiceSection> sectionList) {
        sectionedObservableArrayList.clear();
        sectionedObservableArrayList.addAll(sectionList);
    }

    public ObservableList<ServiceData> getAllServiceList() {
        return allServicesDataObservableList;
    }

    /**
     * Only forwards the click; the navigator opens the filter.
     */
    public void onFilterClick() {
        getNavigator().openFilter();
    }

    /**
     * The context parameter is not read here. Example: STATE with categories ["4"] and stateCode
     * "-1" calls setStateServicesAccCategoryId. The same call with stateCode "10" filters by that
     * state as well.
     */
    public void setAllServiceDataAccToType(final Context context, SortingEnum sortEnum, String stateCode, List<String> categoriesList) {
        switch (sortEnum) {
            case ALL:
                // A null list and an empty list are treated the same. Both fall back to the
                // unfiltered load.
                if (!isDbtCat) {
                    if (categoriesList != null && categoriesList.size() != 0) {
                        setAllServicesAccCategoryId(categoriesList);
                    } else {
                        setAllServices();
                    }
                } else {
                    setAllServices();
                }
                break;

            case CENTRAL:
                if (categoriesList != null && categoriesList.size() != 0) {
                    setCentralServicesAccCategoryId(categoriesList);
                } else {
                    setCentralServiceFromDB();
                }
                break;

            case STATE:
                if (categoriesList != null && categoriesList.size() != 0) {
                    // When stateCode is null, no loader runs. Neither onServicesLoaded nor
                    // setIsLoading is called for that request.
                    if (stateCode != null) {
                        // "-1" is the id of the "All" region built in getDataForStates, so it
                        // selects services from every state.
                        if (stateCode.equalsIgnoreCase("-1")) {
                            setStateServicesAccCategoryId(categoriesList);
                        } else {
                            setStateServicesAccStateCategoryId(stateCode, categoriesList);
                        }
                    }

                } else {
                    if (stateCode != null) {
                        if (stateCode.equalsIgnoreCase("-1")) {
                            setStateServiceFromDB();
                        } else {
                            setStateServiceUsingIdFromDB(stateCode);
                        }
                    }
                }
                break;
        }

    }

    /**
     * Of all the loaders, only this one also calls onAllServicesLoaded after onServicesLoaded. The
     * view can use that to tell an unfiltered ALL load apart from the filtered ones.
     */
    public void setAllServices() {
        getCompositeDisposable().add(getDataManager().getAllServices()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(allServices -> {
                    allServiceMutableDataList.setValue(allServices);
                    getNavigator().onServicesLoaded();
                    getNavigator().onAllServicesLoaded();
                }, throwable -> setIsLoading(false)));
    }

    /**
     * The loaders from here down share one shape and differ only in the DataManager query they
     * run. Each replaces the shared LiveData value, so the last result to arrive wins if two loads
     * overlap.
     */
    private void setAllServicesAccCategoryId(List<String> categoriesList) {
        getCompositeDisposable().add(getDataManager().getAllServicesForTabs(categoriesList)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(allServices -> {
                    allServiceMutableDataList.setValue(allServices);
                    getNavigator().onServicesLoaded();
                }, throwable -> setIsLoading(false)));
    }
    /**
     * Filters by category across all states; it is used when the state code is "-1".
     */
    private void setStateServicesAccCategoryId(List<String> categoriesList) {
        getCompositeDisposable().add(getDataManager().getStateServicesForTabs(categoriesList)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(allServices -> {
                    allServiceMutableDataList.setValue(allServices);
                    getNavigator().onServicesLoaded();
                }, throwable -> setIsLoading(false)));
    }

    /**
     * Filters by both category and a single state code.
     */
    private void setStateServicesAccStateCategoryId(String stateCode, List<String> categoriesList) {
        getCompositeDisposable().add(getDataManager().getStateServicesForTabsWithId(stateCode, categoriesList)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(allServices -> {
                    allServiceMutableDataList.setValue(allServices);
                    getNavigator().onServicesLoaded();
                }, throwable -> setIsLoading(false)));
    }

    /**
     * Central services only, filtered by the given category ids.
     */
    private void setCentralServicesAccCategoryId(List<String> categoriesList) {
        getCompositeDisposable().add(getDataManager().getCentralServicesForTabs(categoriesList)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(allServices -> {
                    allServiceMutableDataList.setValue(allServices);
                    getNavigator().onServicesLoaded();
                }, throwable -> setIsLoading(false)));
    }
    /**
     * State services for every state, with no category filter.
     */
    private void setStateServiceFromDB() {
        getCompositeDisposable().add(getDataManager().geServicesForAllState()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(allServices -> {
                    allServiceMutableDataList.setValue(allServices);
                    getNavigator().onServicesLoaded();
                }, throwable -> setIsLoading(false)));
    }
    /**
     * Services of one state, with no category filter.
     */
    private void setStateServiceUsingIdFromDB(String stateCode) {
        getCompositeDisposable().add(getDataManager().geServicesForStateUsingId(stateCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(allServices -> {
                    allServiceMutableDataList.setValue(allServices);
                    getNavigator().onServicesLoaded();
                }, throwable -> setIsLoading(false)));
    }

    /**
     * Central services only, with no category filter.
     */
    private void setCentralServiceFromDB() {
        getCompositeDisposable().add(getDataManager().getCentralServices()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(allServices -> {
                    allServiceMutableDataList.setValue(allServices);
                    getNavigator().onServicesLoaded();
                }, throwable -> setIsLoading(false)));

    }

    public MutableLiveData<List<ServiceData>> getAllServicesMutableLiveData() {
        return allServiceMutableDataList;
    }

    /**
     * The result goes straight into categoryMutableDataList without the DBT relabelling that
     * setDbtCategories applies.
     */
    private void setCategories() {
        getCompositeDisposable().add(getDataManager().getAllCategories()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(categoryList -> {
                    categoryMutableDataList.setValue(categoryList);
                }, throwable -> setIsLoading(false)));
    }

    public MutableLiveData<List<SelectableItem>> getCategoriesMutableLiveData() {
        return categoryMutableDataList;
    }

    /**
     * Public entry point that starts the asynchronous category load. Results arrive later through
     * getCategoriesMutableLiveData.
     */
    public void getDataForAllServiceCategories() {
        setCategories();
    }


    /**
     * Builds an "All" entry followed by one RegionBean per label in states_spinner_label. Labels
     * and ids are paired by index, so state_spinner_ids must be at least as long as the label
     * array.
     */
    public void getDataForStates(Context context) {
        String[] prefs = context.getResources().getStringArray(R.array.states_spinner_label);
        String[] prefIds = context.getResources().getStringArray(R.array.state_spinner_ids);
        ArrayList<RegionBean> regions = new ArrayList<>();
        RegionBean regionBean = new RegionBean();
        regionBean.setRegionId("-1");
        regionBean.setRegionName(context.getResources().getString(R.string.all));
        // An entry is marked selected when the stored state id equals its id, compared
        // case-insensitively. When nothing is stored, the default "-1" selects the "All" entry.
        if (getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_ALL_SERVICES_STATE_ID, "-1").equalsIgnoreCase("-1")) {
            regionBean.setSelected(true);
        } else {
            regionBean.setSelected(false);
        }
        regionBean.setHaveServices(true);
        regions.add(regionBean);

        for (int i = 0; i < prefs.length; i++) {
            RegionBean region = new RegionBean();
            region.setRegionId(prefIds[i]);
            region.setRegionName(prefs[i]);
            if (getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_ALL_SERVICES_STATE_ID, "-1").equalsIgnoreCase(prefIds[i])) {
                region.setSelected(true);
            } else {
                region.setSelected(false);
            }
            // The has-services flag is stored per state, with the state id appended to the
            // preference key. A missing key reads as "false".
            if (getDataManager().getStringPreference(AppPreferencesHelper.PREF_STATE_HAS_SERVICES + prefIds[i], "false").equalsIgnoreCase("true")) {
                region.setHaveServices(true);
            } else {
                region.setHaveServices(false);
            }
            regions.add(region);
        }
        // Item2 is compared before item1, so regions with services sort ahead of those without.
        // Collections.sort is stable, so within each group the array order is kept and "All" stays
        // first.
        Collections.sort(regions, new Comparator<RegionBean>() {
            @Override
            public int compare(RegionBean item1, RegionBean item2) {
                return Boolean.compare(item2.isHaveServices(), item1.isHaveServices());
            }
        });
    }

    /**
     * Turns category rows into selectable chips with DBT labels and puts the selected one first.
     * Example: ids [1, 4, 144] with selectedItem "144" gives index 2, and the list becomes [144,
     * 1, 4].
     */
    public void setDbtCategories(List<CategoryData> categoryList, String selectedItem) {
        // -1 means no category matched. It also covers a null selectedItem, because
        // equalsIgnoreCase(null) returns false.
        int index = -1;
        List<SelectableItem> selectableItems = new ArrayList<>();
        for (int i = 0; i < categoryList.size(); i++) {
            SelectableItem item = new SelectableItem();

            String label;

            // Each known id gets its string resource. Any other id gets an empty label but is
            // still added to the list.
            switch (categoryList.get(i).getCategoryId()) {
                case "1":
                    label = context.getString(R.string.dbt_student);
                    break;
                case "4":
                    label = context.getString(R.string.dbt_farmers);
                    break;
                case "144":
                    label = context.getString(R.string.dbt_pensioners);
                    break;

                case "146":
                    label = context.getString(R.string.dbt_women);
                    break;
                case "147":
                    label = context.getString(R.string.dbt_youth);
                    break;
                case "148":
                    label = context.getString(R.string.dbt_others);
                    break;
                default:
                    label = "";
            }

            item.setLabel(label);
            item.setCode(categoryList.get(i).getCategoryId());

            // If several rows match, each is marked selected, but index keeps only the last one.
            // Only that row is moved to the front.
            if (categoryList.get(i).getCategoryId().equalsIgnoreCase(selectedItem)) {
                item.setSelected(true);
                index = i;
            }

            selectableItems.add(item);
        }
        // remove returns the item, so re-adding it at 0 moves it without creating a copy.
        if (index != -1) {
            selectableItems.add(0, selectableItems.remove(index));
        }
        categoryMutableDataList.setValue(selectableItems);
    }

    public void setDbtServices(String categoryId, String serviceIds) {
        // Patterns matching the category id at the start, middle or end of a comma-separated list
        String startString = categoryId + ",%";
        String middleString = "%," + categoryId + ",%";
        String endString = "%," + categoryId;
        // Example: categoryId "4" gives "4,%", "%,4,%" and "%,4". The three patterns cover the id
        // appearing first, between other ids, or last. The serviceIds parameter is not used.
        getCompositeDisposable().add(getDataManager().getDbtServices(startString, middleString, endString)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(allServices -> {
                    allServiceMutableDataList.setValue(allServices);
                    getNavigator().onServicesLoaded();
                }, throwable -> setIsLoading(false)));
    }

    public void setSectionedData(List<ServiceSection> sectionedList) {
        sectionedMutableDataList.setValue(sectionedList);
    }

    public MutableLiveData<List<ServiceSection>> getSectionedMutableLiveData() {
        return sectionedMutableDataList;
    }

    /**
     * Writes the changed service row through the DataManager. Neither callback does anything, so
     * the result is not reported to the navigator or to the loading flag.
     */
    private void updateServiceData(ServiceData service) {
        getCompositeDisposable().add(getDataManager().updateServiceData(service)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(allServices -> {
                }, throwable -> {

                }));
    }

    /**
     * Sends the opposite of the current favourite state: "n" when the item is a favourite, "y"
     * when it is not. The mobile number comes from preferences and defaults to "" when none is
     * stored.
     */
    public void likeUnlikeService(final ServiceData dataItem) {
        LikeUnlikeRequest request = new LikeUnlikeRequest();
        request.init(context, getDataManager());
        request.setServiceId(dataItem.getServiceId());
        request.setMobileNumber(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        if (dataItem.serviceIsFav)
            request.setFav("n");
        else
            request.setFav("y");
        getCompositeDisposable().add(getDataManager().doFavUnFavService(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    LikeUnlikeResponse likeUnlikeResponse = JsonLoader.fetchJsonForMode(response, LikeUnlikeResponse.class, context, 0);
                    // Only the response code "00" counts as success. Any other code leaves the
                    // screen unchanged, with no navigator call and no write to storage.
                    if (likeUnlikeResponse.getRc().equalsIgnoreCase("00")) {
                        getNavigator().openService(dataItem);
                        updateServiceData(dataItem);
                    }
                }, throwable -> {
                    Logger.debug("Error in initChat", "Error in initChat");
                    setIsLoading(false);
                }));
    }

    /**
     * Signals onBannerLoading before the request is built, so the view can show a placeholder
     * while the banner call is in flight.
     */
    public void getStateBanner(String stateCode) {
        getNavigator().onBannerLoading();
        BannerRequest bannerRequest = new BannerRequest();
        bannerRequest.init(context, getDataManager());
        bannerRequest.setMobileNumber(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        bannerRequest.setStateId(stateCode);

        // Sends a single display dimension as text, picked by orientation. Example: a 1080x2340
        // portrait display sends "1080", and the same device in landscape reports a height of 1080
        // and also sends "1080".
        String imageSize = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? "" + Resources.getSystem().getDisplayMetrics().heightPixels : "" + Resources.getSystem().getDisplayMetrics().widthPixels;
        bannerRequest.setBannerSize(imageSize);

        getCompositeDisposable().add(getDataManager().doGetBannerData(bannerRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    BannerResponse bannerResponse = JsonLoader.fetchJsonForMode(response, BannerResponse.class, context, 0);
                    // These checks skip empty or unparsed responses. Only the first banner's image
                    // URL is passed on.
                    if (bannerResponse != null && bannerResponse.getData() != null && bannerResponse.getData().getBannerDataList().size() > 0) {
                        getNavigator().showError(bannerResponse.getData().getBannerDataList().get(0).getImgUrl());
                    }
                }, throwable -> {
                    Logger.debug("Error in Home data Api", "Error in Banner API");
                    // The cast throws for any throwable that is not an ANError. The catch absorbs
                    // that, so the loading flag below is still cleared.
                    try {
                        handleError((ANError) throwable);
                    } catch (Exception e) {

                    }
                    setIsLoading(false);
                }));
    }

}
