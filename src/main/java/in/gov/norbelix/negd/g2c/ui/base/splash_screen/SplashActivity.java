/*
 * Launch screen that decides where the app goes next. It checks the device, loads cached encrypted
 * key material, asks the server for keys or a bearer token when needed, and then sends the user to
 * language selection, pre-login, home or a specific service. onCreate drives the start: the rooted
 * check first, an optional fake-GPS check, then either launch-intent routing for data URIs or the
 * key-loading path that ends in onDataReady. Server results come back through the navigator and
 * listener overrides, and routing reads string flags such as keep-logged-in, MPIN-set and
 * language-selected from the data manager. A notification payload in the intent extras is stored
 * as a NotificationData row and then handed to action to pick the target screen.
 */
package in.gov.norbelix.negd.g2c.ui.base.splash_screen;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.androidnetworking.error.ANError;
import com.payu.bbps.ui.activities.BBPSActivityPayu;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppSecuredPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.auth.AuthRequest;
import in.gov.norbelix.negd.g2c.data.model.api.bearer.BearerResponse;
import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingActivity;
import in.gov.norbelix.negd.g2c.ui.base.app_browser_screen.BrowserActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;
import in.gov.norbelix.negd.g2c.ui.base.language.SelectLanguageActivity;
import in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportActivity;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.ProfileScreenActivity;
import in.gov.norbelix.negd.g2c.ui.base.send_feedback.SendFeedbackActivity;
import in.gov.norbelix.negd.g2c.ui.base.settings.SettingActivity;
import in.gov.norbelix.negd.g2c.ui.base.side_menu.SideMenuActivity;
import in.gov.norbelix.negd.g2c.ui.base.undermaintenance_screen.UnderMaintenanceActivity;

import app.databinding.PlaceholderBinding;
import app.splash.SplashNavigator;
import in.gov.norbelix.negd.g2c.ui.base.profile.ProfileDataSaver;
import app.util.JsonLoader;
import app.util.DeviceSecurityUtils;
import app.util.AnalyticsHelper;
import app.util.MpinEncryptor;
import app.util.TypedCipher;
import app.util.LocaleUtils;
import app.util.ErrorLogger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

/**
 * Acts as both the splash navigator and the API error listener, so the view model and the base
 * activity call back into this class as requests finish or fail.
 */
public class SplashActivity extends BaseActivity<PlaceholderBinding, SplashViewModel> implements SplashNavigator, BaseActivity.ApiErrorListener {

    /**
     * Written by the worker thread in action's "service" branch and read right after that thread
     * is joined; null when no service matches the id.
     */
    public ServiceData notificationService;
    /**
     * Returned unchanged by getViewModel; every method here reaches preferences and requests
     * through it, so it must be set before onCreate runs.
     */
    public SplashViewModel splashViewModel;
    public TypedCipher typedCipher;

