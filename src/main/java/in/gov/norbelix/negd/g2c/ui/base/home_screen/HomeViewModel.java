/*
 * The home screen's view model: each section is read from local storage through the DataManager as
 * an Observable that works on the io scheduler and delivers on the ui scheduler, and the result
 * refills the bound observable lists in place or is handed to the HomeView navigator. Each
 * subscription goes into the base class's composite disposable. loadHome runs the local loads
 * first and then the network calls. A successful home response merges the changed services into
 * the stored catalogue, records the new fetch date, runs the local loads again and then decides on
 * the set-MPIN dialog. State shared between calls lives in string preferences: the last fetch
 * date, the recent service ids, the last dialog id, the MPIN flags and the locker link. The
 * navigator can be null, so most view calls are guarded.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.chat.ChatInitRequest;
import in.gov.norbelix.negd.g2c.data.model.api.chat.ChatInitResponse;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;
import in.gov.norbelix.negd.g2c.data.model.api.get_stats.GetStatsResponse;
import in.gov.norbelix.negd.g2c.data.model.api.home.HomeData;
import in.gov.norbelix.negd.g2c.data.model.api.home.HomeRequest;
import in.gov.norbelix.negd.g2c.data.model.api.home.HomeResponse;
import in.gov.norbelix.negd.g2c.data.model.api.state_banner.StateBannerRequest;
import in.gov.norbelix.negd.g2c.data.model.api.state_banner.StateBannerResponse;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.IssuedDocRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.IssuedDocResponse;
import in.gov.norbelix.negd.g2c.data.model.api.trending_search.TrendingSearchRequest;
import in.gov.norbelix.negd.g2c.data.model.api.trending_search.TrendingSearchResponse;
import in.gov.norbelix.negd.g2c.data.model.db.BannerData;
import in.gov.norbelix.negd.g2c.data.model.db.BannerInfoData;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.data.model.db.FavServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceCardData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.THDbData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.chat_screen.ChatActivity;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.ServiceDirectoryActivity;
import in.gov.norbelix.negd.g2c.ui.base.side_menu.SideMenuActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.TorvoLinMainActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.TorvoLinDocsViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.trans_history_screen.TransactionHistoryActivity;

import app.dbt.model.SelectableItem;
import app.prelogin.BannerIdComparator;
import app.prelogin.CategoryNameComparator;
import app.ui.home.HomeView;
import app.ui.home.SaveCategoriesTask;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.namevalue.NameValueItem;
import app.util.AnalyticsHelper;
import app.util.JsonLoader;
import app.util.Logger;
import app.util.MpinEncryptor;
import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.Observable;

/**
 * The home dashboard after login. Every section is first filled from the local database (so the
 * screen shows at once, and offline), then the home data is fetched: the services that changed
 * since the last fetch, the user's liked services, the banners, the service cards (new services)
 * and the dialog and MPIN settings. They are stored and the sections are read again from storage.
 * The layout's lists follow the observable lists below; the screen is told the rest through
 * HomeView.
 */
public class HomeViewModel extends BaseViewModel<HomeView> {

    /**
     * Label passed to every Logger.debug call here, followed by a short word naming which load or
     * request failed.
     */
    private static final String TAG = "HomeViewModel";

    /** The last fetch date the backend gave; "NR" (never) asks for the whole catalogue. */
    public static final String PREF_HOME_LAST_FETCH_DATE = "PrefHomeLastFetchDate";

    /** The ids of the services last opened from home, most recent first, comma separated. */
    public static final String PREF_RECENT_SERVICE_IDS = "PrefRecentServiceIds";

    /** The id of the last home dialog (objDialog) shown, so that each one shows once. */
    public static final String PREF_HOME_DIALOG_ID = "PrefHomeDialogId";

    /** How many categories start on the home screen before the user picks them. */
    public static final int HOME_CATEGORY_COUNT = 8;

    /**
     * Cap on the stored recent ids: addRecentService drops the oldest id once there are more, so
     * opening an eleventh distinct service pushes the tenth-oldest out.
     */
    public static final int MAX_RECENT_SERVICES = 10;

    /**
     * loadTransactions sorts the stored history and keeps only this many from its head, so a
     * history of 7 rows shows 3 and a history of 2 rows shows both.
     */
    public static final int MAX_TRANSACTIONS = 3;

    /** Services within this distance of the user's last known position count as nearby. */
    public static final double NEARBY_RADIUS_KM = 50;

    /** An unread notification is waiting; the header's bell follows it. */
    public static final ObservableField<Boolean> isNewNotification = new ObservableField<>(false);

    /**
     * These lists are final and the layout binds to them, so they are refilled in place (replace
     * or clear) and never reassigned; a new list object would not reach the bound views.
     */
    public final ObservableList<ServiceData> flagshipServiceDataObservableList = new ObservableArrayList<>();
    public final ObservableList<ServiceData> mRecentServiceDataObservableList = new ObservableArrayList<>();
    public final ObservableList<ServiceData> mLikedServiceList = new ObservableArrayList<>();
    public final ObservableList<ServiceData> newServiceDataObservableList = new ObservableArrayList<>();
    public final ObservableList<ServiceData> nearbyServiceDataObservableList = new ObservableArrayList<>();
    public final ObservableList<CategoryData> categoryObservableArrayList = new ObservableArrayList<>();
    public final ObservableList<CategoryData> dbtCategoryObservableArrayList = new ObservableArrayList<>();
    public final ObservableList<DocumentData> documentDataObservableArrayList = new ObservableArrayList<>();
    public final ObservableList<THDbData> transactionDataObservableArrayList = new ObservableArrayList<>();
    public final ObservableList<NameValueItem> actionDataObservableArrayList = new ObservableArrayList<>();

    /** Document locker: linked (the refresh text shows). */
    public final ObservableField<Boolean> isDigiLoggedIn = new ObservableField<>(false);
    /** Document locker: not linked (the link prompt shows). */
    public final ObservableField<Boolean> showDigiLogin = new ObservableField<>(false);
    /** Document locker: linked but no document stored yet (the fetch prompt shows). */
    public final ObservableField<Boolean> showDigiFetch = new ObservableField<>(false);
    /** Document locker: documents to list. */
    public final ObservableField<Boolean> showDigiDocs = new ObservableField<>(false);
    /** Document locker: the documents are being fetched. */
    public final ObservableField<Boolean> showDigiShimmer = new ObservableField<>(false);

