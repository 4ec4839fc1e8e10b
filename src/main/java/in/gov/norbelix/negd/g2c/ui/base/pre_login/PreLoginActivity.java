/*
 * Runs the pre-login home screen: it shows banners, flagship services, categories and service
 * statistics loaded through the view model, and sends most taps to a login bottom sheet. The login
 * and register buttons, and the bottom sheet's choice, record the wanted action in
 * pendingAuthAction and then start a location chain. That chain asks for fine location permission,
 * checks that a location provider is on, takes the last known or a fresh single fix, and stores
 * the latitude, longitude and reverse-geocoded country code in preferences. The country code then
 * goes to the view model. showMessage stores the login mode it receives and opens the login or
 * register screen named by pendingAuthAction.
 */
package in.gov.norbelix.negd.g2c.ui.base.pre_login;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebStorage;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.get_stats.GetStatsResponse;
import in.gov.norbelix.negd.g2c.data.model.db.BannerData;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.dialog_bottom_sheet.DialogBottomSheetViewModel;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.login_screen.LoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.pre_all_services.PreLoginAllServicesActivity;
import in.gov.norbelix.negd.g2c.ui.base.register_screen.RegisterActivity;

import app.databinding.PreLoginBinding;
import app.dialog.custom.CustomDialogFragment;
import app.ui.bottomsheet.filter.DialogBottomSheetFragment;
import app.ui.home.HomeItemListener;
import app.prelogin.PreLoginView;
import app.dbt.model.CategoryAdapter;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.banner.BannerSliderAdapter;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.service.ServiceAdapter;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.namevalue.NameValueItem;
import app.util.AnalyticsHelper;
import app.util.DeviceSecurityUtils;
import app.util.MpinEncryptor;
import app.util.ErrorLogger;

import java.util.ArrayList;
import java.util.List;

public class PreLoginActivity extends BaseActivity<PreLoginBinding, PreLoginViewModel> implements PreLoginView, HomeItemListener, DialogBottomSheetViewModel.OnServiceChangedListener, HasSupportFragmentInjector, CustomDialogFragment.Listener {

    /**
     * None of the public fields is assigned in this class, so viewModel and both adapters must be
     * set before onCreate runs, since onCreate uses them right away.
     */
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    public PreLoginViewModel viewModel;
    public ServiceAdapter categoryAdapter;
    public CategoryAdapter serviceAdapter;
    public PreLoginBinding viewBinding;
    public BannerSliderAdapter bannerAdapter;
    public DialogBottomSheetFragment loginBottomSheet;
    /**
     * Holds "login", "register" or null; set on a button tap and read, then cleared, in
     * showMessage.
     */
    public String pendingAuthAction = null;