    /**
     * One-shot receiver: after handling a single broadcast it unregisters itself, and onDestroy
     * unregisters it again.
     */
    public BroadcastReceiver tokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Logs only the first eight characters of the "token" extra instead of the whole
            // value.
            ErrorLogger.logDebug("Tokeen sub   ", intent.getStringExtra("token").substring(0, 8));
            LocalBroadcastManager.getInstance(SplashActivity.this).unregisterReceiver(tokenReceiver);

        }
    };

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public SplashViewModel getViewModel() {
        // The base activity gets the view model from here, so this returns the same instance the
        // rest of the class uses.
        return splashViewModel;
    }

    @Override
    public void onBearerResponse(String response) {
        // Parses the raw bearer JSON into a BearerResponse with mode 0 before its fields are read.
        BearerResponse s = JsonLoader.fetchJsonForMode(response, BearerResponse.class, SplashActivity.this, 0);
        // Stores the header value as token type, one space, then access token; for example, type
        // "Bearer" and token "abc" become "Bearer abc".
        splashViewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_BEARER, s.getmTokenType() + " " + s.getmAccessToken());
        // The expiry is turned into a string by concatenating it with an empty string, because
        // preferences here hold only strings.
        splashViewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_BEARER_EXPIRY, s.getmExpiresin() + "");
        // The init request is sent only after the bearer preference is written, so it can use the
        // new token.
        splashViewModel.doInitRequest();
    }

    @Override
    public void onSplashFinished() {
        // Applies the saved language and font scale before any next screen is started, so that
        // screen opens with them.
        applySavedLocale();
        // Any extras (a notification payload, for example) go through handleLaunchIntent, which
        // also ends this activity; the branches below run only for a plain launch.
        if (getIntent().getExtras() != null) {
            handleLaunchIntent();
        } else if (splashViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_KEEP_ME_LOGGED_IN, "false").equalsIgnoreCase("true") && splashViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_MPIN_SET, "").equalsIgnoreCase("true")) {
            // Reached when there are no extras and both the keep-logged-in and MPIN-set flags are
            // "true".
            Intent homeActivity = new Intent(this, HomeActivity.class);
            startActivity(homeActivity);
        } else if (!splashViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_LANGUAGE_SELECTED, "").equalsIgnoreCase("true")) {
            // The language flag is checked only after the logged-in case, so a logged-in user with
            // no language flag still goes home.
            Intent languageintent = new Intent(SplashActivity.this, SelectLanguageActivity.class);
            // Marks that language selection was opened from the splash, alongside the "Splash"
            // extra.
            splashViewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_IS_FROM_SPLASH, "true");
            languageintent.putExtra("Splash", true);
            startActivity(languageintent);

        } else {
            // Language already chosen but not a remembered login with an MPIN, so the user goes to
            // pre-login.
            Intent preLoginIntent = new Intent(SplashActivity.this, PreLoginActivity.class);
            startActivity(preLoginIntent);
        }

    }

    /**
     * Copies eleven encrypted preference values into static fields on the application class, using
     * "" for any missing value. If any read throws, the catch block drops the remaining reads and
     * starts a key request or, when offline, the maintenance screen. onCreate then checks the
     * first of these fields to decide whether keys must be fetched.
     */
    public final void loadEncryptedPrefs() {
        try {
            UmangApplication.enPrefUS = splashViewModel.getDataManager().getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_S, "");
            UmangApplication.enPrefUXK = splashViewModel.getDataManager().getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_X_K, "");
            UmangApplication.enPrefUMdS = splashViewModel.getDataManager().getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_MD_S, "");
            UmangApplication.enPrefUMpS = splashViewModel.getDataManager().getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_MP_S, "");
            UmangApplication.enPrefWA = splashViewModel.getDataManager().getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_W_A, "");
            UmangApplication.enPrefDS = splashViewModel.getDataManager().getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_S, "");
            UmangApplication.enPrefDX = splashViewModel.getDataManager().getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_X, "");
            UmangApplication.enPrefDM = splashViewModel.getDataManager().getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_M, "");
            UmangApplication.enPrefUK = splashViewModel.getDataManager().getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_K, "");
            UmangApplication.enPrefCK = splashViewModel.getDataManager().getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_C_K, "");
            UmangApplication.enPrefDK = splashViewModel.getDataManager().getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_K, "");
        } catch (Exception e) {
            // Stored keys could not be read: request them again from the server
            AuthRequest request = new AuthRequest();
            // The request is filled from this activity and the data manager before the key hash
            // and type are set.
            request.init(SplashActivity.this, getViewModel().getDataManager());
            request.setKeyHash(MpinEncryptor.getKeyHash(SplashActivity.this));
            // Type "key" asks the server for key material, the same request onCreate builds when
            // no keys are stored.
            request.setRtype("key");
            // Without network the key request cannot run, so the user is moved to the maintenance
            // screen instead.
            if (isNetworkConnected()) {
                splashViewModel.doAuthRequest(request);
            } else {
                try {
                    Intent intent = new Intent(this, UnderMaintenanceActivity.class);
                    // NEW_TASK together with CLEAR_TASK clears the current task, so back does not
                    // return to the splash.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } catch (Exception ignored) {

                }
                // The toast is shown even if starting the maintenance screen failed and the
                // exception was ignored.
                showToast(getString(R.string.no_internet));
            }
        }
    }

    /**
     * Shows a blocking alert when mock locations are detected; unlike checkRootedDevice it does
     * not finish the activity itself.
     */
    public final void checkFakeGps() {
        if (DeviceSecurityUtils.isFakeGpsEnabled(this)) {
            AnalyticsHelper.showAlertDialog(SplashActivity.this, "Please disable Fake GPS to continue with this app !", this);

        }
    }

    /**
     * On a rooted device this shows a message and finishes; onCreate checks isFinishing right
     * after this call and returns early.
     */
    public final void checkRootedDevice() {
        if (DeviceSecurityUtils.isDeviceRooted()) {
            AnalyticsHelper.showMessage(this, "Sorry your device is rooted !");
            finish();
        }
    }

    /**
     * Notification channels exist only from API 26, so each create method does nothing on older
     * versions. Calling it again with an existing id is accepted by the platform, which is why
     * onCreate can run it on every launch.
     */
    public final void createDownloadsChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            CharSequence name = "Downloads";

            String id = "in.gov.norbelix.negd.g2c.notif.channel.downloads";
            NotificationChannel channel =
                    new NotificationChannel(id, name, NotificationManager.IMPORTANCE_MAX);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Same pattern as the downloads channel, with the live chat id and default importance.
     */
    public final void createLiveChatChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Live Chat";
            String id = "in.gov.norbelix.negd.g2c.notif.channel.livechat";
            NotificationChannel channel =
                    new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Same pattern, for the general "Others" channel id.
     */
    public final void createOthersChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Others";
            String id = "in.gov.norbelix.negd.g2c.notif.channel.others";
            NotificationChannel channel =
                    new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Same pattern, for the promotional channel id.
     */
    public final void createPromoChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Promotional";
            String id = "in.gov.norbelix.negd.g2c.notif.channel.promo";
            NotificationChannel channel =
                    new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Same pattern, for the transactional channel id.
     */
    public final void createTransactionalChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Transactional";
            String id = "in.gov.norbelix.negd.g2c.notif.channel.trans";
            NotificationChannel channel =
                    new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Reads the notification extras, turning each missing one into "". It saves them as an unread,
     * non-favourite NotificationData row for the current user and raises the new-notification
     * flag. It then passes them to action to open the target screen. Any exception along the way
     * is logged and the user is sent to home instead.
     */
    public final void handleNotificationPayload() {
        try {
            String notifType, notifSubType, notifImg, notifTitle, notifMsg, id, img, state, imgProperty, screenname, datetime, webUrl, dialogmsg, serviceid, webpageTitle, department_name, servicename, loadHome, campaignId;

            // Each extra is read twice, once for the null test and once for the value, and null
            // becomes "" so later equalsIgnoreCase calls never see null.
            if (getIntent().getStringExtra("type") == null) notifType = "";
            else notifType = getIntent().getStringExtra("type");

            if (getIntent().getStringExtra("subtype") == null) notifSubType = "";
            else notifSubType = getIntent().getStringExtra("subtype");

            if (getIntent().getStringExtra("img") == null) notifImg = "";
            else notifImg = getIntent().getStringExtra("img");

            if (getIntent().getStringExtra("title") == null) notifTitle = "";
            else notifTitle = getIntent().getStringExtra("title");

            if (getIntent().getStringExtra("msg") == null) notifMsg = "";
            else notifMsg = getIntent().getStringExtra("msg");

            if (getIntent().getStringExtra("nicon") == null) id = "";
            else id = getIntent().getStringExtra("nicon");

            if (getIntent().getStringExtra("nimg") == null) img = "";
            else img = getIntent().getStringExtra("nimg");

            // The "url" extra is kept in the local named state, and later passed to action as its
            // action argument.
            if (getIntent().getStringExtra("url") == null) state = "";
            else state = getIntent().getStringExtra("url");

            // The "screenname" extra is kept in imgProperty, and later passed to action as
            // screenSetting.
            if (getIntent().getStringExtra("screenname") == null) imgProperty = "";
            else imgProperty = getIntent().getStringExtra("screenname");

            if (getIntent().getStringExtra("datetime") == null) datetime = "";
            else datetime = getIntent().getStringExtra("datetime");

            // The "nid" extra is kept in webUrl and becomes both the stored row id and the notifId
            // extra on the target intent.
            if (getIntent().getStringExtra("nid") == null) webUrl = "";
            else webUrl = getIntent().getStringExtra("nid");

            if (getIntent().getStringExtra("dialogmsg") == null) dialogmsg = "";
            else dialogmsg = getIntent().getStringExtra("dialogmsg");

            if (getIntent().getStringExtra("serviceid") == null) serviceid = "";
            else serviceid = getIntent().getStringExtra("serviceid");

            // The "state" extra is kept in screenname and stored as the notification state.
            if (getIntent().getStringExtra("state") == null) screenname = "";
            else screenname = getIntent().getStringExtra("state");

            if (getIntent().getStringExtra("webpagetitle") == null) webpageTitle = "";
            else webpageTitle = getIntent().getStringExtra("webpagetitle");

            if (getIntent().getStringExtra("deptname") == null) department_name = "";
            else department_name = getIntent().getStringExtra("deptname");

            if (getIntent().getStringExtra("servicename") == null) servicename = "";
            else servicename = getIntent().getStringExtra("servicename");

            if (getIntent().getStringExtra("loadhome") == null) loadHome = "";
            else loadHome = getIntent().getStringExtra("loadhome");

            // A campaign id of null, or the literal text "null" in any case, is stored as "", so
            // analytics never receives the word "null".
            try {
                campaignId = getIntent().getStringExtra("campaignid");

                if (campaignId == null) campaignId = "";
                else if (campaignId.equalsIgnoreCase("null")) campaignId = "";
            } catch (Exception e) {
                ErrorLogger.logException(e);
                campaignId = "";
            }

            // The current time is formatted with Locale.US, so its digits stay ASCII whatever
            // default locale applySavedLocale has set.
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            String currentDateTimeString = sdf.format(calendar.getTime());

            String UserId;
            try {
                // Any failure loading the profile or its uid is logged and treated as no user, and
                // a null uid also becomes "", so the row always has a non-null user id.
                UserId = new ProfileDataSaver(splashViewModel.getDataManager()).getProfile().getUid();
            } catch (Exception e) {
                ErrorLogger.logException(e);
                UserId = "";
            }

            if (UserId == null) UserId = "";
            // Without a sent time in the payload, the receive time stands in, so the split below
            // gets a value in the same pattern.
            if (datetime == null || datetime.isEmpty())
                datetime = currentDateTimeString;

            NotificationData notificationData = new NotificationData();
            notificationData.setiD(webUrl);
            notificationData.setNotifTitle(notifTitle);
            notificationData.setNotifImg(img);
            notificationData.setNotifMsg(notifMsg);
            notificationData.setNotifType(notifType);
            if (datetime != null) {
                // Splits at the first space: the text before it is the date and the text after it
                // is the time, each trimmed.
                notificationData.setNotifDate(datetime.substring(0, datetime.indexOf(" ")).trim());
                notificationData.setNotifTime(datetime.substring(datetime.indexOf(" ") + 1).trim());
            }
            notificationData.setNotifState(screenname);
            notificationData.setNotifIsFav("false");
            notificationData.setServiceId(serviceid);
            notificationData.setCurrentTimeMills(String.valueOf(System.currentTimeMillis()));
            notificationData.setNotifSubType(notifSubType);
            notificationData.setNotifUrl(state);
            notificationData.setNotifScreenName(imgProperty);
            notificationData.setNotifReceiveDateTime(currentDateTimeString);
            notificationData.setNotifDialogMsg(dialogmsg);
            notificationData.setNotifWebpageTitle(webpageTitle);
            notificationData.setNotifIsRead("false");
            notificationData.setUserId(UserId);
            notificationData.setNotifDepartmentName(department_name);
            notificationData.setNotifServiceName(servicename);
            // Persisted before navigation, so the notification appears in the list even if the
            // target screen fails to open.
            splashViewModel.saveNotificationData(notificationData);
            // Flag read elsewhere to show that a new notification arrived.
            splashViewModel.getDataManager().writeStringPreference("PrefIsNewNotification", "true");

            // Positional mapping into action: notifSubType becomes action_type, state (the "url"
            // extra) becomes action, imgProperty becomes screenSetting, serviceid becomes
            // id_service, dialogmsg becomes marketing_txt, webpageTitle becomes title_txt,
            // loadHome becomes notif_state and campaignId becomes campId.
            action(webUrl, notifTitle, id, img, notifImg, notifMsg, notifType, datetime, datetime, screenname, serviceid, notifSubType, state, imgProperty, currentDateTimeString, dialogmsg, webpageTitle, loadHome, campaignId);
        } catch (Exception e) {
            // Any failure while building or saving the row, or one rethrown from outside action's
            // own catch, falls back to the home screen.
            ErrorLogger.logException(e);
            Intent homeActivity = new Intent(SplashActivity.this, HomeActivity.class);
            startActivity(homeActivity);
        }
    }

    // Computes the hashes of the signing certificates; the result is not used.
    public void logAppSignatureHash()  {
        try {
            // Looks up the signing certificates of one fixed package name; if that package is not
            // installed, NameNotFoundException is caught and only printed.
            @SuppressLint("PackageManagerGetSignatures") PackageInfo info = getPackageManager().getPackageInfo("in.gov.norbelix.negd.g2c.international.staging", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // A new digest is made for each certificate, so the hashes do not mix when there
                // are several signatures.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Base64.encodeToString(md.digest(), Base64.DEFAULT);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps the stored locale preference onto one of fourteen language codes, then sets the JVM
     * default locale and the resource configuration. It also applies the font scale chosen in
     * settings, and finally passes the code to LocaleUtils. Any exception is logged and the
     * current configuration is left as it was.
     */
    public final void applySavedLocale() {
        try {
            String languageToLoad;
            String lang_code = splashViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en");
            // Matching uses contains in a fixed order, so the first code found wins: a stored "ta"
            // passes every check before it and becomes "ta", and a value containing none of the
            // codes falls back to "en".
            if (lang_code.contains("en"))
                languageToLoad = "en";
            else if (lang_code.contains("hi"))
                languageToLoad = "hi";
            else if (lang_code.contains("as"))
                languageToLoad = "as";
            else if (lang_code.contains("bn"))
                languageToLoad = "bn";
            else if (lang_code.contains("gu"))
                languageToLoad = "gu";
            else if (lang_code.contains("kn"))
                languageToLoad = "kn";
            else if (lang_code.contains("ml"))
                languageToLoad = "ml";
            else if (lang_code.contains("mr"))
                languageToLoad = "mr";
            else if (lang_code.contains("or"))
                languageToLoad = "or";
            else if (lang_code.contains("pa"))
                languageToLoad = "pa";
            else if (lang_code.contains("ta"))
                languageToLoad = "ta";
            else if (lang_code.contains("te"))
                languageToLoad = "te";
            else if (lang_code.contains("ur"))
                languageToLoad = "ur";
            else
                languageToLoad = "en";

            // The locale is built from the language code alone, with no country part.
            final Locale locale = new Locale(languageToLoad);
            Locale.setDefault(locale);
            Configuration config = new Configuration();

            // A fresh Configuration is used, so only the locale and font scale set here are passed
            // to updateConfiguration.
            config.locale = locale;

            // Font size "small" gives a scale of 0.85 and "normal" gives 1.0; any other stored
            // value, such as "large", gives 1.15.
            if (splashViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_FONT_SIZE, "normal").equalsIgnoreCase("small"))
                config.fontScale = (float) 0.85;
            else if (splashViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_FONT_SIZE, "normal").equalsIgnoreCase("normal"))
                config.fontScale = (float) 1.0;
            else
                config.fontScale = (float) 1.15;

            // Updates the resources of the base context so that screens started from here resolve
            // strings in the chosen language.
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            // Also hands the code to LocaleUtils, which keeps its own record of the app locale.
            LocaleUtils.setAppLocale(SplashActivity.this, languageToLoad);

        } catch (Exception e) {
            ErrorLogger.logException(e);

        }
    }

    /**
     * A retry from the error listener does not repeat the request; it sends the user to the
     * maintenance screen and clears the task.
     */
    @Override
    public void onRetry() {
        try {
            Intent intent = new Intent(this, UnderMaintenanceActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } catch (Exception ignored) {
        }
    }

    /**
     * Routes a launch that has a data URI or extras. A remembered login with an MPIN goes to the
     * notification handler, a deep-link target or home. A remembered login without an MPIN goes to
     * language selection, pre-login or home, depending on the stored flags and token. Without a
     * remembered login, stored preferences are wiped before choosing between language selection
     * and pre-login. Every path ends by finishing the splash.
     */
    public final void handleLaunchIntent() {
        // Both flags are stored as text, so they are compared to "true" ignoring case rather than
        // read as booleans.
        if (splashViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_KEEP_ME_LOGGED_IN, "false").equalsIgnoreCase("true")) {
            if (splashViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_MPIN_SET, "").equalsIgnoreCase("true")) {

                // Counts launches for the recovery-option prompt: the default "0" is parsed,
                // incremented to 1 and written back, so each launch on this path adds one.
                int openCount = Integer.parseInt(splashViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_RECOVERY_OPTION_APP_OPEN_COUNT, "0"));
                openCount++;
                splashViewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_RECOVERY_OPTION_APP_OPEN_COUNT, String.valueOf(openCount));

                // A "type" extra marks a notification payload; it is checked before the data URI,
                // so a payload with both is handled as a notification.
                if (getIntent().getStringExtra("type") != null) {
                    handleNotificationPayload();
                } else if (getIntent().getData() != null) {
                    // Parses the data URI again from its string form so that query parameters can
                    // be read from it.
                    Uri url = Uri.parse(getIntent().getData().toString());
                    try {
                        // A link without dept_id goes straight to home.
                        if (url.getQueryParameter("dept_id") != null) {
                            // requireNonNull throws when the url parameter is missing; that is
                            // caught below and the user goes home.
                            if (AnalyticsHelper.isDirectServiceUrl(Objects.requireNonNull(url.getQueryParameter("url")))) {
                                AnalyticsHelper.openServiceById(SplashActivity.this, url.getQueryParameter("dept_id"), "deep_linking", "", "",
                                        "", splashViewModel.getDataManager());
                            } else if (AnalyticsHelper.isNamedServiceUrl(Objects.requireNonNull(url.getQueryParameter("url")))) {
                                String depts = "deep_linking";
                                String section = "";
                                String state = "";
                                String banner = "";
                                AnalyticsHelper.openServiceWithName(SplashActivity.this, url.getQueryParameter("dept_id"),
                                        url.getQueryParameter("dept_name"), depts, section, state, banner, splashViewModel.getDataManager());

                            } else {
                                // For a service URL that is neither direct nor named, the link's
                                // dept id, name and url open in the common web view, tagged with
                                // the source tab "deep_linking".
                                Intent i = new Intent(this, CommonWebViewActivity.class);
                                i.putExtra("service_id", url.getQueryParameter("dept_id"));
                                i.putExtra("service_name", url.getQueryParameter("dept_name"));
                                i.putExtra("service_url", url.getQueryParameter("url"));
                                i.putExtra("source_tab", "deep_linking");
                                i.putExtra("source_section", "");
                                i.putExtra("source_state", "");
                                i.putExtra("source_banner", "");
                                startActivity(i);
                            }
                        } else {
                            Intent homeActivity = new Intent(this, HomeActivity.class);
                            startActivity(homeActivity);
                        }
                    } catch (Exception e) {
                        // Any failure while reading or opening the deep link is logged and the
                        // user is sent home instead.
                        ErrorLogger.logException(e);
                        Intent homeActivity = new Intent(this, HomeActivity.class);
                        startActivity(homeActivity);
                    }

                } else {
                    Intent homeActivity = new Intent(this, HomeActivity.class);
                    startActivity(homeActivity);
                }
            } else {
                // Logged in but without an MPIN, language selection comes first, then a stored
                // token decides between pre-login and home.
                if (!splashViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_LANGUAGE_SELECTED, "").equalsIgnoreCase("true")) {
                    Intent languageintent = new Intent(SplashActivity.this, SelectLanguageActivity.class);
                    splashViewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_IS_FROM_SPLASH, "true");
                    languageintent.putExtra("Splash", true);
                    startActivity(languageintent);
                } else if (splashViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, "").equalsIgnoreCase("")) {
                    Intent preLoginIntent = new Intent(SplashActivity.this, PreLoginActivity.class);
                    startActivity(preLoginIntent);
                } else {
                    Intent homeActivity = new Intent(this, HomeActivity.class);
                    startActivity(homeActivity);
                }
            }
        } else {
            // Without a remembered login every stored preference is wiped, then the tour and hint
            // flags are set to "true" so those intros are not shown again.
            new AppPreferencesHelper(this).clearAllPref();
            splashViewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TOUR_DISPLAYED, "true");
            splashViewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_HINT_SHOWN, "true");
            splashViewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_WEB_HINT_SHOWN, "true");
            // Written explicitly after the wipe so the flag reads "false" rather than being
            // missing.
            splashViewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_KEEP_ME_LOGGED_IN, "false");


            if (!splashViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_LANGUAGE_SELECTED, "").equalsIgnoreCase("true")) {
                Intent languageintent = new Intent(SplashActivity.this, SelectLanguageActivity.class);
                splashViewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_IS_FROM_SPLASH, "true");
                languageintent.putExtra("Splash", true);
                startActivity(languageintent);
            } else {
                Intent preLoginIntent = new Intent(SplashActivity.this, PreLoginActivity.class);
                startActivity(preLoginIntent);


            }
        }
        // Runs after every branch, so the splash is removed from the back stack whichever screen
        // was started.
        finish();
    }


    /**
     * API failures are passed to the base activity's shared error handling.
     */
    @Override
    public void onError(ANError anError) {
        handleApiError(anError);
    }

    /**
     * Once keys are available, online starts the init request. Offline, a stored token still lets
     * the user reach home; without a token the user goes to the maintenance screen with a
     * no-internet toast.
     */
    @Override
    public void onDataReady() {
        if (isNetworkConnected()) {

            splashViewModel.doInitRequest();
        } else {
            // A non-empty token counts as a usable offline session.
            if (!splashViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, "").equalsIgnoreCase("")) {
                Intent homeActivity = new Intent(this, HomeActivity.class);
                startActivity(homeActivity);
                finish();

            } else {
                try {
                    // Same maintenance fallback as in loadEncryptedPrefs: the task is cleared and
                    // the toast is shown even if the start fails.
                    Intent intent = new Intent(this, UnderMaintenanceActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } catch (Exception ignored) {
                }
                showToast(getString(R.string.no_internet));
            }
        }

    }


    /**
     * Start-up order matters: the view model callbacks and the bearer listener are wired before
     * anything can trigger a request. The rooted check runs before any routing, and the
     * notification channels are created last on every path except the rooted exit.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The signature hash is computed before any other set-up.
        logAppSignatureHash();
        // The activity is registered for common requests and as navigator so that later server
        // results arrive in the callbacks here.
        splashViewModel.setCommonRequest(this);
        splashViewModel.setNavigator(this);
        // Bearer responses from the base activity are routed to onBearerResponse, which stores the
        // token and starts the init request.
        setApiBearerListener(this::onBearerResponse);

        checkRootedDevice();
        // Stops set-up when checkRootedDevice has finished the activity, so no request or routing
        // starts on a rooted device.
        if (isFinishing()) return;

        // The fake-GPS check runs only when the remote config value for that key equals "1".
        if (remoteConfig.encrypt("android_fake_gps_check").equalsIgnoreCase("1")) {
            checkFakeGps();
        }
        // A data URI (a deep link) skips key loading and is routed straight away.
        if (getIntent().getData() != null) {
            handleLaunchIntent();
        } else {
            // Loads the cached keys first, because enPrefUS is read just below.
            loadEncryptedPrefs();

            // Keys are requested only when both the stored D_M value and the cached U_S value are
            // empty; otherwise onDataReady continues with the init request.
            if (splashViewModel.getDataManager().getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_M, "").equalsIgnoreCase("")) {
                // This reads the field filled by loadEncryptedPrefs; if that method failed, its
                // catch block has already sent a key request or opened the maintenance screen.
                if (UmangApplication.enPrefUS.equalsIgnoreCase("")) {
                    AuthRequest request = new AuthRequest();
                    request.init(SplashActivity.this, getViewModel().getDataManager());
                    request.setKeyHash(MpinEncryptor.getKeyHash(SplashActivity.this));
                    // Same key request as in loadEncryptedPrefs' fallback, for a first run with no
                    // stored keys.
                    request.setRtype("key");
                    if (isNetworkConnected()) {
                        splashViewModel.doAuthRequest(request);
                    } else {
                        try {
                            Intent intent = new Intent(this, UnderMaintenanceActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        } catch (Exception ignored) {
                        }
                        showToast(getString(R.string.no_internet));
                    }
                } else {
                    // U_S is cached but D_M is empty, so keys are treated as present and start-up
                    // continues.
                    onDataReady();

                }
            } else {
                // D_M is present, so no key request is needed.
                onDataReady();
            }
        }
        // The channels are created after routing, including on the deep-link path that has already
        // called finish.
        createPromoChannel();
        createTransactionalChannel();
        createDownloadsChannel();
        createOthersChannel();
        createLiveChatChannel();
    }

    /**
     * Unregisters the token receiver on teardown as well, in case it never received a broadcast.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(tokenReceiver);

    }

    /**
     * Only a new intent that carries a data URI triggers routing; other intents just go to the
     * superclass.
     */
    @Override
    public void onNewIntent(Intent intent) {
        if (intent.getData() != null) handleLaunchIntent();
        super.onNewIntent(intent);
    }

    /**
     * Records a screen view each time the splash comes to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.trackScreen(this, "Splash Screen");
    }

    /**
     * Picks the target screen from action_type (the notification subtype), using action as a URL,
     * screenSetting as a tab or screen name and id_service as a service id. Branches that build an
     * intent share one tail that adds notifId, loadHome and campaignId, records a click event and
     * starts it. The two service-opening branches return early through AnalyticsHelper instead.
     * Any exception is logged and home is opened.
     */
    public final void action(String webUrl, String notiftitle, String notificationIconUrl, String forwardUrl, String shareImageUrl, String message, String notificationCategory, String timesent, String timesenttime, String redirectApp, String id_service, String action_type, String action, String screenSetting, String currentDateTime, String marketing_txt, String title_txt, String notif_state, String campId) {
        try {

            Intent resultIntent;

            String notifcation_action_id_01 = webUrl;
            String notification_title = notiftitle;
            String notification_user_id = id_service;
            String notification_action_01_value_01 = action;
            String notification_action_02_value_01 = screenSetting;
            String notification_future_data_field_02 = marketing_txt;
            String notification_future_data_field_03 = title_txt;

            // Subtypes are compared ignoring case; for example "OPENAPP" opens home just as
            // "openApp" does.
            if (action_type.equalsIgnoreCase("openApp")) {

                resultIntent = new Intent(getApplicationContext(), HomeActivity.class);

            } else if (action_type.equalsIgnoreCase("openAppWithDialog")) {

                resultIntent = new Intent(getApplicationContext(), HomeActivity.class);
                resultIntent.putExtra("dialogMsg", notification_future_data_field_02);
                resultIntent.putExtra("title", notification_title);
            } else if (action_type.equalsIgnoreCase("playstore")) {

                // Both "playstore" and "browser" open the action URL through ACTION_VIEW, leaving
                // the choice of app to the system.
                Uri uri = Uri.parse(notification_action_01_value_01);
                resultIntent = new Intent(Intent.ACTION_VIEW, uri);

            } else if (action_type.equalsIgnoreCase("browser")) {
                Uri uri = Uri.parse(notification_action_01_value_01);
                resultIntent = new Intent(Intent.ACTION_VIEW, uri);

            } else if (action_type.equalsIgnoreCase("webview")) {
                // The in-app browser gets the webpage title from title_txt and the URL from
                // action.
                resultIntent = new Intent(getApplicationContext(), BrowserActivity.class);
                resultIntent.putExtra("title", notification_future_data_field_03);
                resultIntent.putExtra("url", notification_action_01_value_01);

            } else if (action_type.equalsIgnoreCase("rating")) {

                // The side menu opens with a showRating marker.
                resultIntent = new Intent(getApplicationContext(), SideMenuActivity.class);
                resultIntent.putExtra("showRating", "showRating");

            } else if (action_type.equalsIgnoreCase("share")) {

                resultIntent = new Intent(getApplicationContext(), HomeActivity.class);
                resultIntent.putExtra("share", "share");

            } else if (action_type.equalsIgnoreCase("openAppWithTab")) {

                resultIntent = new Intent(getApplicationContext(), HomeActivity.class);
                resultIntent.putExtra("openAppWithTab", notification_action_02_value_01);

            } else if (action_type.equalsIgnoreCase("openAppWithScreen")) {

                // screenSetting picks a screen by name ignoring case; "aadhaar" and any unknown
                // name open home, and both profile names open the same profile screen.
                if (notification_action_02_value_01.equalsIgnoreCase("settings"))
                    resultIntent = new Intent(getApplicationContext(), SettingActivity.class);
                else if (notification_action_02_value_01.equalsIgnoreCase("help"))
                    resultIntent = new Intent(getApplicationContext(), PhoneSupportActivity.class);
                else if (notification_action_02_value_01.equalsIgnoreCase("aadhaar"))
                    resultIntent = new Intent(getApplicationContext(), HomeActivity.class);
                else if (notification_action_02_value_01.equalsIgnoreCase("feedback"))
                    resultIntent = new Intent(getApplicationContext(), SendFeedbackActivity.class);
                else if (notification_action_02_value_01.equalsIgnoreCase("accountsettings"))
                    resultIntent = new Intent(getApplicationContext(), AccountSettingActivity.class);
                else if (notification_action_02_value_01.equalsIgnoreCase("myprofile"))
                    resultIntent = new Intent(getApplicationContext(), ProfileScreenActivity.class);
                else if (notification_action_02_value_01.equalsIgnoreCase("myprofilegeneral"))
                    resultIntent = new Intent(getApplicationContext(), ProfileScreenActivity.class);
                else resultIntent = new Intent(getApplicationContext(), HomeActivity.class);


            } else if (action_type.equalsIgnoreCase("sub_service") && notification_user_id != null && notification_action_01_value_01 != null) {

                // For "sub_service" the URL opens in the common web view together with the id, the
                // title and the current locale preference.
                resultIntent = new Intent(getApplicationContext(), CommonWebViewActivity.class);
                resultIntent.putExtra("service_id", notification_user_id);
                resultIntent.putExtra("service_name", notification_title);
                resultIntent.putExtra("service_url", notification_action_01_value_01);
                resultIntent.putExtra("service_language", splashViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));

            } else if (action_type.equalsIgnoreCase("service")) {
                // A null or empty service id cannot be looked up, so those cases fall back to
                // home.
                if (notification_user_id != null) {
                    if (!notification_user_id.equalsIgnoreCase("")) {
                        // Look up the service from the database off the main thread and wait for it
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The lookup result is kept in a field because a local set inside
                                // the Runnable could not be read after the thread ends.
                                notificationService = splashViewModel.getDataManager().getSeviceForNotification(notification_user_id);

                            }
                        });
                        thread.start();
                        try {
                            // join blocks the calling thread until the lookup finishes; if
                            // interrupted, the stack trace is printed and the field may still be
                            // null.
                            thread.join();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        String nameOfService;

                        // Uses the stored service name when found and the app name otherwise.
                        if (notificationService != null) {
                            notificationService.getServiceId();
                            nameOfService = notificationService.getServiceName();
                        } else {
                            nameOfService = getResources().getString(at.favre.lib.armadillo.R.string.app_name);
                        }


                        // A non-empty webpage title from the payload overrides the looked-up name.
                        if (notification_future_data_field_03 != null && !notification_future_data_field_03.equalsIgnoreCase(""))
                            nameOfService = title_txt;

                        // A direct service URL is opened by id through AnalyticsHelper; the return
                        // skips the shared extras and startActivity below.
                        if (AnalyticsHelper.isDirectServiceUrl(notification_action_01_value_01)) {

                            String source_tab = "notification";
                            String source_section = "";
                            String source_state = "";
                            String source_banner = "";
                            AnalyticsHelper.openServiceById(SplashActivity.this, notification_user_id, source_tab, source_section, source_state, source_banner, splashViewModel.getDataManager());
                            // No notifId, loadHome or campaignId extras and no click event are
                            // added on this path.
                            return;
                        }
                        // A named service URL is opened with the resolved service name, again
                        // returning before the shared tail.
                        if (AnalyticsHelper.isNamedServiceUrl(notification_action_01_value_01)) {

                            String source_tab = "notification";
                            String source_section = "";
                            String source_state = "";
                            String source_banner = "";
                            AnalyticsHelper.openServiceWithName(SplashActivity.this, notification_user_id,
                                    nameOfService, source_tab, source_section, source_state, source_banner, splashViewModel.getDataManager());
                            return;
                        }
                        if (AnalyticsHelper.isNamedServiceUrl(notification_action_01_value_01)) {

                            resultIntent = new Intent(getApplicationContext(), BBPSActivityPayu.class);
                            resultIntent.putExtra("agentId", "AGENT_ID_PLACEHOLDER");
                            resultIntent.putExtra("userId", "testUser1");
                            resultIntent.putExtra("LANGUAGE_FLAG", "en");

                        } else {

                            // Any other service URL opens in the common web view, marked as coming
                            // from a notification.
                            resultIntent = new Intent(getApplicationContext(), CommonWebViewActivity.class);
                            resultIntent.putExtra("fromNotif", "fromNotif");
                            resultIntent.putExtra("service_name", nameOfService);
                            resultIntent.putExtra("service_url", notification_action_01_value_01);
                            resultIntent.putExtra("service_id", notification_user_id);
                            resultIntent.putExtra("source_tab", "notification");
                            resultIntent.putExtra("source_section", "");
                            resultIntent.putExtra("source_state", "");
                            resultIntent.putExtra("source_banner", "");
                        }
                    } else {
                        // An empty service id opens home.
                        resultIntent = new Intent(getApplicationContext(), HomeActivity.class);
                    }

                } else resultIntent = new Intent(getApplicationContext(), HomeActivity.class);
            } else {
                // An unknown subtype relaunches the splash; the new intent carries extras, so its
                // onSplashFinished takes the handleLaunchIntent branch.
                resultIntent = new Intent(getApplicationContext(), SplashActivity.class);
            }

            // Every intent that reaches this point gets the notification id, the load-home flag
            // and the campaign id.
            resultIntent.putExtra("notifId", notifcation_action_id_01);
            resultIntent.putExtra("loadHome", notif_state);

            resultIntent.putExtra("campaignId", campId);

            // The click is logged against the campaign id, which is "" when the payload had none.
            AnalyticsHelper.trackEvent(SplashActivity.this, campId, "Notification Click", "clicked", "Side Menu Screen");

            // Starting the ACTION_VIEW intent throws if no app can handle the URL, and the catch
            // then opens home.
            startActivity(resultIntent);

        } catch (Exception e) {
            // Every failure in routing, including a missing activity for the intent, falls back to
            // the home screen.
            ErrorLogger.logException(e);

            Intent homeActivity = new Intent(SplashActivity.this, HomeActivity.class);
            startActivity(homeActivity);
        }
    }
}