    /**
     * Set by loadServiceLists from a string resource, with the radius cast to int so 50.0 is
     * formatted as 50.
     */
    public final ObservableField<String> nearbyServiceTxt = new ObservableField<>("");

    /** The user has no MPIN and the backend asks for one: the screen shows the set-MPIN dialog. */
    public final ObservableBoolean showSetMpinDialog = new ObservableBoolean(false);

    /** The categories to store when they are picked for the first time (SaveCategoriesTask). */
    public List<CategoryData> tempCategoriesList = new ArrayList<>();

    /**
     * Used by storeHomeData to turn each BannerInfoData into a BannerData by writing it to JSON
     * and reading it back, so fields carry over where their JSON names match.
     */
    public final Gson gson = new Gson();

    /**
     * Both collaborators go to BaseViewModel, which the getters getDataManager,
     * getSchedulerProvider and getCompositeDisposable read back.
     */
    public HomeViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public ObservableList<CategoryData> getDbtCategoryObservableArrayList() {
        return dbtCategoryObservableArrayList;
    }

    // ---------------------------------------------------------------------------------------
    // Loading
    // ---------------------------------------------------------------------------------------

    /** Fills every section from storage, then asks the backend for what changed. */
    public void loadHome() {
        // Local sections go first so the screen has stored content before any network reply;
        // getHomeData later runs loadLocalSections again with the merged data.
        loadLocalSections();
        loadActions();
        loadDocuments();
        checkNotifications();
        // The three network calls run independently and in parallel, so their replies can arrive
        // in any order.
        getHomeData();
        getStateBanner();
        getTrendingSearch();
        // The navigator is null until a view is attached, so the stats refresh is asked for only
        // when one is there.
        if (getNavigator() != null) {
            getNavigator().refreshStats();
        }
    }

    /** The sections that come from the stored catalogue and the user's own data. */
    public void loadLocalSections() {
        // Each of these subscribes on its own and returns at once, so their results reach the
        // lists in whatever order the storage queries finish, not in this order.
        loadFlagshipServices();
        loadLikedServices();
        loadServiceLists();
        loadCategories();
        loadDbtCategories();
        loadTransactions();
        loadBanners();
    }

