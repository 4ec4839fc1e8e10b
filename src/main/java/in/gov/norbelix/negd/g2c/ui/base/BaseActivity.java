package in.gov.norbelix.negd.g2c.ui.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.androidnetworking.error.ANError;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.location.LocationServices;
import com.twitter.sdk.android.core.TwitterCore;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;
import in.gov.norbelix.negd.g2c.data.model.api.bearer.BearerResponse;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.refresh_token.DigiRefreshTokenRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.refresh_token.DigiRefreshTokenResponse;
import in.gov.norbelix.negd.g2c.international.R;

import app.util.AnalyticsHelper;
import app.util.JsonLoader;
import app.util.TypedCipher;

/**
 * Base of the app's screens: injects the screen, binds its layout to its view model, and offers
 * the loading dialog, toasts, keyboard and network helpers, and the bearer refresh after a
 * request that the backend refused for an expired bearer.
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity
        implements HasSupportFragmentInjector {

    /** A screen that repeats its request once a new bearer has come. */
    public interface ApiErrorListener {
        void onBearerResponse(String response);
    }

    public DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;
    public TypedCipher remoteConfig;

    private T mViewDataBinding;
    private V mViewModel;
    private Dialog mProgressDialog;
    private ApiErrorListener mApiBearerListener;

    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public abstract V getViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        performDataBinding();
    }

    private void performDataBinding() {
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mViewModel = mViewModel == null ? getViewModel() : mViewModel;
        mViewModel.context = this;
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        mViewDataBinding.executePendingBindings();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    public void onFragmentAttached() {
    }

    public void showLoading() {
        hideLoading();
        mProgressDialog = new Dialog(this);
        mProgressDialog.setContentView(new ProgressBar(this));
        if (mProgressDialog.getWindow() != null) {
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm == null ? null : cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    public void setApiBearerListener(ApiErrorListener listener) {
        this.mApiBearerListener = listener;
    }

    /**
     * A 401 means the bearer has expired: a new one is asked for and handed to the screen's
     * listener, which stores it and repeats its request. Any other error ends the loading state.
     */
    public void handleApiError(ANError error) {
        hideLoading();
        if (error.getErrorCode() == 401 && mApiBearerListener != null) {
            V viewModel = getViewModel();
            viewModel.getCompositeDisposable().add(viewModel.getDataManager()
                    .doRefreshBearer(CommonParams.getInstance(this, viewModel.getDataManager()))
                    .subscribeOn(viewModel.getSchedulerProvider().io())
                    .observeOn(viewModel.getSchedulerProvider().ui())
                    .subscribe(response -> mApiBearerListener.onBearerResponse(response),
                            throwable -> showToast(throwable.getMessage())));
        } else if (error.getErrorDetail() != null) {
            showToast(error.getErrorDetail());
        }
    }

    /** Ends the user's session here and at the backend, and starts the app again from its launcher. */
    public void logoutUser() {
        DataManager dataManager = getViewModel().getDataManager();
        getViewModel().getCompositeDisposable().add(dataManager.doLogout(CommonParams.getInstance(this, dataManager))
                .subscribeOn(getViewModel().getSchedulerProvider().io())
                .subscribe(response -> { }, throwable -> { }));
        dataManager.writeStringPreference(AppPreferencesHelper.PREF_TOKEN, "");
        dataManager.writeStringPreference(AppPreferencesHelper.PREF_MPIN_SET, "");
        dataManager.writeStringPreference(AppPreferencesHelper.PREF_KEEP_ME_LOGGED_IN, "false");
        CommonParams.getInstance(this, dataManager).init(this, dataManager);
        Intent restart = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (restart != null) {
            restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(restart);
        }
        finish();
    }

    /** The backend no longer knows the session: the user is told and logged out. */
    public void showSessionExpiredDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.session_expired)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> logoutUser())
                .show();
    }

    @SuppressWarnings("deprecation")
    public void clearCookies(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(context);
            cookieSyncManager.startSync();
            CookieManager.getInstance().removeAllCookie();
            cookieSyncManager.stopSync();
            cookieSyncManager.sync();
        }
    }

    public void logoutGoogle() {
        GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()).signOut();
    }

    public void logoutFacebook() {
        LoginManager.getInstance().logOut();
    }

    public void logoutTwitter() {
        TwitterCore.getInstance().getSessionManager().clearActiveSession();
    }

    /** Keeps the last known position where CommonParams reads it (PrefUserLat, PrefUserLon). */
    @SuppressLint("MissingPermission")
    public void getAndSaveLocation() {
        DataManager dataManager = getViewModel().getDataManager();
        LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(location -> {
            if (location != null) {
                dataManager.writeStringPreference("PrefUserLat", "" + location.getLatitude());
                dataManager.writeStringPreference("PrefUserLon", "" + location.getLongitude());
            }
        });
    }

    /** The confirm dialog's buttons; screens that show one add their own handling. */
    public void onOkClick(String type) {
        hideLoading();
    }

    public void onCancelClick(String type) {
        hideLoading();
    }

    // ---------------------------------------------------------------------------------------
    // Document locker: renewing the bearers and tokens of the locker's requests
    // ---------------------------------------------------------------------------------------

    /** A locker screen that makes a request again, named by its url, once the bearers are renewed. */
    public interface ApiBearerListener {
        void retryApiCall(String url);
    }

    /**
     * A locker screen whose requests are repeated by their url: onBearerUrlResponse(url) makes the
     * request named by url again (the screens hand it to setApiDigiBearerListener).
     */
    public interface ConfirmDialogCallback {
        void onBearerUrlResponse(String url);
    }

    /** The locker's answer code (rc) of an answer the app could not read. */
    public static final String TORVOLIN_RC_INVALID = "F";

    /** The locker's answer code (rc): the link between the user and the locker has ended. */
    public static final String TORVOLIN_RC_LINK_ENDED = "DGL0016";

    /**
     * The locker's answer code (rc): the locker access token (utkn) has expired; the refresh token
     * gets a new pair.
     */
    public static final String TORVOLIN_RC_TOKEN_EXPIRED = "DGL0019";

    /** A request refused again this soon after its bearers were renewed is not repeated again. */
    private static final long TORVOLIN_RETRY_WINDOW_MILLIS = 30_000L;

    private ApiBearerListener mApiDigiBearerListener;
    private String mTorvoLinRetriedUrl;
    private long mTorvoLinRetriedAt;

    public void setApiDigiBearerListener(ApiBearerListener listener) {
        this.mApiDigiBearerListener = listener;
    }

    /**
     * A locker request failed; url names it (the screens know their requests by these urls). A
     * 401 means a bearer has expired: the app's bearer (PREF_BEARER, which the locker calls of the
     * data layer send) and the locker's own bearer (PREF_BEARER_DIGI, which the direct locker
     * requests send) are renewed, then the screen's listener repeats the request named by url. A
     * request refused again right after that is not repeated a second time. Any other failure ends
     * with a message.
     */
    public void handleTorvoLinApiError(ANError error, String url) {
        hideLoading();
        int code = error == null ? -1 : error.getErrorCode();
        long now = System.currentTimeMillis();
        boolean retriedJustNow = url != null && url.equals(mTorvoLinRetriedUrl)
                && now - mTorvoLinRetriedAt < TORVOLIN_RETRY_WINDOW_MILLIS;
        if (code == 401 && mApiDigiBearerListener != null && url != null && !retriedJustNow) {
            mTorvoLinRetriedUrl = url;
            mTorvoLinRetriedAt = now;
            ApiBearerListener listener = mApiDigiBearerListener;
            renewTorvoLinBearers(() -> listener.retryApiCall(url));
        } else if (code == 0) {
            showToast(getString(R.string.please_check_network_and_try_again));
        } else {
            showToast(getString(R.string.server_error));
        }
    }

    /**
     * A locker call answered with a failure code (rc) and its message (rd), shown in the screen
     * activity. "F" (an answer the app could not read) asks the user to try again. An expired
     * locker access token (DGL0019) is renewed with the refresh token, after which the user can
     * repeat the action. An ended link (DGL0016) is forgotten here too (the linked flag, the tokens
     * and the stored documents). Any other code shows the locker's message.
     */
    public void handleTorvoLinResponse(String code, String message, Activity activity) {
        hideLoading();
        if (code == null || TORVOLIN_RC_INVALID.equalsIgnoreCase(code)) {
            showToast(getString(R.string.please_try_again));
            return;
        }
        if (TORVOLIN_RC_TOKEN_EXPIRED.equalsIgnoreCase(code)) {
            renewTorvoLinTokens(activity);
            return;
        }
        if (TORVOLIN_RC_LINK_ENDED.equalsIgnoreCase(code)) {
            forgetTorvoLinLink();
        }
        AnalyticsHelper.showMessageDialog(activity, message == null || message.isEmpty()
                ? getString(R.string.please_try_again) : message);
    }

    /** New app and locker bearers (refreshbearer, then refreshdigibearer), stored; then next runs. */
    private void renewTorvoLinBearers(Runnable next) {
        V viewModel = getViewModel();
        DataManager dataManager = viewModel.getDataManager();
        showLoading();
        viewModel.getCompositeDisposable().add(dataManager.doRefreshBearer(CommonParams.getInstance(this, dataManager))
                .flatMap(appBearer -> {
                    storeBearer(dataManager, AppPreferencesHelper.PREF_BEARER, appBearer);
                    return dataManager.doRefreshDigiBearer(CommonParams.getInstance(this, dataManager));
                })
                .subscribeOn(viewModel.getSchedulerProvider().io())
                .observeOn(viewModel.getSchedulerProvider().ui())
                .subscribe(lockerBearer -> {
                    hideLoading();
                    if (storeBearer(dataManager, AppPreferencesHelper.PREF_BEARER_DIGI, lockerBearer)) {
                        next.run();
                    } else {
                        showToast(getString(R.string.server_error));
                    }
                }, throwable -> {
                    hideLoading();
                    showToast(getString(R.string.server_error));
                }));
    }

    /** Keeps a bearer answer ({"access_token","token_type",...}) as "<token_type> <access_token>". */
    private boolean storeBearer(DataManager dataManager, String preference, String answer) {
        BearerResponse bearer = JsonLoader.fetchJsonForMode(answer, BearerResponse.class, this, 0);
        if (bearer == null || bearer.getmAccessToken() == null || bearer.getmAccessToken().isEmpty()) {
            return false;
        }
        dataManager.writeStringPreference(preference, bearer.getmTokenType() + " " + bearer.getmAccessToken());
        return true;
    }

    /**
     * New locker tokens for the stored refresh token (refreshdigitokens). With them the user is
     * asked to repeat the action; when the locker refuses the refresh token, the link has ended.
     */
    private void renewTorvoLinTokens(Activity activity) {
        V viewModel = getViewModel();
        DataManager dataManager = viewModel.getDataManager();
        DigiRefreshTokenRequest request = new DigiRefreshTokenRequest();
        request.init(this, dataManager);
        request.setRtkn(dataManager.getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, ""));
        request.setTrkr("" + System.currentTimeMillis());
        showLoading();
        viewModel.getCompositeDisposable().add(dataManager.doRefreshDigiTokens(request)
                .subscribeOn(viewModel.getSchedulerProvider().io())
                .observeOn(viewModel.getSchedulerProvider().ui())
                .subscribe(answer -> {
                    hideLoading();
                    DigiRefreshTokenResponse response = JsonLoader.fetchJsonForMode(answer, DigiRefreshTokenResponse.class, this, 1);
                    if (response != null && "DGL0000".equalsIgnoreCase(response.getmRc()) && response.getmPd() != null) {
                        dataManager.writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, response.getmPd().getAccessToken());
                        dataManager.writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, response.getmPd().getRefreshToken());
                        AnalyticsHelper.showMessageDialog(activity, getString(R.string.torvolin_session_renewed));
                    } else {
                        if (response != null && TORVOLIN_RC_LINK_ENDED.equalsIgnoreCase(response.getmRc())) {
                            forgetTorvoLinLink();
                        }
                        AnalyticsHelper.showMessageDialog(activity, response == null || response.getmRd() == null
                                ? getString(R.string.please_try_again) : response.getmRd());
                    }
                }, throwable -> {
                    hideLoading();
                    showToast(getString(R.string.server_error));
                }));
    }

    /** The link has ended: the linked flag, the locker tokens and the stored documents go. */
    private void forgetTorvoLinLink() {
        V viewModel = getViewModel();
        DataManager dataManager = viewModel.getDataManager();
        dataManager.writeStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "");
        dataManager.writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, "");
        dataManager.writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, "");
        viewModel.getCompositeDisposable().add(dataManager.deleteDocumentTable()
                .subscribeOn(viewModel.getSchedulerProvider().io())
                .subscribe(deleted -> { }, throwable -> { }));
    }
}
