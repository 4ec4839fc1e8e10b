/*
 * Home screen after login: it attaches the injected adapters to the section lists, builds the
 * banner slider and the bottom bar, then starts loading through the view model. The view model
 * reports back through the HomeView methods, and taps on list items come in through
 * HomeItemListener, which mostly open other screens by intent. Two request codes tie the category
 * picker and the location permission prompt to their results. messageDialog holds the last
 * information dialog, so dismissDialog and closeDrawer can close it. onCreate wires the observable
 * callbacks before the first loads, and launch extras are handled on first creation or on a new
 * intent.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebStorage;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.get_stats.GetServiceStatsResponse;
import in.gov.norbelix.negd.g2c.data.model.api.get_stats.GetStatsResponse;
import in.gov.norbelix.negd.g2c.data.model.api.home.ObjDialog;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.db.BannerData;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.about_us.AboutUsActivity;
import in.gov.norbelix.negd.g2c.ui.base.all_services_screen.AllServicesActivity;
import in.gov.norbelix.negd.g2c.ui.base.app_browser_screen.BrowserActivity;
import in.gov.norbelix.negd.g2c.ui.base.category_screen.CategoryActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.doc_scanner.ScannedDocumentsActivity;
import in.gov.norbelix.negd.g2c.ui.base.global_search.GlobalSearchActivity;
import in.gov.norbelix.negd.g2c.ui.base.login_screen.LoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.notification.notification_types.TypeNotificationActivity;
import in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportActivity;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.ProfileScreenActivity;
import in.gov.norbelix.negd.g2c.ui.base.splash_screen.SplashActivity;

import app.databinding.HomeFragmentBinding;
import app.dbt.model.CategoryAdapter;
import app.service.list.ServiceAdapter;
import app.torvolin.docs.DocumentAdapter;
import app.ui.home.HomeItemListener;
import app.ui.home.HomeView;
import app.util.AnalyticsHelper;
import app.util.AppUtils;
import app.util.MpinEncryptor;
import app.util.TypedCipher;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.banner.BannerSliderAdapter;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.categorysimple.CategorySimpleAdapter;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.namevalue.NameValueAdapter;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.namevalue.NameValueItem;
import ui.service.favourite.adapter.FavServiceListAdapter;
import ui.service.list.adapter.v2.ServiceListAdapter;
import ui.service.thdb.adapter.THDbListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The home dashboard after login (layout activity_home): the header (notifications, side menu,
 * service directory), recent, liked, flagship, new and nearby services, the banners, the document
 * locker's documents, the direct-benefit categories, the user's categories, quick actions, the
 * latest transactions, the service figures, sharing the app and the bottom navigation (all
 * services, document locker, chat, state services, document scanner). The sections follow the
 * view model's lists through the layout; this screen attaches their adapters and opens the other
 * screens.
 */
public class HomeActivity extends BaseActivity<HomeFragmentBinding, HomeViewModel> implements HomeView, HomeItemListener {

    /**
     * The category picker's result reloads the categories only for this code and only with
     * RESULT_OK.
     */
    public static final int REQUEST_CATEGORIES = 301;
    /**
     * Matches the location permission prompt in requestPermissions to its result.
     */
    public static final int REQUEST_LOCATION = 1102;

    public HomeViewModel viewModel;
    public TypedCipher preferenceHelper;
    /** Flagship services (with the see-all cell). */
    public in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.service.ServiceAdapter gridAdapter;
    /** Recent services. */
    public FavServiceListAdapter searchAdapter;
    /** The document locker's documents. */
    public DocumentAdapter bannerAdapter;
    /** The latest transactions. */
    public THDbListAdapter statsAdapter;
    /** Quick actions. */
    public NameValueAdapter nameValueAdapter;
    /** Nearby services. */
    public ui.service.list.adapter.v2.ServiceListAdapter serviceListAdapterV2;
    /** Liked services. */
    public ServiceAdapter serviceAdapter;
    /** The user's home categories (with the load-more cell). */
    public CategoryAdapter categoryAdapter;
    /** Direct-benefit categories. */
    public CategorySimpleAdapter categorySimpleAdapter;
    /** New services. */
    public ServiceListAdapter serviceListAdapter;

