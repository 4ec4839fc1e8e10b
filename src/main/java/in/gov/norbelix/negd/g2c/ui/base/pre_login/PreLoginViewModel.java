/*
 * Loads the data for the pre-login home screen (categories, banners and flagship services) and
 * also fetches stats and checks whether a country is enabled. getPreLoginHomeData first shows what
 * is already stored through setFlagshipServices, setBanners and setCategories, then sends a home
 * request. When that response carries the expected code, handleHomeResponse writes support
 * preferences and saves service info and banners; each save re-reads its table and pushes fresh
 * lists to LiveData or the navigator. getCategories builds category objects into
 * tempCategoriesList and starts a SaveCategoriesTask thread with this view model. Every Rx chain
 * runs on the io scheduler, delivers on the ui scheduler and is held in the shared composite
 * disposable.
 */
package in.gov.norbelix.negd.g2c.ui.base.pre_login;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.error.ANError;

import com.google.gson.Gson;
import com.lamudi.phonefield.Countries;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;
import in.gov.norbelix.negd.g2c.data.model.api.get_stats.GetStatsResponse;
import in.gov.norbelix.negd.g2c.data.model.api.home.HomeRequest;
import in.gov.norbelix.negd.g2c.data.model.api.home.HomeResponse;
import in.gov.norbelix.negd.g2c.data.model.db.BannerData;
import in.gov.norbelix.negd.g2c.data.model.db.BannerInfoData;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceInfoData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.prelogin.PreLoginView;
import app.prelogin.BannerIdComparator;
import app.prelogin.SaveCategoriesTask;
import app.prelogin.CategoryNameComparator;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;
import app.util.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every chain is added to the base class's composite disposable, and each result is handed either
 * to the LiveData fields, to the bound observable lists or to the PreLoginView navigator.
 */
public class PreLoginViewModel extends BaseViewModel<PreLoginView> {

    /**
     * Bound list for flagship services; addFlagshipServiceItemsToList replaces its whole content.
     */
    public final ObservableList<ServiceData> flagshipServiceDataObservableList = new ObservableArrayList<>();
    /**
     * Bound list for categories; addCategoryItemsToList replaces its whole content.
     */
    public final ObservableList<CategoryData> categoryObservableArrayList = new ObservableArrayList<>();
    /**
     * Holds the last list built by getCategories. It is reassigned, never mutated in place, so a
     * reader holding an earlier reference keeps a stable list.
     */
    public List<CategoryData> tempCategoriesList = new ArrayList<>();

    /**
     * Updated with setValue, which LiveData only allows on the main thread; that is why each chain
     * observes on the ui scheduler before writing here.
     */
    public final MutableLiveData<List<ServiceData>> flagshipServiceMutableDataList = new MutableLiveData<>();
    public final MutableLiveData<List<CategoryData>> categoryMutableDataList = new MutableLiveData<>();
    /**
     * Used to copy one model type into another by serialising to JSON and parsing back, so only
     * fields whose JSON names match are carried over.
     */
    public Gson gson = new Gson();

