/*
 * Runs the splash screen's startup sequence against the backend and stores what comes back. A
 * caller first gives this view model a Context through setCommonRequest or setContext, because
 * response parsing and request building both read that field. doAuthRequest fetches a set of key
 * values, writes each one to encrypted preferences, copies them into static fields of
 * UmangApplication and then calls onDataReady. doInitRequest fetches configuration, writes its
 * fields to plain preferences and calls onSplashFinished. Parse failures and most network failures
 * go to onRetry, and each subscription is added to the base class's composite disposable.
 */
package in.gov.norbelix.negd.g2c.ui.base.splash_screen;

import android.content.Context;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppSecuredPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.auth.AuthRequest;
import in.gov.norbelix.negd.g2c.data.model.api.auth.AuthResponse;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonRequest;
import in.gov.norbelix.negd.g2c.data.model.api.init.InitRequest;
import in.gov.norbelix.negd.g2c.data.model.api.init.InitResponse;
import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.splash.SplashNavigator;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;
import app.util.Logger;

import io.reactivex.functions.Consumer;

/**
 * Gives the splash navigator its outcome callbacks: onDataReady, onSplashFinished, onRetry and
 * onError.
 */
public class SplashViewModel extends BaseViewModel<SplashNavigator> {

    /**
     * Shared by every request path here and passed to JsonLoader, so it must be set before either
     * request is started.
     */
    public Context context;
    /**
     * Holds the same DataManager that is handed to the superclass, so calls through this field and
     * through getDataManager() reach one object.
     */
    public DataManager dataManager;