    /**
     * The stored flagship services, written straight into their bound list; a failed read is only
     * logged and leaves the list as it was.
     */
    public void loadFlagshipServices() {
        // The read runs on the io scheduler and the result comes back on the ui scheduler, because
        // replace changes a list bound to views; the subscription is kept so it can be disposed
        // with the others.
        getCompositeDisposable().add(getDataManager().getFlagshipServices()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> replace(flagshipServiceDataObservableList, list),
                        throwable -> Logger.debug(TAG, "flagship services", throwable)));
    }

    /**
     * The stored liked services; toggleFavourite calls this again after a like or unlike is
     * stored.
     */
    public void loadLikedServices() {
        getCompositeDisposable().add(getDataManager().getAllFavServices()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> replace(mLikedServiceList, list),
                        throwable -> Logger.debug(TAG, "liked services", throwable)));
    }

    /**
     * Recent, new and nearby services all come out of the whole catalogue: the recent ones by the
     * ids kept when services are opened, the new ones by the service cards, the nearby ones by
     * their distance from the user's last known position.
     */
    public void loadServiceLists() {
        // flatMap pairs each emission of the catalogue with the service cards, and the Object
        // array carries both lists to the ui thread, where the two casts below undo it.
        getCompositeDisposable().add(getDataManager().getAllServices()
                .flatMap(services -> getDataManager().getAllServicesCard()
                        .map(cards -> new Object[]{services, cards}))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(pair -> {
                    @SuppressWarnings("unchecked") List<ServiceData> services = (List<ServiceData>) pair[0];
                    @SuppressWarnings("unchecked") List<ServiceCardData> cards = (List<ServiceCardData>) pair[1];
                    // A LinkedHashMap keyed by service id, in catalogue order; if two stored
                    // services share an id, the later one wins.
                    Map<String, ServiceData> byId = new LinkedHashMap<>();
                    for (ServiceData service : services) {
                        byId.put(service.getServiceId(), service);
                    }
                    // The three lists are rebuilt together from the same catalogue read, so a
                    // service removed from storage drops out of all three at once.
                    replace(mRecentServiceDataObservableList, recentServices(byId));
                    replace(newServiceDataObservableList, newServices(byId, cards));
                    replace(nearbyServiceDataObservableList, nearbyServices(services));
                    // The context can be null when no screen is attached, and the text needs it
                    // for the string resource.
                    if (context != null) {
                        nearbyServiceTxt.set(context.getString(R.string.home_nearby_services_txt, (int) NEARBY_RADIUS_KM));
                    }
                }, throwable -> Logger.debug(TAG, "service lists", throwable)));
    }

    /**
     * Walks the stored ids in order (most recent first) and looks each one up in the catalogue
     * map. Ids with no stored service are skipped, so ids 12,7,99 with 99 no longer stored give
     * [service 12, service 7].
     */
    public List<ServiceData> recentServices(Map<String, ServiceData> byId) {
        List<ServiceData> recent = new ArrayList<>();
        for (String id : recentServiceIds()) {
            ServiceData service = byId.get(id);
            if (service != null) {
                recent.add(service);
            }
        }
        return recent;
    }

    /** The services of the service cards, highest priority (smallest number) first. */
    public List<ServiceData> newServices(Map<String, ServiceData> byId, List<ServiceCardData> cards) {
        // The cards are copied before sorting so the caller's list keeps its order.
        List<ServiceCardData> sorted = new ArrayList<>(cards);
        // number turns a missing or non-integer priority into Integer.MAX_VALUE, so priorities
        // "2", "1" and null sort as 1, 2, then null; Collections.sort is stable, so cards with
        // equal priority keep their stored order.
        Collections.sort(sorted, (a, b) -> Integer.compare(number(a.priority), number(b.priority)));
        List<ServiceData> result = new ArrayList<>();
        // A service named by several cards is added once, under the first (highest priority) card
        // that names it, because seen.add returns false for an id already taken.
        Set<String> seen = new HashSet<>();
        for (ServiceCardData card : sorted) {
            // A card with no list of service ids adds nothing.
            if (card.getServiceId() == null) {
                continue;
            }
            // Ids with no stored service are passed over without being marked seen.
            for (String id : card.getServiceId()) {
                ServiceData service = byId.get(id);
                if (service != null && seen.add(id)) {
                    result.add(service);
                }
            }
        }
        return result;
    }

    /**
     * The services with a position within NEARBY_RADIUS_KM of the user's last known position
     * (PrefUserLat, PrefUserLon), nearest first. None while the position is unknown.
     */
    public List<ServiceData> nearbyServices(List<ServiceData> services) {
        // An empty result is what the layout gets when the position or every service's coordinates
        // are missing.
        List<ServiceData> result = new ArrayList<>();
        // The position is stored as text; decimal gives NaN for an empty or unparseable value, and
        // either NaN ends the search with no nearby services.
        double lat = decimal(getDataManager().getStringPreference("PrefUserLat", ""));
        double lon = decimal(getDataManager().getStringPreference("PrefUserLon", ""));
        if (Double.isNaN(lat) || Double.isNaN(lon)) {
            return result;
        }
        // Holds the distance of each service kept, so the sort below can order them without
        // computing the distances again.
        final Map<ServiceData, Double> distances = new LinkedHashMap<>();
        for (ServiceData service : services) {
            double serviceLat = decimal(service.getLat());
            double serviceLon = decimal(service.getLog());
            // Services whose own latitude or longitude is missing or not a number are left out
            // rather than treated as far away.
            if (Double.isNaN(serviceLat) || Double.isNaN(serviceLon)) {
                continue;
            }
            double distance = distanceKm(lat, lon, serviceLat, serviceLon);
            // The bound is inclusive: a service exactly 50.0 km away is kept.
            if (distance <= NEARBY_RADIUS_KM) {
                distances.put(service, distance);
                result.add(service);
            }
        }
        // Ascending distance, so the nearest service comes first; every service in result has an
        // entry in the map, so the lookup never gives null here.
        Collections.sort(result, (a, b) -> Double.compare(distances.get(a), distances.get(b)));
        return result;
    }

    /** Great-circle distance between two positions in degrees, in kilometres. */
    public static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        // The haversine formula: the differences in latitude and longitude are turned into
        // radians, and so are both latitudes for the cosines below.
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        // a is the square of half the chord length between the points on a unit sphere; it lies in
        // the range 0 to 1.
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // 6371 km is the Earth's mean radius. For example, two points one degree of latitude apart
        // on the same meridian give about 111.2 km.
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * The home categories the user keeps, in the user's order. Until they have been picked once,
     * the first HOME_CATEGORY_COUNT categories of the catalogue (by name) are put on home and all
     * of them are stored (SaveCategoriesTask).
     */
    public void loadCategories() {
        // An attached view decides whether categories were picked; without one, the preference
        // decides, and only the text "true" in any case counts as set.
        boolean categorySet = getNavigator() != null ? getNavigator().isCategorySet()
                : "true".equalsIgnoreCase(getDataManager().getStringPreference(AppPreferencesHelper.PREF_IS_CATEGORY_SET, ""));
        if (categorySet) {
            // The stored categories are read with true, and the list goes both to the bound list
            // and to the view.
            getCompositeDisposable().add(getDataManager().getAllHomeAddedCategory(true)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(list -> {
                        replace(categoryObservableArrayList, list);
                        if (getNavigator() != null) {
                            getNavigator().showCategories(list);
                        }
                    }, throwable -> Logger.debug(TAG, "home categories", throwable)));
        } else {
            // First run: the catalogue's categories come as SelectableItem code and label pairs
            // and are turned into CategoryData here.
            getCompositeDisposable().add(getDataManager().getAllCategories()
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(items -> {
                        List<CategoryData> categories = new ArrayList<>();
                        for (SelectableItem item : items) {
                            // An item without a code or a label cannot be stored or shown, so it
                            // is dropped.
                            if (TextUtils.isEmpty(item.getCode()) || TextUtils.isEmpty(item.getLabel())) {
                                continue;
                            }
                            CategoryData category = new CategoryData();
                            category.setCategoryId(item.getCode());
                            category.setCategoryName(item.getLabel());
                            categories.add(category);
                        }
                        // The catalogue is not stored yet: nothing to pick from, so the choice is
                        // left for the next load.
                        if (categories.isEmpty()) {
                            return;
                        }
                        // The name order decides which categories start on home and what number
                        // each one keeps.
                        Collections.sort(categories, new CategoryNameComparator());
                        // With 12 categories, numbers 0 to 11 are set and numbers 0 to 7 are
                        // marked on home, while numbers 8 to 11 are stored but not on home.
                        for (int i = 0; i < categories.size(); i++) {
                            categories.get(i).setCategoryNumber(i);
                            categories.get(i).setAddedHome(i < HOME_CATEGORY_COUNT);
                        }
                        // SaveCategoriesTask is given this view model rather than the list, so the
                        // list is left in this field for it before its thread starts.
                        tempCategoriesList = categories;
                        new Thread(new SaveCategoriesTask(HomeViewModel.this)).start();
                    }, throwable -> Logger.debug(TAG, "catalogue categories", throwable)));
        }
    }

    /** Stores the categories (all of them, each marked on home or not) and shows the home ones. */
    public final void saveCategories(List<CategoryData> categories) {
        // The whole list is written, then the flag is set and loadCategories runs again, so that a
        // later load can take the stored branch; a failed save leaves the flag unset, so the
        // first-run branch runs again next time.
        getCompositeDisposable().add(getDataManager().saveCategories(categories)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(saved -> {
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_IS_CATEGORY_SET, "true");
                    loadCategories();
                }, throwable -> Logger.debug(TAG, "saving categories", throwable)));
    }

    /** The categories of the direct-benefit services (those of category 145). */
    public void loadDbtCategories() {
        getCompositeDisposable().add(getDataManager().getDbtCats()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(items -> {
                    // Only the code is required here; a missing label is kept as it is.
                    List<CategoryData> categories = new ArrayList<>();
                    for (SelectableItem item : items) {
                        if (TextUtils.isEmpty(item.getCode())) {
                            continue;
                        }
                        CategoryData category = new CategoryData();
                        category.setCategoryId(item.getCode());
                        category.setCategoryName(item.getLabel());
                        // The type marks these categories as the "dbt" kind so they can be told
                        // apart from the home categories, which use the same CategoryData type.
                        category.setCategoryType("dbt");
                        categories.add(category);
                    }
                    // A failed read only logs, so the list keeps what it had before.
                    replace(dbtCategoryObservableArrayList, categories);
                }, throwable -> Logger.debug(TAG, "dbt categories", throwable)));
    }

    /** The latest MAX_TRANSACTIONS transactions kept by the transaction history. */
    public void loadTransactions() {
        getCompositeDisposable().add(getDataManager().getAllTransactionHistory()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    // The stored list is copied before it is sorted.
                    List<THDbData> sorted = new ArrayList<>(list);
                    // Dates are compared as text in descending order; text maps a null date to "",
                    // the smallest string, so rows without a date sort last.
                    Collections.sort(sorted, (a, b) -> text(b.getTdatezone()).compareTo(text(a.getTdatezone())));
                    // Math.min keeps subList in range when fewer than MAX_TRANSACTIONS rows are
                    // stored, and an empty history gives an empty list.
                    replace(transactionDataObservableArrayList, sorted.subList(0, Math.min(MAX_TRANSACTIONS, sorted.size())));
                }, throwable -> Logger.debug(TAG, "transactions", throwable)));
    }

    /** The stored banners, newest (highest id) first. */
    public void loadBanners() {
        getCompositeDisposable().add(getDataManager().getAllBanners()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    // Only banners whose id parses as an int are kept, for example "12" or " 7 ",
                    // but not "A1" or an empty id, so the comparator is only given ids that are
                    // whole numbers.
                    List<BannerData> banners = new ArrayList<>();
                    for (BannerData banner : list) {
                        if (isNumber(banner.getBannerId())) {
                            banners.add(banner);
                        }
                    }
                    Collections.sort(banners, new BannerIdComparator());
                    // The banners go to the view rather than to a bound list, so they show only
                    // while a view is attached.
                    if (getNavigator() != null) {
                        getNavigator().showBanners(banners);
                    }
                }, throwable -> Logger.debug(TAG, "banners", throwable)));
    }

    /** The quick actions row: each item's value says what a tap opens (HomeActivity). */
    public void loadActions() {
        // The titles are string resources and need a context, so without one the row is left as it
        // was.
        if (context == null) {
            return;
        }
        List<NameValueItem> actions = new ArrayList<>();
        // Each value ("transactions", "documents", "directory", "help") is a fixed key that the
        // tap handling matches; the titles are only what is shown.
        actions.add(action(context.getString(R.string.home_action_transactions), "transactions"));
        actions.add(action(context.getString(R.string.home_action_documents), "documents"));
        actions.add(action(context.getString(R.string.home_action_directory), "directory"));
        actions.add(action(context.getString(R.string.home_action_help), "help"));
        replace(actionDataObservableArrayList, actions);
    }

    /**
     * The title is set straight on its field and the value through its setter; both are plain
     * strings.
     */
    public static NameValueItem action(String title, String value) {
        NameValueItem item = new NameValueItem();
        item.title = title;
        item.setValue(value);
        return item;
    }

    /** The unread notifications turn the bell on. */
    public void checkNotifications() {
        getCompositeDisposable().add(getDataManager().getAllNotification()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    // The read flag is stored as text, so only the text "false" in any case counts
                    // as unread; null or any other value counts as read, and the loop stops at the
                    // first unread one.
                    boolean unread = false;
                    for (NotificationData notification : list) {
                        if ("false".equalsIgnoreCase(notification.getNotifIsRead())) {
                            unread = true;
                            break;
                        }
                    }
                    // isNewNotification is static, so every HomeViewModel instance and every
                    // layout bound to it sees the same bell state.
                    isNewNotification.set(unread);
                    if (getNavigator() != null) {
                        getNavigator().updateBadge();
                    }
                }, throwable -> Logger.debug(TAG, "notifications", throwable)));
    }

    // ---------------------------------------------------------------------------------------
    // Home data
    // ---------------------------------------------------------------------------------------

    /** Asks the backend for what changed since the last fetch ("NR": everything). */
    public void getHomeData() {
        // With no date stored, "NR" is sent, and handleHomeResponse treats that as a full fetch.
        final String lastDate = getDataManager().getStringPreference(PREF_HOME_LAST_FETCH_DATE, "NR");
        HomeRequest homeRequest = new HomeRequest();
        // init fills the request's common fields from the context and the DataManager before the
        // date and mobile number are set.
        homeRequest.init(context, getDataManager());
        homeRequest.setLastDate(lastDate);
        homeRequest.setMobileNumber(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        // The loading flag stays on until handleHomeResponse finishes storing or one of its
        // failure paths clears it.
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager().doGetHomeData(homeRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleHomeResponse(JsonLoader.fetchJsonForMode(response, HomeResponse.class, context, 0), lastDate),
                        throwable -> {
                            setIsLoading(false);
                            if (getNavigator() != null) {
                                getNavigator().hideLoadingDialog();
                            }
                            // Network errors go to the base class's handleError, and one with
                            // error code 0 is also shown as no connection.
                            if (throwable instanceof ANError) {
                                handleError((ANError) throwable);
                                if (getNavigator() != null && ((ANError) throwable).getErrorCode() == 0) {
                                    getNavigator().showNoInternet();
                                }
                            } else {
                                Logger.debug(TAG, "home data", throwable);
                            }
                        }));
    }

    public void handleHomeResponse(HomeResponse response, String lastDate) {
        // A reply that could not be parsed ends the load with the generic error.
        if (response == null) {
            setIsLoading(false);
            if (getNavigator() != null) {
                getNavigator().hideLoadingDialog();
                getNavigator().showError(context.getString(R.string.home_something_went_wrong));
            }
            return;
        }
        // The reply counts only when Rs is "S" and Pd is present; otherwise Rd is shown when it
        // has text, else the generic message.
        if (!"S".equalsIgnoreCase(response.getRs()) || response.getPd() == null) {
            setIsLoading(false);
            if (getNavigator() != null) {
                getNavigator().hideLoadingDialog();
                getNavigator().showError(!TextUtils.isEmpty(response.getRd())
                        ? response.getRd() : context.getString(R.string.home_something_went_wrong));
            }
            return;
        }
        final HomeData homeData = response.getPd();
        // The settings are written at once, before the catalogue merge starts, so checkSetMpin
        // later reads the new flags.
        saveHomeSettings(homeData);
        // The stored catalogue is read first so storeHomeData can merge the changes into it;
        // flatMap keeps the merge on the io thread.
        getCompositeDisposable().add(getDataManager().getAllServices()
                .flatMap(stored -> storeHomeData(homeData, stored, "NR".equalsIgnoreCase(lastDate)))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(saved -> {
                    // The new fetch date is written only after the store succeeds, so a failed
                    // store sends the old date again on the next load and the same changes come
                    // back.
                    if (!TextUtils.isEmpty(homeData.getLastFetchDate())) {
                        getDataManager().writeStringPreference(PREF_HOME_LAST_FETCH_DATE, homeData.getLastFetchDate());
                    }
                    setIsLoading(false);
                    // The sections are read again so they show the merged catalogue, banners and
                    // cards.
                    loadLocalSections();
                    if (getNavigator() != null) {
                        getNavigator().hideLoadingDialog();
                        getNavigator().hideEmptyState();
                        // The dialog shows only when it has a title and its id differs from the
                        // last one shown; text maps a null id to "", so a dialog without an id
                        // shows once and then matches the "" that was stored.
                        if (homeData.getObjDialog() != null && !TextUtils.isEmpty(homeData.getObjDialog().getTitle())
                                && !text(homeData.getObjDialog().getId()).equals(getDataManager().getStringPreference(PREF_HOME_DIALOG_ID, ""))) {
                            // The id is stored before the dialog is shown, so it is not shown
                            // again even if the screen is rebuilt.
                            getDataManager().writeStringPreference(PREF_HOME_DIALOG_ID, text(homeData.getObjDialog().getId()));
                            getNavigator().showDialog(homeData.getObjDialog());
                        }
                    }
                    // Runs after saveHomeSettings has written the MPIN flags for this response.
                    checkSetMpin();
                }, throwable -> {
                    // A failed merge leaves the stored catalogue, the fetch date and the lists as
                    // they were, and is only logged.
                    setIsLoading(false);
                    Logger.debug(TAG, "storing home data", throwable);
                    if (getNavigator() != null) {
                        getNavigator().hideLoadingDialog();
                    }
                }));
    }

    /** The support contacts, share text and MPIN and recovery settings of the home data. */
    public void saveHomeSettings(HomeData homeData) {
        // writeIfSet skips null fields, so a response without a setting keeps the stored value.
        writeIfSet(AppPreferencesHelper.PREF_APP_SHARE_TEXT, homeData.getShareText());
        writeIfSet(AppPreferencesHelper.PREF_APP_EMAIL_SUPPORT, homeData.getEmailSupport());
        writeIfSet(AppPreferencesHelper.PREF_APP_PHONE_SUPPORT, homeData.getPhoneSupport());
        writeIfSet(AppPreferencesHelper.PREF_RECOVERY_OPTION_SET, homeData.getRecflag());
        writeIfSet(AppPreferencesHelper.PREF_APP_VERSION_FORCE_UPDATE, homeData.getForceUpdate());
        writeIfSet(AppPreferencesHelper.PREF_USER_MPIN_SET, homeData.getMpinflag());
        // Once an MPIN is set, both dialog flags are forced to "false" whatever the backend sent;
        // without one, the backend's flags are kept when sent.
        if ("true".equalsIgnoreCase(homeData.getMpinflag())) {
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_MPIN_DIALOG, "false");
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MPIN_DIALOG_MANDATORY, "false");
        } else {
            writeIfSet(AppPreferencesHelper.PREF_SHOW_MPIN_DIALOG, homeData.getMpindial());
            writeIfSet(AppPreferencesHelper.PREF_MPIN_DIALOG_MANDATORY, homeData.getMpinmand());
        }
    }

    /**
     * Applies the home data to the stored catalogue, on the io thread: a full fetch replaces it,
     * otherwise the deleted services go and the updated and added ones are put in. The liked
     * services are marked from favouriteServiceList when it is sent. Banners, service cards and
     * the popular services are replaced.
     */
    public Observable<Boolean> storeHomeData(HomeData homeData, List<ServiceData> stored, boolean full) {
        // For a full fetch the map starts empty, so the stored catalogue is dropped and only the
        // services sent now remain.
        Map<String, ServiceData> byId = new LinkedHashMap<>();
        if (!full) {
            for (ServiceData service : stored) {
                byId.put(service.getServiceId(), service);
            }
        }
        // Deletions are applied before updates and additions, so a service both deleted and added
        // in one response ends up stored.
        if (homeData.getDeleteServiceList() != null) {
            for (ServiceData service : homeData.getDeleteServiceList()) {
                byId.remove(service.getServiceId());
            }
        }
        // listsOf skips whichever lists are null; updates go in before additions, so an id in both
        // ends with its added version.
        for (List<ServiceData> changed : listsOf(homeData.getUpdateServiceList(), homeData.getAddServiceList())) {
            for (ServiceData service : changed) {
                // A service without an id cannot be keyed and is dropped.
                if (TextUtils.isEmpty(service.getServiceId())) {
                    continue;
                }
                ServiceData before = byId.get(service.getServiceId());
                // An incoming service with no liked flag keeps the flag of the stored one it
                // replaces, for example a stored liked service updated with a null flag stays
                // liked, while a new service becomes not liked.
                if (service.getServiceIsFav() == null) {
                    service.setServiceIsFav(before != null && Boolean.TRUE.equals(before.getServiceIsFav()));
                }
                byId.put(service.getServiceId(), service);
            }
        }
        // When the favourite list is sent it overrides every flag: with favourites {3}, service 3
        // is marked liked and all the others not liked, including ones set just above.
        if (homeData.getFavouriteServiceList() != null) {
            Set<String> liked = new HashSet<>();
            for (FavServiceData fav : homeData.getFavouriteServiceList()) {
                liked.add(fav.getServiceId());
            }
            for (ServiceData service : byId.values()) {
                service.setServiceIsFav(liked.contains(service.getServiceId()));
            }
            getDataManager().saveAllFavServices(homeData.getFavouriteServiceList());
        }
        // The whole merged catalogue is passed to saveAllServices, deleted ids included only by
        // their absence.
        getDataManager().saveAllServices(new ArrayList<>(byId.values()));
        if (homeData.getBannerInfoDataList() != null) {
            List<BannerData> banners = new ArrayList<>();
            for (BannerInfoData info : homeData.getBannerInfoDataList()) {
                // The conversion goes through JSON because BannerInfoData and BannerData are
                // separate types.
                banners.add(gson.fromJson(gson.toJson(info), BannerData.class));
            }
            getDataManager().saveAllBanners(banners);
        }
        // Cards and popular services are passed on only when sent, so a response without them
        // keeps the stored ones.
        if (homeData.getServiceCardList() != null) {
            getDataManager().saveAllServiceCard(homeData.getServiceCardList());
        }
        if (homeData.getMostPopularList() != null) {
            getDataManager().saveAllMostPopularService(homeData.getMostPopularList());
        }
        // The work above runs synchronously inside flatMap on the io thread; anything it throws
        // reaches the error handler in handleHomeResponse, and the true value only signals
        // completion.
        return Observable.just(true);
    }

    /** Shows the set-MPIN dialog when the user has none and the backend asks for one. */
    public void checkSetMpin() {
        // The defaults lean to no dialog: a missing MPIN flag reads as set, and a missing ask flag
        // reads as not asked.
        boolean mpinSet = "true".equalsIgnoreCase(getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_MPIN_SET, "true"));
        boolean askForMpin = "true".equalsIgnoreCase(getDataManager().getStringPreference(AppPreferencesHelper.PREF_SHOW_MPIN_DIALOG, "false"));
        // The dialog is asked for only when no MPIN is set and the backend wants one; both flags
        // true or both false give false.
        showSetMpinDialog.set(!mpinSet && askForMpin);
    }

    /** Whether the user may close the set-MPIN dialog without setting one. */
    public boolean isSetMpinMandatory() {
        // The value is true only when the stored flag is the text "true"; a missing flag gives
        // false.
        return "true".equalsIgnoreCase(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MPIN_DIALOG_MANDATORY, "false"));
    }

    /** The emblem of the user's state, shown beside the state name. */
    public void getStateBanner() {
        // The state picked for home comes first, with the general selected state as the fallback.
        String stateId = getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME,
                getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID, ""));
        // No state, or "-1", means there is no state to ask about, so no request is sent.
        if (TextUtils.isEmpty(stateId) || "-1".equals(stateId)) {
            return;
        }
        StateBannerRequest request = new StateBannerRequest();
        request.init(context, getDataManager());
        request.setStid(stateId);
        getCompositeDisposable().add(getDataManager().doGetStateBanner(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    StateBannerResponse bannerResponse = JsonLoader.fetchJsonForMode(response, StateBannerResponse.class, context, 0);
                    // The emblem is stored only for a reply with Rs "S" and a Pd; a null emblem is
                    // stored as "" through text.
                    if (bannerResponse != null && "S".equalsIgnoreCase(bannerResponse.getRs()) && bannerResponse.getPd() != null) {
                        getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_EMBLEM, text(bannerResponse.getPd().getStemblem()));
                        if (getNavigator() != null) {
                            // The view is told to redraw its banners so the new emblem shows.
                            getNavigator().refreshBanners();
                        }
                    }
                }, throwable -> Logger.debug(TAG, "state banner", throwable)));
    }

    /** The service-count figures (central, state, departments). */
    public void getStats() {
        // The stats request uses the shared CommonParams object built from the context and
        // DataManager.
        CommonParams commonParams = CommonParams.getInstance(context, getDataManager());
        getCompositeDisposable().add(getDataManager().doGetStats(commonParams)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // The parsed stats go to the view even when parsing gives null, so the view
                    // has to handle a null value.
                    GetStatsResponse stats = JsonLoader.fetchJsonForMode(response, GetStatsResponse.class, context, 0);
                    if (getNavigator() != null) {
                        getNavigator().showStats(stats);
                    }
                }, throwable -> Logger.debug(TAG, "stats", throwable)));
    }

    /** The trending keywords, stored for the search screen. */
    public void getTrendingSearch() {
        TrendingSearchRequest request = new TrendingSearchRequest();
        request.init(context, getDataManager());
        // "trending" selects which list of keywords the backend returns.
        request.setType("trending");
        getCompositeDisposable().add(getDataManager().doGetTrendingSearch(request)
                .map(response -> {
                    TrendingSearchResponse trending = JsonLoader.fetchJsonForMode(response, TrendingSearchResponse.class, context, 0);
                    if (trending != null && trending.getPd() != null && trending.getPd().getTrendingSearchDataList() != null) {
                        getDataManager().insertTrendingSearch(trending.getPd().getTrendingSearchDataList());
                    }
                    return response;
                })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> { }, throwable -> Logger.debug(TAG, "trending search", throwable)));
    }

    // ---------------------------------------------------------------------------------------
    // Liked and recent services
    // ---------------------------------------------------------------------------------------

    /** Keeps the service as the most recent one opened from home. */
    public void addRecentService(ServiceData service) {
        // A service without an id cannot be kept in the comma-separated list.
        if (service == null || TextUtils.isEmpty(service.getServiceId())) {
            return;
        }
        List<String> ids = recentServiceIds();
        // The id is removed first so it never appears twice. Opening service 3 with ids [5,3,8]
        // gives [3,5,8].
        ids.remove(service.getServiceId());
        ids.add(0, service.getServiceId());
        // Trims from the oldest end down to MAX_RECENT_SERVICES.
        while (ids.size() > MAX_RECENT_SERVICES) {
            ids.remove(ids.size() - 1);
        }
        // The ids are joined with commas; loadServiceLists then rebuilds the recent list from the
        // catalogue.
        getDataManager().writeStringPreference(PREF_RECENT_SERVICE_IDS, TextUtils.join(",", ids));
        loadServiceLists();
    }

    public List<String> recentServiceIds() {
        List<String> ids = new ArrayList<>();
        // Splitting "" gives one empty piece, which is skipped, and spaces around ids are trimmed,
        // so an unset preference yields an empty list.
        for (String id : getDataManager().getStringPreference(PREF_RECENT_SERVICE_IDS, "").split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    /**
     * Likes the service, or unlikes a liked one, at the backend; the stored row and the liked
     * list follow once the backend agrees.
     */
    public void toggleFavourite(final ServiceData service) {
        // A null liked flag counts as not liked, so the request asks to like it.
        final boolean liked = Boolean.TRUE.equals(service.getServiceIsFav());
        in.gov.norbelix.negd.g2c.data.model.api.fav_unfav.LikeUnlikeRequest request =
                new in.gov.norbelix.negd.g2c.data.model.api.fav_unfav.LikeUnlikeRequest();
        request.init(context, getDataManager());
        request.setServiceId(service.getServiceId());
        request.setMobileNumber(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        // "n" asks the backend to unlike and "y" to like, the opposite of the current state.
        request.setFav(liked ? "n" : "y");
        getCompositeDisposable().add(getDataManager().doFavUnFavService(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    in.gov.norbelix.negd.g2c.data.model.api.fav_unfav.LikeUnlikeResponse result = JsonLoader.fetchJsonForMode(response,
                            in.gov.norbelix.negd.g2c.data.model.api.fav_unfav.LikeUnlikeResponse.class, context, 0);
                    // Only an Rc of "00" counts as accepted; the flag is then flipped on this same
                    // object and the row is written.
                    if (result != null && "00".equalsIgnoreCase(result.getRc())) {
                        service.setServiceIsFav(!liked);
                        getCompositeDisposable().add(getDataManager().updateServiceData(service)
                                .subscribeOn(getSchedulerProvider().io())
                                .observeOn(getSchedulerProvider().ui())
                                // Done or failed, the list is read again.
                                .subscribe(done -> { }, throwable -> loadLikedServices(), this::loadLikedServices));
                    } else if (getNavigator() != null) {
                        // A refused request shows Rd when it has text, otherwise the generic
                        // message; the flag is left unchanged.
                        getNavigator().showError(result != null && !TextUtils.isEmpty(result.getRd())
                                ? result.getRd() : context.getString(R.string.home_something_went_wrong));
                    }
                }, throwable -> {
                    // A network failure leaves the service as it was and shows the generic
                    // message.
                    if (getNavigator() != null) {
                        getNavigator().showError(context.getString(R.string.home_something_went_wrong));
                    }
                }));
    }

    // ---------------------------------------------------------------------------------------
    // Document locker
    // ---------------------------------------------------------------------------------------

    public boolean isTorvoLinLinked() {
        // The locker counts as linked only when the preference holds "Y" in any case.
        return "Y".equalsIgnoreCase(getDataManager().getStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, ""));
    }

    /** The stored issued documents, or the link prompt when the locker is not linked. */
    public void loadDocuments() {
        // Linked and login prompt are always set as opposites.
        boolean linked = isTorvoLinLinked();
        isDigiLoggedIn.set(linked);
        showDigiLogin.set(!linked);
        // Unlinked: every other locker flag is turned off and stored documents are no longer
        // shown.
        if (!linked) {
            showDigiFetch.set(false);
            showDigiDocs.set(false);
            showDigiShimmer.set(false);
            documentDataObservableArrayList.clear();
            return;
        }
        // "I" reads back the documents that refreshDocuments marks with that same type.
        getCompositeDisposable().add(getDataManager().getAllDocuments("I")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    replace(documentDataObservableArrayList, list);
                    // Exactly one of the list and the fetch prompt shows, based on whether any
                    // document is stored.
                    showDigiDocs.set(!list.isEmpty());
                    showDigiFetch.set(list.isEmpty());
                    showDigiShimmer.set(false);
                }, throwable -> {
                    // A failed read clears only the shimmer; the other flags keep their values.
                    showDigiShimmer.set(false);
                    Logger.debug(TAG, "documents", throwable);
                }));
    }

    /** Fetches the issued documents again from the locker (linked), or opens the locker to link it. */
    public void refreshDocuments() {
        // An unlinked locker opens the linking screen instead of fetching.
        if (!isTorvoLinLinked()) {
            openTorvoLin();
            return;
        }
        // The shimmer stays on until loadDocuments or the error handler clears it.
        showDigiShimmer.set(true);
        IssuedDocRequest request = new IssuedDocRequest();
        request.init(context, getDataManager());
        getCompositeDisposable().add(getDataManager().doGetTorvoLinIssuedDocs(request)
                .map(response -> {
                    // The reply is parsed with mode 1, and parsing, storing and token writes all
                    // run inside map on the io thread.
                    IssuedDocResponse docs = JsonLoader.fetchJsonForMode(response, IssuedDocResponse.class, context, 1);
                    if (docs != null && docs.getmPd() != null && docs.getmPd().getmDocumentDataList() != null) {
                        for (DocumentData document : docs.getmPd().getmDocumentDataList()) {
                            // Each fetched document is marked "I" so that loadDocuments finds it.
                            document.setDocumentType("I");
                        }
                        getDataManager().saveAllDocuments(docs.getmPd().getmDocumentDataList());
                        // Each token is stored, in encrypted form, only when the reply has one, so
                        // an empty token keeps the previous one.
                        if (!TextUtils.isEmpty(docs.getAtkn())) {
                            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, docs.getAtkn());
                        }
                        if (!TextUtils.isEmpty(docs.getRtkn())) {
                            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, docs.getRtkn());
                        }
                        // true as soon as a document list came back, even an empty one; false
                        // means the reply had no list.
                        return true;
                    }
                    return false;
                })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(fetched -> {
                    if (!fetched && getNavigator() != null) {
                        getNavigator().showError(context.getString(R.string.home_documents_not_fetched));
                    }
                    // Runs whether or not the fetch gave documents, so the flags and the list
                    // match storage and the shimmer goes off.
                    loadDocuments();
                }, throwable -> {
                    showDigiShimmer.set(false);
                    if (getNavigator() != null) {
                        getNavigator().showError(context.getString(R.string.home_documents_not_fetched));
                    }
                }));
    }

    // ---------------------------------------------------------------------------------------
    // Taps of the layout
    // ---------------------------------------------------------------------------------------

    /** The document locker: its documents once linked, else the linking screen. */
    public void openTorvoLin() {
        // Starting an activity needs a context; with none, the tap does nothing.
        if (context == null) {
            return;
        }
        // The same check as loadDocuments picks the target: linked opens the documents view,
        // unlinked opens the linking screen.
        context.startActivity(new Intent(context, isTorvoLinLinked() ? TorvoLinDocsViewActivity.class : TorvoLinMainActivity.class));
    }

    /**
     * Opens the full transaction history, of which home shows only the latest MAX_TRANSACTIONS.
     */
    public void openTransactionHistory() {
        if (context != null) {
            context.startActivity(new Intent(context, TransactionHistoryActivity.class));
        }
    }

    /** "View all" of the categories: the category screen, where home's categories are chosen. */
    public void openAllCategories() {
        // The view decides how the picker opens; without a view nothing happens.
        if (getNavigator() != null) {
            getNavigator().openCategoryPicker();
        }
    }

    public void openAllServicesScreen() {
        if (getNavigator() != null) {
            getNavigator().openServicesScreen();
        }
    }

    public void openNotificationScreen() {
        if (getNavigator() != null) {
            getNavigator().openNotifications();
        }
    }

    /**
     * The side menu is started straight from the stored context, not through the navigator.
     */
    public void openSideMenuScreen() {
        if (context != null) {
            context.startActivity(new Intent(context, SideMenuActivity.class));
        }
    }

    public void openServiceDirectory() {
        if (context != null) {
            context.startActivity(new Intent(context, ServiceDirectoryActivity.class));
        }
    }

    /** Shares the app: the share text of the home data, with the store link of this package. */
    public void onShareNowClick() {
        if (context == null) {
            return;
        }
        // The store link is built from this app's package name at run time.
        String storeLink = "https://play.google.com/store/apps/details?id=" + MpinEncryptor.getAppPackageName(context);
        String shareText = getDataManager().getStringPreference(AppPreferencesHelper.PREF_APP_SHARE_TEXT, "");
        // The share text saved from the home data is used, and the resource default only when none
        // was stored.
        if (TextUtils.isEmpty(shareText)) {
            shareText = context.getString(R.string.home_share_default_txt);
        }
        // The link is appended only when the text does not already contain it, so it never appears
        // twice.
        if (!shareText.contains(storeLink)) {
            shareText = shareText + " " + storeLink;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        intent.setType("text/plain");
        // createChooser lets the user pick an app; when no app can take plain text, the
        // ActivityNotFoundException is turned into a toast.
        try {
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.home_share_title)));
        } catch (ActivityNotFoundException e) {
            if (getNavigator() != null) {
                getNavigator().showToast(context.getString(R.string.home_no_app_found));
            }
        }
    }

    /**
     * The chat: with the chat account already made, straight to the chat screen; otherwise the
     * account is asked for first and kept.
     */
    public void initChat() {
        if (context == null) {
            return;
        }
        // Once a chat account has been made, its stored id and password are reused and no request
        // is sent.
        if ("true".equalsIgnoreCase(getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_INIT_CALLED, "false"))) {
            Intent chatIntent = new Intent(context, ChatActivity.class);
            chatIntent.putExtra("username", getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_USER_ID, ""));
            chatIntent.putExtra("password", getDataManager().getStringPreference("PrefChatUserPass", ""));
            context.startActivity(chatIntent);
            return;
        }
        ChatInitRequest chatInitRequest = new ChatInitRequest();
        chatInitRequest.init(context, getDataManager());
        chatInitRequest.setMobileNumber(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        chatInitRequest.setState(getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID, ""));
        // The current time in milliseconds, as text, serves as the request id.
        chatInitRequest.setRequestId(System.currentTimeMillis() + "");
        if (getNavigator() != null) {
            // The loading dialog is hidden first in both the success and the error handler.
            getNavigator().showLoadingDialog();
        }
        getCompositeDisposable().add(getDataManager().doChatInit(chatInitRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (getNavigator() != null) {
                        getNavigator().hideLoadingDialog();
                    }
                    // The reply is parsed with mode 2. Status "0" stores the account, marks the
                    // chat as set up and opens it; status "2" shows the reply's password field as
                    // the message; anything else, or a null parse, shows the generic message.
                    ChatInitResponse chat = JsonLoader.fetchJsonForMode(response, ChatInitResponse.class, context, 2);
                    if (chat != null && "0".equalsIgnoreCase(chat.getStatus())) {
                        // The flag is written only on success, so a failed or refused request is
                        // retried on the next tap.
                        getDataManager().writeStringPreference(AppPreferencesHelper.PREF_CHAT_INIT_CALLED, "true");
                        getDataManager().writeStringPreference(AppPreferencesHelper.PREF_CHAT_USER_ID, chat.getId());
                        getDataManager().writeStringPreference("PrefChatUserPass", chat.getPassword());
                        Intent chatIntent = new Intent(context, ChatActivity.class);
                        chatIntent.putExtra("username", chat.getId());
                        chatIntent.putExtra("password", chat.getPassword());
                        context.startActivity(chatIntent);
                    } else if (chat != null && "2".equalsIgnoreCase(chat.getStatus())) {
                        AnalyticsHelper.displayMessage(context, chat.getPassword());
                    } else {
                        AnalyticsHelper.displayMessage(context, context.getString(R.string.home_something_went_wrong));
                    }
                }, throwable -> {
                    // A failed request only hides the dialog and logs; the flag stays unset.
                    if (getNavigator() != null) {
                        getNavigator().hideLoadingDialog();
                    }
                    Logger.debug(TAG, "chat init", throwable);
                }));
    }

    // ---------------------------------------------------------------------------------------
    // Helpers
    // ---------------------------------------------------------------------------------------

    /** Refills the list in place, so the bound views keep their list. */
    public static <T> void replace(ObservableList<T> target, List<T> items) {
        // Clears and refills the same list object, so a null list of items leaves the target
        // empty.
        target.clear();
        if (items != null) {
            target.addAll(items);
        }
    }

    /**
     * Collects the non-null lists, so callers can loop over any mix of sent and missing lists;
     * with none sent, the result is empty.
     */
    @SafeVarargs
    public static List<List<ServiceData>> listsOf(List<ServiceData>... lists) {
        List<List<ServiceData>> result = new ArrayList<>();
        for (List<ServiceData> list : lists) {
            if (list != null) {
                result.add(list);
            }
        }
        return result;
    }

    /**
     * Only null is skipped; an empty string is written and replaces the stored value.
     */
    public void writeIfSet(String key, String value) {
        if (value != null) {
            getDataManager().writeStringPreference(key, value);
        }
    }

    /**
     * Lets null values be compared, stored or sorted as "".
     */
    public static String text(String value) {
        return value == null ? "" : value;
    }

    /**
     * Spaces are trimmed before parsing, so " 42 " counts as a number, while "4.2", "A1" and a
     * value past the int range such as "99999999999" do not.
     */
    public static boolean isNumber(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            Integer.parseInt(value.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The number in the text; a missing or bad number sorts last. */
    public static int number(String value) {
        // For example "3" gives 3, while null or "x" gives Integer.MAX_VALUE, which sorts after
        // every real priority.
        return isNumber(value) ? Integer.parseInt(value.trim()) : Integer.MAX_VALUE;
    }

    /** The decimal in the text, NaN when there is none. */
    public static double decimal(String value) {
        // NaN rather than 0 marks a missing value, so a position of 0,0 is not mistaken for an
        // unknown one.
        if (TextUtils.isEmpty(value)) {
            return Double.NaN;
        }
        try {
            // Spaces are trimmed; for example " 28.61 " gives 28.61, and "north" falls into the
            // catch and gives NaN.
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