    public PreLoginViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }


    /**
     * Reads the stored info categories and maps each one's label to a category name and its code
     * to a category id, then publishes and hands the list off for saving.
     */
    private void getCategories() {
        getCompositeDisposable().add(getDataManager().getAllInfoCategories()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(categoryDataList -> {
                    // A new list is built on every call, so a list already published or being
                    // saved is never changed afterwards.
                    List<CategoryData> categories = new ArrayList<>();
                    // An empty source gives an empty list, which is still published and saved.
                    for (int i = 0; i < categoryDataList.size(); i++) {
                        CategoryData categoryData = new CategoryData();
                        categoryData.setCategoryName(categoryDataList.get(i).getLabel());
                        categoryData.setCategoryId(categoryDataList.get(i).getCode());
                        categories.add(categoryData);
                    }
                    // Assigned before the thread starts so the task sees this list through the
                    // view model.
                    tempCategoriesList = categories;
                    categoryMutableDataList.setValue(categories);
                    // This thread is not tracked by the composite disposable, so it is not
                    // cancelled when the chains are.
                    new Thread(new SaveCategoriesTask(PreLoginViewModel.this)).start();
                }, throwable -> {
                    Logger.debug("Error in Category Fetching...", "Error in Category Fetching");
                    setIsLoading(false);
                }));
    }

    /**
     * Acts only when the response code is "API0052"; any other code is ignored without a call to
     * the navigator, while a null response goes to onError.
     */
    private void handleHomeResponse(HomeResponse home_response) {
        if (home_response != null) {
            if (home_response.getRc().equalsIgnoreCase("API0052")) {
                // getPd() is dereferenced without a check, so a matching code requires a payload
                // to be present.
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_APP_SHARE_TEXT, home_response.getPd().getShareText());
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_APP_EMAIL_SUPPORT, home_response.getPd().getEmailSupport());
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_APP_PHONE_SUPPORT, home_response.getPd().getPhoneSupport());

                List<ServiceInfoData> listServiceInfo = new ArrayList<>();
                // Each added service is round-tripped through JSON to turn it into a
                // ServiceInfoData entry for local storage.
                for (int i = 0; i < home_response.getPd().getAddServiceList().size(); i++) {
                    String sData = gson.toJson(home_response.getPd().getAddServiceList().get(i));
                    String serviceInfoData = sData;
                    ServiceInfoData info = gson.fromJson(serviceInfoData, ServiceInfoData.class);
                    listServiceInfo.add(info);
                }
                // The service, banner and category steps start independently, so their completions
                // can arrive in any order.
                saveServiceInfoData(listServiceInfo);
                saveBannerData(home_response.getPd().getBannerInfoDataList());
                getCategories();
            }
        } else {
            getNavigator().onError();
        }
    }

    /**
     * After a successful save the banners are re-read from storage and shown; a failed save is
     * only logged and the banners are not refreshed.
     */
    private void saveBannerData(List<BannerInfoData> bannerDataList) {
        getCompositeDisposable().add(getDataManager().saveAllInfoBanner(bannerDataList)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aBoolean -> {
                    setBanners();
                }, throwable -> {
                    Logger.debug("error in pre home data saving....", throwable);
                }));
    }

    /**
     * Converts each stored banner info record to BannerData via JSON and shows the list in the
     * order given by BannerIdComparator.
     */
    private void setBanners() {
        getCompositeDisposable().add(getDataManager().getAllBannerFromInfo()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(bannerInfoDataList -> {

                    List<BannerData> bannerDataList = new ArrayList<>();
                    for (int i = 0; i < bannerInfoDataList.size(); i++) {
                        String ss = gson.toJson(bannerInfoDataList.get(i));
                        BannerData serviceData = gson.fromJson(ss, BannerData.class);
                        bannerDataList.add(serviceData);
                    }
                    // Sorting happens after conversion, so the comparator sees BannerData objects.
                    Collections.sort(bannerDataList, new BannerIdComparator());
                    (getNavigator()).showBanners(bannerDataList);
                }, throwable -> {
                    Logger.debug("Error in Home Api", "Error in Home API");
                    setIsLoading(false);
                }));
    }

    /**
     * On a successful save the flagship list is re-read so the screen reflects what was stored;
     * failures are only logged.
     */
    private void saveServiceInfoData(List<ServiceInfoData> listServiceInfo) {
        getCompositeDisposable().add(getDataManager().saveAllServiceInfoData(listServiceInfo)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aBoolean -> {
                    setFlagshipServices();
                }, throwable -> {
                    Logger.debug("error in pre home data saving....", throwable);
                }));
    }

    /**
     * Reads stored flagship entries, converts them to ServiceData through JSON and publishes them
     * to flagshipServiceMutableDataList.
     */
    private void setFlagshipServices() {
        getCompositeDisposable().add(getDataManager().getAllFlagshipSchemasForInfo()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(flagshipSchemaInfoDataList -> {

                    List<ServiceData> serviceDataList = new ArrayList<>();
                    for (int i = 0; i < flagshipSchemaInfoDataList.size(); i++) {
                        String ss = gson.toJson(flagshipSchemaInfoDataList.get(i));
                        ServiceData serviceData = gson.fromJson(ss, ServiceData.class);
                        serviceDataList.add(serviceData);
                    }
                    // Every successful read also rebuilds categories, so one home load can run
                    // getCategories several times, from here and from handleHomeResponse.
                    getCategories();
                    flagshipServiceMutableDataList.setValue(serviceDataList);
                }, throwable -> {
                    Logger.debug("Error in Home Api", "Error in Home API");
                    setIsLoading(false);
                }));
    }

    /**
     * clear followed by addAll sends two change notifications to bound views.
     */
    public void addCategoryItemsToList(List<CategoryData> list) {
        categoryObservableArrayList.clear();
        categoryObservableArrayList.addAll(list);
    }

    /**
     * Same replace-all pattern as the category list, with two notifications.
     */
    public void addFlagshipServiceItemsToList(List<ServiceData> serviceDataList) {
        flagshipServiceDataObservableList.clear();
        flagshipServiceDataObservableList.addAll(serviceDataList);
    }

    // Rx call
    public void getPreLoginHomeData() {
        // The request goes out with last date "NR" and an empty mobile number; context comes from
        // the base class.
        HomeRequest home_request = new HomeRequest();
        home_request.init(context, getDataManager());
        home_request.setLastDate("NR");
        home_request.setMobileNumber("");

        // Stored data is read and shown before the network call, and these three reads run
        // concurrently.
        setFlagshipServices();
        setBanners();
        setCategories();

        getCompositeDisposable().add(getDataManager().doGetPreLoginHomeData(home_request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnSuccess(dataResponse -> {
                    // A null parse result skips handleHomeResponse, so no preferences or tables
                    // are written for that response.
                    HomeResponse home_response = JsonLoader.fetchJsonForMode(dataResponse, HomeResponse.class, context, 0);
                    if (home_response != null) {
                        handleHomeResponse(home_response);
                    }
                })
                .subscribe(dataResponse2 -> setFlagshipServices(), throwable -> {
                    // The cast throws for a throwable that is not an ANError; that exception, and
                    // any thrown by handleError, is caught and reported through onError.
                    try {
                        handleError((ANError) throwable);
                    } catch (Exception e) {
                        (getNavigator()).onError();
                    }
                }));
    }

    public void getStats() {
        // Parses the raw response string with a local Gson into GetStatsResponse and shows it; a
        // failure asks the navigator to offer a retry.
        CommonParams commonParams = CommonParams.getInstance(context, getDataManager());
        getCompositeDisposable().add(getDataManager().doGetStats(commonParams)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        (dataResponse) -> {
                            Gson gson = new Gson();
                            GetStatsResponse get_stats_response = gson.fromJson(dataResponse, GetStatsResponse.class);
                            getNavigator().showStats(get_stats_response);

                        },
                        (throwable) -> {
                            getNavigator().onRetry();
                            Logger.error(throwable, "Error in Get Stats...", "Error in Get Stats");
                            setIsLoading(false);
                        }
                ));
    }

    /**
     * Sorts stored categories by name, then pins six ids to fixed places. Ids "4", "151", "1",
     * "144" and "6" are moved to indexes 0 to 4 in that order, and "148" is moved to the end. With
     * all six present, the result is 4, 151, 1, 144, 6, then the rest by name, then 148. If "4" is
     * absent, "151" still goes to index 1, behind the first category by name.
     */
    public void setCategories() {
        getCompositeDisposable().add(getDataManager().getAllCategory()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(categoryDataList -> {
                    Collections.sort(categoryDataList, new CategoryNameComparator());

                    /*Added for Placing Categories On Fixed Positions*/
                    CategoryData citizenData = null;
                    CategoryData govData = null;
                    CategoryData raData = null;
                    CategoryData fiData = null;
                    CategoryData exData = null;
                    CategoryData jobData = null;

                    // Only the first step of the else-if chain that matches is taken for each
                    // item, and a later item with the same id overwrites the earlier pick.
                    for (int i = 0; i < categoryDataList.size(); i++) {
                        if (categoryDataList.get(i).getCategoryId().equalsIgnoreCase("4"))
                            citizenData = categoryDataList.get(i);
                        else if (categoryDataList.get(i).getCategoryId().equalsIgnoreCase("151"))
                            govData = categoryDataList.get(i);
                        else if (categoryDataList.get(i).getCategoryId().equalsIgnoreCase("1"))
                            raData = categoryDataList.get(i);
                        else if (categoryDataList.get(i).getCategoryId().equalsIgnoreCase("6"))
                            fiData = categoryDataList.get(i);
                        else if (categoryDataList.get(i).getCategoryId().equalsIgnoreCase("144"))
                            exData = categoryDataList.get(i);
                        else if (categoryDataList.get(i).getCategoryId().equalsIgnoreCase("148"))
                            jobData = categoryDataList.get(i);
                    }

                    // Each move removes the item first and then inserts it at its index; the
                    // insert needs at least that many items left in the list.
                    if (citizenData != null) {
                        categoryDataList.remove(categoryDataList.indexOf(citizenData));
                        categoryDataList.add(0, citizenData);
                    }
                    if (govData != null) {
                        categoryDataList.remove(categoryDataList.indexOf(govData));
                        categoryDataList.add(1, govData);
                    }
                    if (raData != null) {
                        categoryDataList.remove(categoryDataList.indexOf(raData));
                        categoryDataList.add(2, raData);
                    }
                    if (exData != null) {
                        categoryDataList.remove(categoryDataList.indexOf(exData));
                        categoryDataList.add(3, exData);
                    }
                    if (fiData != null) {
                        categoryDataList.remove(categoryDataList.indexOf(fiData));
                        categoryDataList.add(4, fiData);
                    }
                    if (jobData != null) {
                        categoryDataList.remove(categoryDataList.indexOf(jobData));
                        // Adding at size() appends, so "148" always ends up last.
                        categoryDataList.add(categoryDataList.size(), jobData);
                    }
                    // The published list is the same list that was sorted and rearranged in place.
                    categoryMutableDataList.setValue(categoryDataList);
                    (getNavigator()).hideProgress();
                }, throwable -> {
                    (getNavigator()).showProgress();
                    Logger.error(throwable, "Error in Category set...", "Error in Category set");
                    setIsLoading(false);
                }));
    }

    /**
     * The parameter shadows the field of the same name. On success the categories are reloaded
     * through setCategories so the sorted and pinned order is published; on failure progress is
     * shown and loading is cleared.
     */
    public final void saveCategories(List<CategoryData> tempCategoriesList) {
        getCompositeDisposable().add(getDataManager().saveCategories(tempCategoriesList)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aBoolean -> {
                    setCategories();
                }, throwable -> {
                    (getNavigator()).showProgress();
                    Logger.debug("Error in Category Savingggg...", "Error in Category Fetching");
                    setIsLoading(false);
                }));
    }

    /**
     * Exposes the same LiveData instance that getCategories and setCategories write to.
     */
    public MutableLiveData<List<CategoryData>> getCategoriesMutableLiveData() {
        return categoryMutableDataList;
    }

    public MutableLiveData<List<ServiceData>> getFlagshipServicesMutableLiveData() {
        return flagshipServiceMutableDataList;
    }

    public ObservableList<CategoryData> getCategoryList() {
        return categoryObservableArrayList;
    }

    /**
     * Only a response whose rs is "S" changes anything; a null response or any other rs leaves the
     * country unchanged and calls nothing on the navigator.
     */
    public void checkForCountryEnable(String countryCode) {
        getCompositeDisposable().add(getDataManager().doCheckCountry(countryCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe((dataResponse) -> {
                    if (dataResponse != null && dataResponse.getRs() != null) {
                        if (dataResponse.getRs().equalsIgnoreCase("S")) {
                            // Falls back to "in" when the country is not active
                            if (dataResponse.getData().getStatus().equalsIgnoreCase("active")) {
                                // The lowercased code is used both for the phone field's country
                                // and for the stored "PrefUserCountry" preference, so the two stay
                                // equal.
                                Countries.setCountry(countryCode.toLowerCase());
                                getDataManager().writeStringPreference("PrefUserCountry", countryCode.toLowerCase());
                            } else {
                                Countries.setCountry("in");
                                getDataManager().writeStringPreference("PrefUserCountry", "in");
                            }

                            (getNavigator()).showMessage(dataResponse.getData().getAccessibilityMode());
                        }
                    }
                }, (throwable) -> {
                    // A failed check logs a message and reports through onError without changing
                    // the country.
                    Logger.debug("Error in Category Savingggg...", "Error in Category Fetching");
                    (getNavigator()).onError();
                }));
    }

}