    /**
     * Also reassigned in requestNewLocationData, so it always points at the client used for the
     * latest request.
     */
    public FusedLocationProviderClient locationClient;
    /**
     * Receives the single fresh fix asked for by requestNewLocationData and runs the same checks
     * and storage steps as fetchLastLocation's completion listener.
     */
    public LocationCallback locationCallback =
            new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    Location mLastLocation = locationResult.getLastLocation();
                    // Mocked locations are refused when the remote flag is on
                    if (remoteConfig.encrypt("android_fake_gps_check").equalsIgnoreCase("1")) {
                        if (DeviceSecurityUtils.isMockLocation(PreLoginActivity.this, mLastLocation)) {
                            AnalyticsHelper.showFakeGpsAlert(PreLoginActivity.this, "Please disable Fake GPS to continue with this app !", PreLoginActivity.this);
                            return;
                        }
                    }
                    // Coordinates are stored as strings, for example 28.61 becomes "28.61", and
                    // are written before geocoding, so they remain even if the lookup below fails.
                    getViewModel().getDataManager().writeStringPreference("PrefUserLat", "" + mLastLocation.getLatitude());
                    getViewModel().getDataManager().writeStringPreference("PrefUserLon", "" + mLastLocation.getLongitude());
                    try {
                        Geocoder geocoder = new Geocoder(PreLoginActivity.this);
                        List<Address> addresses = new ArrayList<>();
                        // Up to ten addresses may come back, but only the first is used.
                        addresses = (geocoder.getFromLocation(mLastLocation.getLatitude(), mLastLocation.getLongitude(), 10));
                        // An empty list makes get(0) throw, and a null country code makes
                        // toUpperCase throw; the catch below turns both into the try-again toast.
                        Address address = addresses.get(0);
                        getViewModel().getDataManager().writeStringPreference("PrefUserCurrentCountry", address.getCountryCode().toUpperCase());
                        // A code such as "in" becomes "IN" both in the stored preference and in
                        // the value passed to the view model's country check.
                        getViewModel().checkForCountryEnable(address.getCountryCode().toUpperCase());
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideLoading();
                        showToast(getString(R.string.try_again_error));
                    }

                }
            };

    /**
     * Static entry point that lets the anonymous completion listener in fetchLastLocation start a
     * fresh location request on this activity.
     */
    public static void retryRequestNewLocationData(PreLoginActivity preLoginActivity) {
        preLoginActivity.requestNewLocationData();
    }

    /**
     * Hides the header layout; it does not start the shimmer, which onCreate starts.
     */
    @Override
    public void showProgress() {
        viewBinding.headerLayout.setVisibility(View.GONE);
    }

    @Override
    public void showBanners(List<BannerData> bannerDataList) {
        bannerAdapter.replaceBanners(bannerDataList);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pre_login;
    }

    @Override
    public PreLoginViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is bound and given this activity as navigator before any data load
        // starts, so results can reach this screen's callbacks.
        viewBinding = getViewDataBinding();
        viewBinding.setViewModel(viewModel);
        viewModel.setNavigator(this);
        viewModel.getPreLoginHomeData();
        viewModel.getStats();

        // The service list takes the ServiceAdapter and the feature list takes the
        // CategoryAdapter; both report clicks back through this activity as HomeItemListener.
        viewBinding.serviceList.setAdapter(categoryAdapter);
        categoryAdapter.setListener(this);

        viewBinding.featureList.setAdapter(serviceAdapter);
        serviceAdapter.setListener(this);
        serviceAdapter.setShowLoadMore(false);

        locationClient = LocationServices.getFusedLocationProviderClient(this);

        // Clears web storage and cookies from earlier sessions; any failure here is ignored so
        // screen setup continues.
        try {
            WebStorage.getInstance().deleteAllData();
            clearCookies(this);
        } catch (Exception e) {
        }

        // Starts with an empty list; showBanners replaces the content once banner data arrives.
        bannerAdapter = new BannerSliderAdapter(new ArrayList<>(), this);
        bannerAdapter.setListener(this);
        viewBinding.bannerSlider.setSliderAdapter(bannerAdapter);

        // Both this button and languageText only record the action and ask for permission; the
        // actual navigation happens later, in showMessage.
        viewBinding.registerButton.setOnClickListener(v -> {
            pendingAuthAction = "login";
            if (isNetworkConnected()) {
                requestLocationPermission();
            } else {
                showToast(getString(R.string.no_internet));
            }
        });

        viewBinding.languageText.setOnClickListener(v -> {
            pendingAuthAction = "register";
            if (isNetworkConnected()) {
                requestLocationPermission();
            } else {
                showToast(getString(R.string.no_internet));
            }
        });

        // The button named loginButton shares the app rather than opening login.
        viewBinding.loginButton.setOnClickListener(v -> shareApp());

        // Creates the sheet once so openLoginBottomSheet can safely query its visibility on the
        // first tap.
        if (loginBottomSheet == null) {
            loginBottomSheet = DialogBottomSheetFragment.newInstance(getString(R.string.login), "Login");
            loginBottomSheet.setListener(PreLoginActivity.this);
        }

        setupClickListeners();

        // Each LiveData emission is handed back to the view model to be appended to its lists; the
        // observers are bound to this activity's lifecycle.
        viewModel.getFlagshipServicesMutableLiveData().observe(this, serviceItems -> viewModel.addFlagshipServiceItemsToList(serviceItems));
        viewModel.getCategoriesMutableLiveData().observe(this, categoryItems -> viewModel.addCategoryItemsToList(categoryItems));

        // Brought to front so the placeholder covers the content until hideProgress stops and
        // hides it.
        viewBinding.shimmerLayout.bringToFront();
        viewBinding.shimmerLayout.startShimmerAnimation();
    }

    /**
     * Refreshes the feature list's adapter after data has loaded and removes the shimmer
     * placeholder.
     */
    @Override
    public void hideProgress() {
        serviceAdapter.notifyDataSetChanged();
        viewBinding.shimmerLayout.stopShimmerAnimation();
        viewBinding.shimmerLayout.setVisibility(View.GONE);
    }

    /**
     * Hides the loading indicator before showing the generic error toast.
     */
    @Override
    public void onError() {
        hideLoading();
        showToast(getString(R.string.something_went_wrong));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Track Pre-login Screen Open Event
        AnalyticsHelper.trackScreen(this, "Pre Login Screen");
    }

    @Override
    public void onRetry() {
        hideLoading();
    }

    @Override
    public void onCategoryClicked(CategoryData obj) {
        // All category clicks should open login bottom sheet
        AnalyticsHelper.trackEvent(this, null, "Category Item click", "clicked", "Pre Login Screen");
        openLoginBottomSheet();
    }

    /**
     * Opens the service in the shared web view, passing its URL, name, id and language, and marks
     * the origin as "pre_login".
     */
    @Override
    public void onServiceShared(ServiceData obj) {
        AnalyticsHelper.trackEvent(this, null, "Service click", "clicked", "Pre Login Screen");
        Intent intent = new Intent(this, CommonWebViewActivity.class);
        intent.putExtra("service_url", obj.getUrl());
        intent.putExtra("service_name", obj.getServiceName());
        intent.putExtra("service_id", obj.getServiceId());
        intent.putExtra("service_language", obj.getLang());
        intent.putExtra("service_for", "pre_login");
        startActivity(intent);
    }

    /**
     * Left empty: on this screen these item interactions do nothing.
     */
    @Override
    public void onServiceClicked(ServiceData obj, int position, String type) {

    }

    @Override
    public void onServiceItemEvent(NameValueItem obj) {

    }

    @Override
    public void onCategoryLongPressed(CategoryData obj) {

    }

    @Override
    public void onServiceFavouriteToggled(ServiceData obj) {

    }

    @Override
    public void onBannerClicked(BannerData obj) {
        AnalyticsHelper.trackEvent(this, null, "Banner click", "clicked", "Pre Login Screen");
        openLoginBottomSheet();
    }

    /**
     * Any type other than "login", compared case-insensitively, is treated as register; the
     * permission request then starts the same location chain the buttons use.
     */
    @Override
    public void onServiceChanged(String type, float height, String from_which) {
        if (type.equalsIgnoreCase("login")) {
            pendingAuthAction = "login";
        } else {
            pendingAuthAction = "register";
        }
        requestLocationPermission();
    }

    /**
     * Hides the menu icon; the profile, notification, middle and bottom navigation items open the
     * login sheet, while the top item opens the all-services list without login.
     */
    public final void setupClickListeners() {
        viewBinding.appBarInclude.menuIcon.setVisibility(View.GONE);
        viewBinding.appBarInclude.profileImage.setOnClickListener(v -> openLoginBottomSheet());
        viewBinding.appBarInclude.notificationIcon.setOnClickListener(v -> openLoginBottomSheet());
        viewBinding.navInclude.middleLayout.setOnClickListener(v -> openLoginBottomSheet());
        viewBinding.navInclude.bottomLayout.setOnClickListener(v -> openLoginBottomSheet());
        viewBinding.navInclude.topLayout.setOnClickListener(v -> {
            Intent intent = new Intent(this, PreLoginAllServicesActivity.class);
            startActivity(intent);
        });
    }

    public final void openLoginBottomSheet() {
        // Only shows a sheet when the activity is alive and the current sheet is neither visible
        // nor attached, which prevents stacking duplicates on repeated taps.
        if (!isFinishing() && !loginBottomSheet.isVisible() && !(loginBottomSheet.isAdded())) {
            try {
                // A new instance is built on each show, so the listener is set again on that
                // instance.
                loginBottomSheet = DialogBottomSheetFragment.newInstance(getString(R.string.login), "Login");
                loginBottomSheet.setListener(this);
                // Runs queued fragment transactions first so the manager's state is settled before
                // the new sheet is added; any exception is ignored and no sheet appears.
                getSupportFragmentManager().executePendingTransactions();
                loginBottomSheet.show(getSupportFragmentManager(), "Login");
            } catch (Exception e) {
            }
        }
    }

    /**
     * Called after permission is granted: with a provider on, it fetches a location; with
     * providers off, it shows the "LOCATION" dialog; without permission, it asks again.
     */
    public void ensureLocation() {
        if (hasLocationPermission()) {
            if (isLocationEnabled()) {
                fetchLastLocation();
            } else {
                showAlertDialog(getResources().getString(R.string.location_services_disabled),
                        getResources().getString(R.string.enable_location_txt),
                        getResources().getString(R.string.yes),
                        getResources().getString(R.string.no),
                        "LOCATION");
            }
        } else {
            requestLocationPermission();
        }
    }

    public final boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when either the GPS or the network provider is enabled; one is enough.
     */
    public final boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * The request code 1102 is the value onRequestPermissionsResult matches to continue the chain.
     * If the permission is already granted, the result still arrives as granted.
     */
    public final void requestLocationPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1102);
    }

    /**
     * Shows loading first; every branch then ends in hideLoading, a navigation or a fake-GPS
     * alert.
     */
    @SuppressWarnings("MissingPermission")
    public void fetchLastLocation() {
        showLoading();
        locationClient.getLastLocation()
                .addOnCompleteListener(new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(Task<Location> task) {
                        try {
                            Location location = task.getResult();
                            // No cached fix is available, for example right after location was
                            // switched on, so a fresh single update is requested instead.
                            if (location == null) {
                                PreLoginActivity.retryRequestNewLocationData(PreLoginActivity.this);
                            } else {
                                if (remoteConfig.encrypt("android_fake_gps_check").equalsIgnoreCase("1")) {
                                    if (DeviceSecurityUtils.isMockLocation(PreLoginActivity.this, location)) {
                                        AnalyticsHelper.showFakeGpsAlert(PreLoginActivity.this, "Please disable Fake GPS to continue with this app !", PreLoginActivity.this);
                                        return;
                                    }
                                }
                                getViewModel().getDataManager().writeStringPreference("PrefUserLat", "" + location.getLatitude());
                                getViewModel().getDataManager().writeStringPreference("PrefUserLon", "" + location.getLongitude());
                                try {
                                    Geocoder geocoder = new Geocoder(PreLoginActivity.this);
                                    List<Address> addresses = new ArrayList<>();
                                    addresses = (geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 10));
                                    Address address = addresses.get(0);
                                    getViewModel().getDataManager().writeStringPreference("PrefUserCurrentCountry", address.getCountryCode().toUpperCase());
                                    getViewModel().checkForCountryEnable(address.getCountryCode().toUpperCase());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    hideLoading();
                                    showToast(getString(R.string.try_again_error));
                                }
                            }
                        } catch (Exception e) {
                            hideLoading();
                            PreLoginActivity.this.showToast(getString(R.string.try_again_error));
                        }
                    }
                });
    }

    /**
     * Asks for one high-accuracy fix with no interval delay; setNumUpdates(1) limits delivery to a
     * single callback, which locationCallback handles.
     */
    @SuppressWarnings("MissingPermission")
    public final void requestNewLocationData() {
        showLoading();
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(0L);
        mLocationRequest.setFastestInterval(0L);
        mLocationRequest.setNumUpdates(1);
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        // Looper.myLooper() is the looper of the calling thread, so the callback runs on the main
        // thread when this is called from UI callbacks.
        locationClient.requestLocationUpdates(mLocationRequest, locationCallback, Looper.myLooper());
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * Only code 1102 is handled here; other codes go to the base class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1102: {
                // An empty grantResults array, as when the request is interrupted, takes the
                // denied branch and shows the settings prompt.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ensureLocation();
                } else {
                    showAlertDialog(getResources().getString(R.string.permission_required),
                            getResources().getString(R.string.denied_location_permission_help_text),
                            getResources().getString(R.string.open_settings),
                            getResources().getString(R.string.cancel),
                            "PERMISSION");
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Stores the received login mode, then opens the screen for the pending action. Clearing
     * pendingAuthAction first means a repeated call does not open the screen twice; with no
     * pending action it only hides loading.
     */
    @Override
    public void showMessage(String loginMode) {
        getViewModel().getDataManager().writeStringPreference("PrefCountryLoginMode", loginMode);
        if (pendingAuthAction != null && pendingAuthAction.equalsIgnoreCase("login")) {
            pendingAuthAction = null;
            startActivity(new Intent(this, LoginActivity.class));
        } else if (pendingAuthAction != null && pendingAuthAction.equalsIgnoreCase("register")) {
            pendingAuthAction = null;
            startActivity(new Intent(this, RegisterActivity.class));
        }
        hideLoading();
    }

    /**
     * The tag passed to showAlertDialog decides the target: "LOCATION" opens the system location
     * settings, and "PERMISSION" opens this app's details page, addressed by a package URI. Any
     * other tag does nothing.
     */
    @Override
    public void onOkClick(String from) {
        switch (from) {
            case "LOCATION":
                Intent intentSettings = new Intent();
                intentSettings.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intentSettings);
                break;
            case "PERMISSION":
                Intent intentApp = new Intent();
                intentApp.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intentApp.setData(uri);
                startActivity(intentApp);
                break;
        }
    }

    @Override
    public void onCancelClick(String from) {
        // Cancelling either prompt leaves the screen as it is.
    }

    /**
     * Builds a store link from the package name and substitutes it for the placeholder link inside
     * the share text. The text comes from a stored preference, with the default share string used
     * when the preference is absent.
     */
    public void shareApp() {
        AnalyticsHelper.trackEvent(this, null, "Share Button Clicked", "clicked", "On Pre Login Home Screen");
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        String shareMessage = "https://play.google.com/store/apps/details?id=" + MpinEncryptor.getAppPackageName((Context) this);
        intent.putExtra(Intent.EXTRA_TEXT, getViewModel().getDataManager().getStringPreference(AppPreferencesHelper.PREF_APP_SHARE_TEXT, this.getResources().getString(R.string.default_share_txt)).replace("https://web.app.example/uaw/i/v/ref", shareMessage));
        intent.setType("text/plain");
        try {
            AnalyticsHelper.onShareLaunch(this);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ErrorLogger.logException(e);
            Toast.makeText(this, this.getResources().getString(R.string.no_app_found), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Each field is written only when its whole chain of getters is non-null, so a partial
     * response fills only the texts it covers.
     */
    @Override
    public void showStats(GetStatsResponse getStatsResponse) {
        if (getStatsResponse != null && getStatsResponse.getPd() != null) {
            if (getStatsResponse.getPd().getServices_stats() != null) {
                if (getStatsResponse.getPd().getServices_stats().getServices() != null) {
                    if (getStatsResponse.getPd().getServices_stats().getServices().getTotal() != null) {
                        viewBinding.fifthText.setText(getResources().getString(R.string._services)+" "+getStatsResponse.getPd().getServices_stats().getServices().getTotal());
                    }

                    if (getStatsResponse.getPd().getServices_stats().getServices().getCentral() != null) {
                        viewBinding.firstText.setText(getStatsResponse.getPd().getServices_stats().getServices().getCentral());
                    }

                    if (getStatsResponse.getPd().getServices_stats().getServices().getState() != null && getStatsResponse.getPd().getServices_stats().getServices().getServiceplus() != null) {
                        // State and serviceplus are numeric strings that are summed, for example
                        // "120" and "30" show "150"; any other text makes parseInt throw
                        // NumberFormatException.
                        String numberAsString = String.valueOf(Integer.parseInt(getStatsResponse.getPd().getServices_stats().getServices().getState()) + Integer.parseInt(getStatsResponse.getPd().getServices_stats().getServices().getServiceplus()));
                        viewBinding.thirdText.setText(numberAsString);
                    }

                    if (getStatsResponse.getPd().getServices_stats().getServices().getUtility_bill() != null) {
                        viewBinding.seventhText.setText(getStatsResponse.getPd().getServices_stats().getServices().getUtility_bill());
                    }
                }
                if (getStatsResponse.getPd().getServices_stats().getDepartments() != null) {
                    if (getStatsResponse.getPd().getServices_stats().getDepartments() != null && getStatsResponse.getPd().getServices_stats().getDepartments().getTotal() != null)
                        viewBinding.sixthText.setText(getResources().getString(R.string._departments)+" "+getStatsResponse.getPd().getServices_stats().getDepartments().getTotal());
                }

                if (getStatsResponse.getPd().getServices_stats().getDepartments() != null && getStatsResponse.getPd().getServices_stats().getDepartments().getCentral() != null)
                    viewBinding.secondText.setText(getStatsResponse.getPd().getServices_stats().getDepartments().getCentral());

                if (getStatsResponse.getPd().getServices_stats().getDepartments() != null && getStatsResponse.getPd().getServices_stats().getDepartments().getState() != null)
                    viewBinding.fourthText.setText(getStatsResponse.getPd().getServices_stats().getDepartments().getState());
            }
        }
        // Runs for null or partial responses too, so loading never stays shown after stats return.
        hideLoading();
    }

    /**
     * The dialog cannot be dismissed by back or outside taps, so the user must pick OK or cancel,
     * which reach onOkClick or onCancelClick with the from tag. Any exception is ignored and no
     * dialog appears.
     */
    public void showAlertDialog(String title, String body, String ok, String cancel, String from) {
        try {
            CustomDialogFragment customDialogFragment = CustomDialogFragment.newInstance(title, body, ok, cancel, from);
            customDialogFragment.setListener(PreLoginActivity.this);
            customDialogFragment.setCancelable(false);
            customDialogFragment.showDialog(getSupportFragmentManager());
        } catch (Exception e) {
        }
    }
}