    public HomeFragmentBinding binding;
    /**
     * Created in setupBanners with an empty list; showBanners replaces its banners.
     */
    public BannerSliderAdapter bannerSliderAdapter;
    /**
     * Only the most recent information dialog is tracked; each showInfo overwrites it.
     */
    public AlertDialog messageDialog;

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public HomeViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is taken first because every setup step below works on it.
        binding = getViewDataBinding();
        viewModel.setNavigator(this);

        // The adapters are attached before loadHome, so the first results have a list to appear
        // in.
        setupLists();
        setupBanners();
        setupNavigation();

        // The pull-to-refresh spinner is stopped at once rather than when loading ends;
        // hideLoadingDialog stops it as well.
        binding.refreshLayout.setOnRefreshListener(() -> {
            viewModel.loadHome();
            binding.refreshLayout.setRefreshing(false);
        });
        // Fires on every change of the flag, but the dialog opens only when the flag turns true.
        // It is registered before checkSetMpin below, so the first answer is not missed.
        viewModel.showSetMpinDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.showSetMpinDialog.get()) {
                    showSetMpinDialog();
                }
            }
        });
        // Each view is visible while its list is empty and hidden once the list has items.
        watchEmpty(viewModel.mLikedServiceList, binding.totalCard);
        watchEmpty(viewModel.mRecentServiceDataObservableList, binding.tabLayout);

        // Placeholders run from the start; hideEmptyState or showError removes them.
        showEmptyState();
        viewModel.loadHome();
        viewModel.checkSetMpin();
        // Only on first creation. After recreate, savedInstanceState is non-null, so a
        // notification dialog or a share prompt is not repeated. Intents that reach a running
        // screen go through onNewIntent.
        if (savedInstanceState == null) {
            handleLaunchExtras(getIntent());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.trackScreen(this, "Home Screen");
        viewModel.checkNotifications();
        viewModel.loadDocuments();
        updateGreeting();
        // The location is refreshed on every resume, but only when permission was already granted;
        // nothing is asked here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            getAndSaveLocation();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleLaunchExtras(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing.
        if (requestCode == REQUEST_CATEGORIES && resultCode == RESULT_OK) {
            viewModel.loadCategories();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as when the prompt is dismissed, is ignored. After a grant,
        // the location is read and the service lists load again so the nearby services can use it.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getAndSaveLocation();
            viewModel.loadServiceLists();
        }
    }

    /** Each section's adapter, layout manager and listener. */
    public final void setupLists() {
        // Service rows scroll sideways; the flagship and benefit categories use 3-column grids,
        // and the user's categories and the quick actions use 4 columns.
        binding.rvLikedServices.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        serviceAdapter.setListener(this);
        binding.rvLikedServices.setAdapter(serviceAdapter);

        binding.rvRecentServices.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        searchAdapter.setListener(this);
        binding.rvRecentServices.setAdapter(searchAdapter);

        binding.rvFlagshipServices.setLayoutManager(new GridLayoutManager(this, 3));
        gridAdapter.setListener(this);
        binding.rvFlagshipServices.setAdapter(gridAdapter);

        binding.rvNewServices.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        serviceListAdapter.setListener(this);
        binding.rvNewServices.setAdapter(serviceListAdapter);

        binding.rvNearbyServices.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        serviceListAdapterV2.setListener(this);
        binding.rvNearbyServices.setAdapter(serviceListAdapterV2);

        binding.rvDocuments.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The document adapter makes requests itself, so it gets the data manager, the schedulers
        // and the view model's composite disposable.
        bannerAdapter.setup(viewModel.getDataManager(), viewModel.getSchedulerProvider(), viewModel.getCompositeDisposable());
        bannerAdapter.setActivity(this);
        binding.rvDocuments.setAdapter(bannerAdapter);

        binding.rvDbtCategories.setLayoutManager(new GridLayoutManager(this, 3));
        categorySimpleAdapter.setListener(this);
        binding.rvDbtCategories.setAdapter(categorySimpleAdapter);

        binding.rvCategories.setLayoutManager(new GridLayoutManager(this, 4));
        categoryAdapter.setListener(this);
        // The categories' load-more cell opens the category picker for a result.
        categoryAdapter.setCallback(this::openCategoryPicker);
        binding.rvCategories.setAdapter(categoryAdapter);

        binding.rvActions.setLayoutManager(new GridLayoutManager(this, 4));
        nameValueAdapter.setListener(this);
        binding.rvActions.setAdapter(nameValueAdapter);

        binding.rvTransactions.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the transactions list moves with the page instead of
        // scrolling inside it.
        binding.rvTransactions.setNestedScrollingEnabled(false);
        binding.rvTransactions.setAdapter(statsAdapter);

        // The bindings filled the lists before the adapters were attached: they are bound again.
        binding.invalidateAll();
    }

    /** A note (the "nothing yet" card) shown while the list is empty. */
    public final <T> void watchEmpty(ObservableList<T> list, View emptyView) {
        // Set here once, because the callback below runs only on later changes.
        emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<T>>() {
            @Override
            public void onChanged(ObservableList<T> sender) {
                // Every kind of change recomputes visibility from the list's current size, so
                // inserts, removals and moves are all handled the same way.
                emptyView.setVisibility(sender.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                onChanged(sender);
            }
        });
    }

    /** Extras of a notification or a share request that opened home. */
    public final void handleLaunchExtras(Intent intent) {
        if (intent == null) {
            return;
        }
        // A notification message opens a dialog, titled with the app name when no title was sent.
        if (intent.hasExtra("dialogMsg")) {
            String title = intent.getStringExtra("title");
            new AlertDialog.Builder(this)
                    .setTitle(TextUtils.isEmpty(title) ? getString(R.string.app_name) : title)
                    .setMessage(intent.getStringExtra("dialogMsg"))
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
        if (intent.hasExtra("share")) {
            viewModel.onShareNowClick();
        }
        if (intent.hasExtra("showRating")) {
            showRatingPrompt();
        }
        // A missing extra gives null. The constant is on the left of each comparison, so null
        // matches none of them and nothing opens.
        String tab = intent.getStringExtra("openAppWithTab");
        if ("services".equalsIgnoreCase(tab) || "allservices".equalsIgnoreCase(tab)) {
            openServicesScreen();
        } else if ("search".equalsIgnoreCase(tab)) {
            openSearchScreen();
        } else if ("notifications".equalsIgnoreCase(tab)) {
            openNotifications();
        }
    }

    // ---------------------------------------------------------------------------------------
    // HomeView
    // ---------------------------------------------------------------------------------------

    @Override
    public void openLocationSettings() {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    @Override
    public void finishScreen() {
        finish();
    }

    @Override
    public void requestPermissions() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
    }

    @Override
    public boolean isCategorySet() {
        // True only when the stored flag is "true" in any case; a missing flag reads as "".
        return "true".equalsIgnoreCase(viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_IS_CATEGORY_SET, ""));
    }

    @Override
    public void showCategories(List<CategoryData> datumArrayList) {
        // Only the skeleton placeholder stops here; the categories themselves reach the list
        // through the layout's binding.
        stopShimmer(binding.skeletonLayout);
    }

    @Override
    public void openCategoryPicker() {
        startActivityForResult(new Intent(this, CategoryActivity.class), REQUEST_CATEGORIES);
    }

    @Override
    public void showRatingPrompt() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.home_rate_title)
                .setMessage(R.string.home_rate_message)
                .setPositiveButton(R.string.home_rate_now, (dialog, which) -> {
                    // The store app is tried first through the market scheme. If no app handles
                    // it, ActivityNotFoundException sends the same package id to the store's web
                    // page.
                    Uri uri = Uri.parse("market://details?id=" + MpinEncryptor.getAppPackageName(this));
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + MpinEncryptor.getAppPackageName(this))));
                    }
                })
                .setNegativeButton(R.string.home_later, null)
                .show();
    }

    @Override
    public void openAboutScreen() {
        startActivity(new Intent(this, AboutUsActivity.class));
    }

    @Override
    public void openProfile() {
        startActivity(new Intent(this, ProfileScreenActivity.class));
    }

    @Override
    public void showBanners(List<BannerData> bannerData) {
        // The slider is hidden when there are no banners.
        bannerSliderAdapter.replaceBanners(bannerData);
        binding.bannerSlider.setVisibility(bannerData.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void openSearchScreen() {
        startActivity(new Intent(this, GlobalSearchActivity.class));
    }

    @Override
    public void openServicesScreen() {
        startActivity(new Intent(this, AllServicesActivity.class));
    }

    /** The placeholders run until the sections are filled. */
    @Override
    public void showEmptyState() {
        // The same placeholders that hideEmptyState stops.
        for (ShimmerFrameLayout shimmer : sectionShimmers()) {
            shimmer.setVisibility(View.VISIBLE);
            shimmer.startShimmerAnimation();
        }
    }

    /** Opens the service's page in the web view and keeps it among the recent services. */
    @Override
    public void openService(ServiceData serviceData) {
        openServiceWithUrl(serviceData, serviceData.getUrl());
    }

    @Override
    public void navigateBack() {
        onBackPressed();
    }

    /** The backend's message for the user, on the message board card. */
    @Override
    public void showDialog(ObjDialog objDialog) {
        // The card is shown again each time, even if the user closed it earlier.
        binding.quickLayout.setVisibility(View.VISIBLE);
        binding.subtitleText.setText(objDialog.getTitle());
        binding.titleText.setText(objDialog.getDes());
        if (!TextUtils.isEmpty(objDialog.getBimg())) {
            binding.notificationIcon.setVisibility(View.VISIBLE);
            Glide.with(this).load(objDialog.getBimg()).into(binding.notificationIcon);
        } else {
            binding.notificationIcon.setVisibility(View.GONE);
        }
        // The action row appears only when there is an action address. Its label falls back to the
        // click-here text when no button text is sent.
        boolean hasAction = !TextUtils.isEmpty(objDialog.getActionUrl());
        binding.servicesInnerLayout.setVisibility(hasAction ? View.VISIBLE : View.GONE);
        binding.titleLabel.setText(TextUtils.isEmpty(objDialog.getbTxt()) ? getString(R.string.home_click_here) : objDialog.getbTxt());
        binding.servicesInnerLayout.setOnClickListener(v -> openLink(objDialog.getTitle(), objDialog.getActionUrl()));
        // The close icon only hides the card; the next showDialog shows it again.
        binding.bannerIcon.setOnClickListener(v -> binding.quickLayout.setVisibility(View.GONE));
    }

    @Override
    public void dismissDialog() {
        // messageDialog is null until the first showInfo.
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
    }

    @Override
    public void showError(String message) {
        // An error also ends the loader, the refresh spinner and the placeholders; an empty
        // message shows no toast.
        hideLoadingDialog();
        hideEmptyState();
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }

    @Override
    public void startLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // Clearing the task removes home and everything below it, so back cannot return here after
        // logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** The name of the user's profile, "" when it is not known. */
    @Override
    public String getUserName() {
        try {
            // The profile JSON is stored encrypted. A stored "" makes Gson return null, which
            // gives "", and malformed JSON throws a RuntimeException caught below, which also
            // gives "".
            GeneralData user = new Gson().fromJson(viewModel.getDataManager()
                    .getEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON, ""), GeneralData.class);
            return user == null || user.nam == null ? "" : user.nam;
        } catch (RuntimeException e) {
            return "";
        }
    }

    @Override
    public void refreshStats() {
        viewModel.getStats();
    }

    /** The user's state (its name and emblem) on the bottom bar. */
    @Override
    public void refreshBanners() {
        String emblem = viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_EMBLEM, "");
        String state = viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ABBR, "");
        // An empty abbreviation keeps whatever text the bar already shows.
        if (!TextUtils.isEmpty(state)) {
            binding.bottomNavigation.textView5.setText(state);
        }
        // The emblem view is looked up by id and may be absent; an empty emblem address loads
        // nothing.
        ImageView emblemView = binding.bottomNavigation.getRoot().findViewById(R.id.img_location);
        if (emblemView != null && !TextUtils.isEmpty(emblem)) {
            Glide.with(this).load(emblem).into(emblemView);
        }
    }

    @Override
    public void clearCache() {
        try {
            // Web storage and cookies are both cleared; a failure in either shows a toast.
            WebStorage.getInstance().deleteAllData();
            clearCookies(this);
        } catch (Exception e) {
            showToast(getString(R.string.home_something_went_wrong));
        }
    }

    @Override
    public void hideEmptyState() {
        for (ShimmerFrameLayout shimmer : sectionShimmers()) {
            stopShimmer(shimmer);
        }
    }

    /** The frequently asked questions, in the in-app browser. */
    @Override
    public void openWebView() {
        String faq = viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_FAQ, "");
        // With no FAQ address stored, phone support opens instead.
        if (TextUtils.isEmpty(faq)) {
            openHelp();
            return;
        }
        openLink(getString(R.string.home_faq), faq);
    }

    @Override
    public void openServiceWithUrl(ServiceData serviceData, String url) {
        // The service is stored as recent and tracked before the web view opens.
        viewModel.addRecentService(serviceData);
        AnalyticsHelper.trackServiceEvent(this, serviceData.getServiceId(), serviceData.getServiceName(), "home", "", "", "",
                viewModel.getDataManager());
        Intent serviceIntent = new Intent(this, CommonWebViewActivity.class);
        serviceIntent.putExtra("service_url", url);
        serviceIntent.putExtra("service_id", serviceData.getServiceId());
        serviceIntent.putExtra("service_language", serviceData.getLang());
        serviceIntent.putExtra("service_name", serviceData.getServiceName());
        // Marks the origin as home, with no section, state or banner.
        serviceIntent.putExtra("source_tab", "home");
        serviceIntent.putExtra("source_section", "");
        serviceIntent.putExtra("source_state", "");
        serviceIntent.putExtra("source_banner", "");
        startActivity(serviceIntent);
    }

    /** The language was changed: the screen is made again in it. */
    @Override
    public void updateLanguage() {
        // After recreate, onCreate gets a saved state, so launch extras are not handled a second
        // time.
        recreate();
    }

    /**
     * The service and department figures. Each one is written only when the response has it, so
     * a missing part keeps the text shown before.
     */
    @Override
    public void showStats(GetStatsResponse response) {
        // With no service figures in the response, every figure keeps its current text.
        if (response == null || response.getPd() == null || response.getPd().getServices_stats() == null) {
            return;
        }
        GetServiceStatsResponse stats = response.getPd().getServices_stats();
        if (stats.getServices() != null) {
            setIfSet(binding.textView, stats.getServices().getTotal());
            setIfSet(binding.appDescriptionTxt, stats.getServices().getCentral());
            setIfSet(binding.statusText, stats.getServices().getState());
            setIfSet(binding.captionText, stats.getServices().getUtility_bill());
        }
        if (stats.getDepartments() != null) {
            setIfSet(binding.phoneTagText, stats.getDepartments().getTotal());
            setIfSet(binding.weatherSubtitle, stats.getDepartments().getCentral());
            setIfSet(binding.emailTagText, stats.getDepartments().getState());
        }
    }

    @Override
    public void updateBadge() {
        binding.headerView.invalidateAll();
    }

    /** The bottom bar: all services, the document locker, chat, the state's services and the scanner. */
    @Override
    public void setupNavigation() {
        binding.bottomNavigation.serviceNowLayout.setOnClickListener(v -> {
            Intent intent = new Intent(this, AllServicesActivity.class);
            // "-1" when no home state is stored.
            intent.putExtra("home_state_id", viewModel.getDataManager().getStringPreference(
                    AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, "-1"));
            startActivity(intent);
        });
        binding.bottomNavigation.serviceMoreServices.setOnClickListener(v ->
                startActivity(new Intent(this, ScannedDocumentsActivity.class)));
        // The search icon is looked up by id and wired only if present.
        View search = binding.weatherView.getRoot().findViewById(R.id.img_weather);
        if (search != null) {
            search.setOnClickListener(v -> openSearchScreen());
        }
        binding.profileIcon.setOnClickListener(v -> viewModel.refreshDocuments());
        binding.menuIcon.setOnClickListener(v -> showInfo(getString(R.string.home_dbt_title), getString(R.string.home_dbt_info)));
        binding.categoriesLayout.setOnClickListener(v -> showInfo(getString(R.string.home_nearby_title),
                viewModel.nearbyServiceTxt.get()));
        binding.secondaryButton.setOnClickListener(v -> openProfile());
        binding.bannerImage.setOnClickListener(v -> binding.summaryLayout.setVisibility(View.GONE));
        // The profile-completeness card is shown only when that preference is "true"; its close
        // image hides it for this screen.
        binding.summaryLayout.setVisibility("true".equalsIgnoreCase(viewModel.getDataManager()
                .getStringPreference(AppPreferencesHelper.PREF_SHOW_PROFILE_COMPLETENESS, "")) ? View.VISIBLE : View.GONE);
        // Puts the stored state on the bottom bar as the screen is built.
        refreshBanners();
    }

    @Override
    public void setupBanners() {
        // Starts empty; showBanners fills it later.
        bannerSliderAdapter = new BannerSliderAdapter(new ArrayList<>(), this);
        bannerSliderAdapter.setListener(this);
        binding.bannerSlider.setSliderAdapter(bannerSliderAdapter);
    }

    @Override
    public void openHelp() {
        startActivity(new Intent(this, PhoneSupportActivity.class));
    }

    @Override
    public void showNoInternet() {
        showError(getString(R.string.home_no_internet));
    }

    /** The backend no longer knows the session: the user is told and logged out. */
    @Override
    public void validateSession() {
        showSessionExpiredDialog(this);
    }

    @Override
    public void hideLoadingDialog() {
        hideLoading();
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoadingDialog() {
        showLoading();
    }

    /** A list of services picked elsewhere is shown as the new services. */
    @Override
    public void showServices(List<ServiceData> datumArrayList) {
        HomeViewModel.replace(viewModel.newServiceDataObservableList, datumArrayList);
    }

    /**
     * The side menu is a screen of its own (SideMenuActivity); what opens over this screen is the
     * information dialog, which is closed.
     */
    @Override
    public void closeDrawer() {
        // Closes the information dialog if one is open.
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
    }

    @Override
    public void openNotifications() {
        startActivity(new Intent(this, TypeNotificationActivity.class));
    }

    /** Services of one category: the category screen in its pick-one mode. */
    @Override
    public void showFilters() {
        Intent intent = new Intent(this, CategoryActivity.class);
        // "cat_for" set to "home" puts the category screen in its pick-one mode for home.
        intent.putExtra("cat_for", "home");
        startActivity(intent);
    }

    @Override
    public void showSplash() {
        Intent intent = new Intent(this, SplashActivity.class);
        // As in startLogin, the task is cleared so that the splash screen is the only screen left.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    // ---------------------------------------------------------------------------------------
    // HomeItemListener
    // ---------------------------------------------------------------------------------------

    /** A quick action: its value says what it opens. */
    @Override
    public void onServiceItemEvent(NameValueItem nameValueItem) {
        // A null value becomes "", because a switch on a null String would throw.
        String value = nameValueItem.getValue() == null ? "" : nameValueItem.getValue();
        switch (value) {
            case "transactions":
                viewModel.openTransactionHistory();
                break;
            case "documents":
                viewModel.openTorvoLin();
                break;
            case "directory":
                viewModel.openServiceDirectory();
                break;
            case "help":
                openHelp();
                break;
            // Any other value is ignored.
            default:
                break;
        }
    }

    @Override
    public void onServiceClicked(ServiceData serviceData, int position, String serviceName) {
        AnalyticsHelper.trackEvent(this, null, "Service click " + serviceName, "clicked", "Home Screen");
        openService(serviceData);
    }

    /** A tap on a flagship or liked service's tile: the service opens, as on PreLogin. */
    @Override
    public void onServiceShared(ServiceData serviceData) {
        AnalyticsHelper.trackEvent(this, null, "Service click", "clicked", "Home Screen");
        openService(serviceData);
    }

    /** A banner: a service of the catalogue (by id) or a web address. */
    @Override
    public void onBannerClicked(BannerData bannerData) {
        AnalyticsHelper.trackEvent(this, null, "Banner click", "clicked", "Home Screen");
        String actionUrl = bannerData.getActionUrl();
        // A banner with no action address does nothing apart from the analytics event.
        if (TextUtils.isEmpty(actionUrl)) {
            return;
        }
        // For type "service", the action address holds the service id, and the catalogue opens
        // that service. Every other type is treated as a web address.
        if ("service".equalsIgnoreCase(bannerData.getActionType())) {
            AnalyticsHelper.openServiceById(this, actionUrl, "home", "banner", "", bannerData.getBannerId(),
                    viewModel.getDataManager());
        } else {
            openLink(bannerData.getDesc(), actionUrl);
        }
    }

    /** The services of one of the user's categories. */
    @Override
    public void onCategoryClicked(CategoryData categoryItemData) {
        Intent intent = new Intent(this, AllServicesActivity.class);
        intent.putExtra("cat_select_id", categoryItemData.getCategoryId());
        startActivity(intent);
    }

    /** The direct-benefit services of one category (the row of the benefit categories). */
    @Override
    public void onCategoryLongPressed(CategoryData categoryData) {
        Intent intent = new Intent(this, AllServicesActivity.class);
        intent.putExtra("dbt_cat_select_id", categoryData.getCategoryId());
        intent.putExtra("dbt_cat_name", categoryData.getCategoryName());
        // The observable list is copied into a plain ArrayList, which putExtra accepts as a
        // Serializable.
        intent.putExtra("dbt_cat_list", new ArrayList<>(viewModel.dbtCategoryObservableArrayList));
        startActivity(intent);
    }

    @Override
    public void onServiceFavouriteToggled(ServiceData serviceData) {
        viewModel.toggleFavourite(serviceData);
    }

    // ---------------------------------------------------------------------------------------
    // Set MPIN
    // ---------------------------------------------------------------------------------------

    /**
     * The dialog that asks a user without an MPIN to set one (AppUtils.showMpinDialog, layout
     * dialog_set_mpin). When the backend does not require it, it can be closed.
     */
    public void showSetMpinDialog() {
        // The dialog can be closed only when the view model says setting an MPIN is not mandatory.
        AppUtils.showMpinDialog(this, !viewModel.isSetMpinMandatory(), "Home Screen", "",
                viewModel.getDataManager(), viewModel);
    }

    // ---------------------------------------------------------------------------------------
    // Helpers
    // ---------------------------------------------------------------------------------------

    /** The placeholders of the sections filled from storage (the documents' one follows the view model). */
    public final List<ShimmerFrameLayout> sectionShimmers() {
        // A new list on each call, so callers can loop over it freely.
        List<ShimmerFrameLayout> shimmers = new ArrayList<>();
        shimmers.add(binding.skeletonLayout);
        shimmers.add(binding.shimmerService);
        shimmers.add(binding.shimmerCashbook);
        shimmers.add(binding.shimmerShortcuts);
        shimmers.add(binding.shimmerCategory);
        shimmers.add(binding.shimmerUpdates);
        return shimmers;
    }

    public static void stopShimmer(ShimmerFrameLayout shimmer) {
        // Stopped and hidden together, so a finished placeholder takes no space.
        shimmer.stopShimmerAnimation();
        shimmer.setVisibility(View.GONE);
    }

    public static void setIfSet(androidx.appcompat.widget.AppCompatTextView view, String value) {
        // A null figure leaves the previous text in place.
        if (value != null) {
            view.setText(value);
        }
    }

    /** The greeting with the user's name. */
    public final void updateGreeting() {
        in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView greeting =
                binding.weatherView.getRoot().findViewById(R.id.txt_umang);
        // The greeting view is looked up by id and may be absent. Without a known name, the
        // greeting has no name in it.
        if (greeting != null) {
            String name = getUserName();
            greeting.setText(TextUtils.isEmpty(name) ? getString(R.string.home_greeting) : getString(R.string.home_greeting_name, name));
        }
    }

    /** A web address in the in-app browser. */
    public final void openLink(String title, String url) {
        // An empty address opens nothing; a null title is sent as "".
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra("title", title == null ? "" : title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    public final void showInfo(String title, String message) {
        // The reference is kept so dismissDialog and closeDrawer can close this dialog.
        messageDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