    public SplashViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        this.dataManager = dataManager;
    }

    /**
     * Picks a default language from the device locale, then lets a saved locale preference
     * override it. For locale "en_GB" the default becomes "en", and for "hi_IN" it stays "en"
     * because only strings containing "GB" are trimmed.
     */
    private String getLanguage(Context context){
        String countryCode = "en";
        String data = context.getResources().getConfiguration().locale.toString();
        // Drops the last three characters, which are the "_GB" suffix in the example "en_GB" ->
        // "en".
        if(data.contains("GB"))
            countryCode = data.substring(0, data.length()-3);
        return dataManager.getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, countryCode);
    }

    /**
     * Fills the process-wide common request object with the language, token, node and decrypted
     * stored number that later requests read. Missing preferences become empty strings.
     */
    public void setCommonRequest(Context context){
        this.context = context;
        // Returns a shared instance, so these values are visible to every later request that uses
        // it.
        CommonRequest.CommonRequestMembers memberObj = CommonRequest.getInstance();
        memberObj.init(context);
        memberObj.setAppLanguage(getLanguage(context));
        memberObj.setAppToken(dataManager.getStringPreference(AppPreferencesHelper.PREF_TOKEN,""));
        memberObj.setNode(dataManager.getStringPreference(AppPreferencesHelper.PREF_NODE,""));
        memberObj.setUserAadhar(dataManager.getEncryptedStringPreference(AppPreferencesHelper.PREF_AADHAAR_NUMBER, ""));
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    public void doAuthRequest(AuthRequest authRequest) {
        // The request runs on the io scheduler and its callbacks on the ui scheduler, so navigator
        // calls happen on the UI thread.
        getCompositeDisposable().add(getDataManager()
                .doAuthRequest(authRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(authResponse -> {
                    try {
                        // Parses the raw response into an AuthResponse with the stored context, so
                        // a null context reaches JsonLoader.
                        AuthResponse authResponse1 = JsonLoader.fetchJson(authResponse,AuthResponse.class, context);
                        secureAuthData(authResponse1);
                    }catch (Exception e){
                        // Any exception from parsing or from storing the keys sends the user to
                        // retry instead of onDataReady.
                        getNavigator().onRetry();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Only the network-error path clears the loading flag before asking for a
                        // retry.
                        setIsLoading(false);
                        getNavigator().onRetry();
                    }
                }));
    }

    /**
     * Writes every key to encrypted preferences first, then sets the in-memory copies, and signals
     * onDataReady last, so the next screen finds both the stored and the static values already
     * set.
     */
    private void secureAuthData(AuthResponse authResponse1){
        dataManager.writeEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_S, authResponse1.getRsalt());
        dataManager.writeEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_X_K, authResponse1.getCtrl());
        dataManager.writeEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_MD_S, authResponse1.getValue());
        dataManager.writeEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_MP_S, authResponse1.getMsalt());
        dataManager.writeEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_W_A, authResponse1.getWebauth());
        dataManager.writeEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_S, authResponse1.getRdigi());
        dataManager.writeEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_X, authResponse1.getDgctrl());
        dataManager.writeEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_M, authResponse1.getDgvalue());
        dataManager.writeEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_K, authResponse1.getKreq());
        dataManager.writeEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_C_K, authResponse1.getKchat());
        dataManager.writeEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_K, authResponse1.getKdigi());
        setGlobalKeys(authResponse1);
        getNavigator().onDataReady();

    }

    /**
     * With a response, copies its eleven values into static fields. With null, reloads the same
     * eleven values from encrypted preferences under the same keys secureAuthData writes, using
     * empty strings for any that were never saved.
     */
    private void setGlobalKeys(AuthResponse rsaInfo){
        if (rsaInfo != null) {
            UmangApplication.rsalt = rsaInfo.getRsalt();
            UmangApplication.ctrl = rsaInfo.getCtrl();
            UmangApplication.value = rsaInfo.getValue();
            UmangApplication.msalt = rsaInfo.getMsalt();
            UmangApplication.webauth = rsaInfo.getWebauth();
            UmangApplication.rdigi = rsaInfo.getRdigi();
            UmangApplication.dgctrl = rsaInfo.getDgctrl();
            UmangApplication.dgvalue = rsaInfo.getDgvalue();
            UmangApplication.kreq = rsaInfo.getKreq();
            UmangApplication.kchat = rsaInfo.getKchat();
            UmangApplication.kdigi = rsaInfo.getKdigi();

        } else {
            // Without a response, fall back to the keys stored earlier
            UmangApplication.rsalt = dataManager.getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_S, "");
            UmangApplication.ctrl = dataManager.getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_X_K, "");
            UmangApplication.value = dataManager.getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_MD_S, "");
            UmangApplication.msalt = dataManager.getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_MP_S, "");
            UmangApplication.webauth = dataManager.getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_W_A, "");
            UmangApplication.rdigi = dataManager.getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_S, "");
            UmangApplication.dgctrl = dataManager.getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_X, "");
            UmangApplication.dgvalue = dataManager.getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_M, "");
            UmangApplication.kreq = dataManager.getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_K, "");
            UmangApplication.kchat = dataManager.getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_C_K, "");
            UmangApplication.kdigi = dataManager.getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_K, "");
        }
    }


    /**
     * Builds the init request from the stored context and DataManager and sends it with the saved
     * bearer token, or an empty string if none is saved. A parsed response goes to
     * saveInitResponse.
     */
    public void doInitRequest() {
        InitRequest initRequest = new InitRequest();
        initRequest.init(context,dataManager);
        CommonRequest.getInstance();
        // Initialises the shared common params singleton with the current context before the
        // request is sent.
        CommonParams.getInstance(context, dataManager).init(context, dataManager);
        getCompositeDisposable().add(getDataManager()
                .doInit2Request(initRequest,dataManager.getStringPreference(AppPreferencesHelper.PREF_BEARER,""))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(initResponse -> {
                    try {
                        // Parses the body into an InitResponse through JsonLoader's mode-based
                        // variant, passing mode 0.
                        InitResponse initResponse1 = JsonLoader.fetchJsonForMode(initResponse,InitResponse.class, context, 0);
                        saveInitResponse(initResponse1);

                    }catch (Exception e){
                        // A parse failure or an exception while saving the response leads to a
                        // retry.
                        getNavigator().onRetry();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                        // The failure is handled as an ANError. An HTTP 401 is reported through
                        // onError so the navigator can react to it, and any other code asks for a
                        // retry.
                        ANError anError = (ANError) throwable;
                        if(anError.getErrorCode() == 401) {
                            getNavigator().onError(anError);
                        }else{
                            getNavigator().onRetry();
                        }
                    }
                }));

    }

    /**
     * Starts a new thread that only subscribes. The save itself runs on the io scheduler, and its
     * result comes back on the ui scheduler.
     */
    public void saveNotificationData(final NotificationData notificationData) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                getCompositeDisposable().add(getDataManager().saveNotification(notificationData)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<Boolean>() {
                            // A successful save needs no follow-up, so the result is ignored.
                            @Override
                            public void accept(Boolean aBoolean) {
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // Errors that are not already an ANError are wrapped in one,
                                // because onError takes an ANError.
                                getNavigator().onError(throwable instanceof ANError ? (ANError) throwable : new ANError(throwable));
                            }
                        }));

            }
        }).start();
    }

    /**
     * Only a response whose code equals "API0082", ignoring case, is saved. On that path each
     * configuration field of the payload is written to its own preference, and then the splash
     * finishes.
     */
    private void saveInitResponse(InitResponse response){
        // Any other code skips every write and reports onError with a null error.
        if(response.getmRc().equalsIgnoreCase("API0082")) {
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SPLASH_CONFIG, response.getmPd().getSscr());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_APP_VERSION_CODE, response.getmPd().getVer());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SNACKBAR_VERSION_CODE, response.getmPd().getNver());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_RECOVERY_OPTION_INTERVAL, response.getmPd().getRecint());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_RECOVERY_OPTION_DAYS_INTERVAL, response.getmPd().getRecdays());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MPIN_INTERVAL, response.getmPd().getMint());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MPIN_DAYS_INTERVAL, response.getmPd().getMdays());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_APP_VERSION_CODE_MESSAGE, response.getmPd().getVmsg());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_APP_VERSION_FORCE_UPDATE, response.getmPd().getFupd());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TERMS_AND_CONDITIONS_URL, response.getmPd().getTndc());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_PRIVACY_POLICY_URL, response.getmPd().getPpol());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_OPEN_SOURCE_LICENSES, response.getmPd().getOsrc());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_USER_MANUAL, response.getmPd().getUsrman());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_FAQ, response.getmPd().getFaq());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_FACEBOOK_LINK, response.getmPd().getFlnk());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TWITTER_LINK, response.getmPd().getTlnk());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_GOOGLEPLUS_LINK, response.getmPd().getGlnk());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_DYNAMIC_TABS, response.getmPd().getTord());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID, response.getmPd().getOstate());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ABBR,response.getmPd().getStname());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_EMBLEM,response.getmPd().getStemblem());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_REFUND_POLICY_URL, response.getmPd().getCanrefpol());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_ENABLE_AADHAAR, response.getmPd().getAdhren());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_AADHAAR_MSG_INIT, response.getmPd().getAdharmsg());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_DYNAMIC_INFO_TABS, response.getmPd().getInfotab());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_DIGI_FORGOT_USERNAME, response.getmPd().getDigiusername());
            // This value is stored under a literal key, so any reader must use exactly the same
            // string.
            getDataManager().writeStringPreference("PrefDigiForgotPassword", response.getmPd().getDigipassword());

            // Each of the four optional fields below is written only when present. A null field
            // keeps the previously saved value, and an exception is logged so that it cannot stop
            // the splash from finishing.
            try{
                if(response.getmPd().getDigien()!=null)
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TORVOLIN_ENABLED, response.getmPd().getDigien());
            }catch (Exception e){
                Logger.debug(e.getMessage());
            }

            try{
                if(response.getmPd().getJvwadh()!=null)
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_JV_WADH_VER, response.getmPd().getJvwadh());
            }catch (Exception e){
                Logger.debug(e.getMessage());
            }

            try{
                if(response.getmPd().getDurl()!=null)
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_DIGI_OAUTH_URL, response.getmPd().getDurl());
            }catch (Exception e){
                Logger.debug(e.getMessage());
            }

            try{
                if(response.getmPd().getBigq()!=null)
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_BIG_QUERY_ENABLED, response.getmPd().getBigq());
            }catch (Exception e){
                Logger.debug(e.getMessage());
            }


            // Called only after all writes above, so the next screen reads the freshly saved
            // configuration.
            getNavigator().onSplashFinished();
        }else{
            getNavigator().onError(null);
        }
    }

}
