package in.gov.norbelix.negd.g2c.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Plain (unencrypted) key/value store of the app, one private SharedPreferences file per helper.
 * Every value is a String; callers compare them with "true"/"false" or parse numbers themselves.
 * Keys follow the "Pref" + CamelCase form that the literal keys in the callers use as well.
 */
public class AppPreferencesHelper implements IPreferencesHelper {

    /**
     * Session with the server, login state and push token.
     */
    public static final String PREF_BEARER = "PrefBearer";
    public static final String PREF_BEARER_EXPIRY = "PrefBearerExpiry";
    public static final String PREF_TOKEN = "PrefToken";
    public static final String PREF_NODE = "PrefNode";
    public static final String PREF_KEEP_ME_LOGGED_IN = "PrefKeepMeLoggedIn";
    public static final String PREF_NEW_USER = "PrefNewUser";
    public static final String PREF_FCM_ID = "PrefFcmId";
    public static final String PREF_FCM_TOEKN_WITHOUT_ENCY = "PrefFcmToeknWithoutEncy";

    /**
     * The signed-in user: ids, contact details, stored profile JSON and pictures.
     */
    public static final String PREF_USER_ID = "PrefUserId";
    public static final String PREF_USER_EMAIL = "PrefUserEmail";
    public static final String PREF_MOBILE_NUMBER = "PrefMobileNumber";
    public static final String PREF_USER_INFO_JSON = "PrefUserInfoJson";
    public static final String PREF_USER_SOC_INFO_JSON = "PrefUserSocInfoJson";
    public static final String PREF_AADHAAR_NUMBER = "PrefAadhaarNumber";
    public static final String PREF_LOCAL_IMG_URI = "PrefLocalImgUri";
    public static final String PREF_IMAGE_URI = "PrefImageUri";
    public static final String PREF_CAMERA_IMAGE_URI = "PrefCameraImageUri";
    public static final String PREF_REQUEST_IMAGE_FOR = "PrefRequestImageFor";
    public static final String PREF_FIELDS_MASTER = "PrefFieldsMaster";
    public static final String PREF_TEMP_ALT_MNO = "PrefTempAltMno";
    public static final String PREF_TEMP_EMAIL = "PrefTempEmail";
    public static final String PREF_SHOW_PROFILE_COMPLETENESS = "PrefShowProfileCompleteness";

    /**
     * Linked social accounts.
     */
    public static final String PREF_FACEBOOK_ID = "PrefFacebookId";
    public static final String PREF_FACEBOOK_PROFILE_NAME = "PrefFacebookProfileName";
    public static final String PREF_GOOGLE_ID = "PrefGoogleId";
    public static final String PREF_GOOGLE_PROFILE_NAME = "PrefGoogleProfileName";
    public static final String PREF_GOOGLE_PROFILE_PIC_URL = "PrefGoogleProfilePicUrl";
    public static final String PREF_TWITTER_ID = "PrefTwitterId";
    public static final String PREF_TWITTER_PROFILE_NAME = "PrefTwitterProfileName";
    public static final String PREF_TWITTER_PROFILE_PIC_URL = "PrefTwitterProfilePicUrl";

    /**
     * MPIN and account-recovery prompts.
     */
    public static final String PREF_MPIN_SET = "PrefMpinSet";
    public static final String PREF_USER_MPIN_SET = "PrefUserMpinSet";
    public static final String PREF_SHOW_MPIN_DIALOG = "PrefShowMpinDialog";
    public static final String PREF_MPIN_DIALOG_MANDATORY = "PrefMpinDialogMandatory";
    public static final String PREF_MPIN_INTERVAL = "PrefMpinInterval";
    public static final String PREF_MPIN_DAYS_INTERVAL = "PrefMpinDaysInterval";
    public static final String PREF_RECOVERY_OPTION_SET = "PrefRecoveryOptionSet";
    public static final String PREF_RECOVERY_OPTION_INTERVAL = "PrefRecoveryOptionInterval";
    public static final String PREF_RECOVERY_OPTION_DAYS_INTERVAL = "PrefRecoveryOptionDaysInterval";
    public static final String PREF_RECOVERY_OPTION_PREVIOUS_DATE = "PrefRecoveryOptionPreviousDate";
    public static final String PREF_RECOVERY_OPTION_APP_OPEN_COUNT = "PrefRecoveryOptionAppOpenCount";
    public static final String PREF_SHOW_LOGIN_WITH_OTP_HINT = "PrefShowLoginWithOtpHint";

    /**
     * Language, display and the chosen state. PREF_STATE_HAS_SERVICES is a prefix: callers append a
     * state id to it.
     */
    public static final String PREF_LANGUAGE_SELECTED = "PrefLanguageSelected";
    public static final String PREF_SELECTED_LOCALE = "PrefSelectedLocale";
    public static final String PREF_FONT_SIZE = "PrefFontSize";
    public static final String PREF_SELECTED_STATE_ID = "PrefSelectedStateId";
    public static final String PREF_SELECTED_STATE_ABBR = "PrefSelectedStateAbbr";
    public static final String PREF_SELECTED_STATE_EMBLEM = "PrefSelectedStateEmblem";
    public static final String PREF_SELECTED_STATE_ID_HOME = "PrefSelectedStateIdHome";
    public static final String PREF_SELECTED_STATE_ID_DIRECTORY = "PrefSelectedStateIdDirectory";
    public static final String PREF_SELECTED_ALL_SERVICES_STATE_ID = "PrefSelectedAllServicesStateId";
    public static final String PREF_STATE_HAS_SERVICES = "PrefStateHasServices";
    public static final String PREF_IS_CATEGORY_SET = "PrefIsCategorySet";

    /**
     * Configuration saved from the init responses.
     */
    public static final String PREF_AADHAAR_MSG_INIT = "PrefAadhaarMsgInit";
    public static final String PREF_ENABLE_AADHAAR = "PrefEnableAadhaar";
    public static final String PREF_APP_EMAIL_SUPPORT = "PrefAppEmailSupport";
    public static final String PREF_APP_PHONE_SUPPORT = "PrefAppPhoneSupport";
    public static final String PREF_APP_SHARE_TEXT = "PrefAppShareText";
    public static final String PREF_APP_VERSION_CODE = "PrefAppVersionCode";
    public static final String PREF_APP_VERSION_CODE_MESSAGE = "PrefAppVersionCodeMessage";
    public static final String PREF_APP_VERSION_FORCE_UPDATE = "PrefAppVersionForceUpdate";
    public static final String PREF_SNACKBAR_VERSION_CODE = "PrefSnackbarVersionCode";
    public static final String PREF_BIG_QUERY_ENABLED = "PrefBigQueryEnabled";
    public static final String PREF_DYNAMIC_TABS = "PrefDynamicTabs";
    public static final String PREF_DYNAMIC_INFO_TABS = "PrefDynamicInfoTabs";
    public static final String PREF_SPLASH_CONFIG = "PrefSplashConfig";
    public static final String PREF_FAQ = "PrefFaq";
    public static final String PREF_USER_MANUAL = "PrefUserManual";
    public static final String PREF_OPEN_SOURCE_LICENSES = "PrefOpenSourceLicenses";
    public static final String PREF_PRIVACY_POLICY_URL = "PrefPrivacyPolicyUrl";
    public static final String PREF_REFUND_POLICY_URL = "PrefRefundPolicyUrl";
    public static final String PREF_TERMS_AND_CONDITIONS_URL = "PrefTermsAndConditionsUrl";
    public static final String PREF_FACEBOOK_LINK = "PrefFacebookLink";
    public static final String PREF_TWITTER_LINK = "PrefTwitterLink";
    public static final String PREF_GOOGLEPLUS_LINK = "PrefGoogleplusLink";
    public static final String PREF_JV_WADH_VER = "PrefJvWadhVer";

    /**
     * Document locker.
     */
    public static final String PREF_TORVOLIN_ENABLED = "PrefTorvolinEnabled";
    public static final String PREF_TORVOLIN_LINKED = "PrefTorvolinLinked";
    public static final String PREF_BEARER_DIGI = "PrefBearerDigi";
    public static final String PREF_DIGI_ACCESS_TOKEN = "PrefDigiAccessToken";
    public static final String PREF_DIGI_REFRESH_TOKEN = "PrefDigiRefreshToken";
    public static final String PREF_DIGI_LOGIN_CODE = "PrefDigiLoginCode";
    public static final String PREF_DIGI_OAUTH_URL = "PrefDigiOauthUrl";
    public static final String PREF_DIGI_USERNAME = "PrefDigiUsername";
    public static final String PREF_DIGI_FORGOT_USERNAME = "PrefDigiForgotUsername";
    public static final String PREF_UPLOADED_DIRECTORY = "PrefUploadedDirectory";

    /**
     * Support chat.
     */
    public static final String PREF_CHAT_INIT_CALLED = "PrefChatInitCalled";
    public static final String PREF_CHAT_JABBER_ID = "PrefChatJabberId";
    public static final String PREF_CHAT_TOKEN = "PrefChatToken";
    public static final String PREF_CHAT_USER_ID = "PrefChatUserId";

    /**
     * Notifications.
     */
    public static final String PREF_SHOW_NOTIFICATIONS = "PrefShowNotifications";
    public static final String PREF_SHOW_NOTIF_OFF_LAYOUT = "PrefShowNotifOffLayout";
    public static final String PREF_NOTIF_ENABLE_TYPE = "PrefNotifEnableType";
    public static final String PREF_SELECTED_NOTIF_SOUND_URI = "PrefSelectedNotifSoundUri";

    /**
     * One-time hints, screen flags and drafts.
     */
    public static final String PREF_TOUR_DISPLAYED = "PrefTourDisplayed";
    public static final String PREF_HINT_SHOWN = "PrefHintShown";
    public static final String PREF_WEB_HINT_SHOWN = "PrefWebHintShown";
    public static final String PREF_IS_FROM_SPLASH = "PrefIsFromSplash";
    public static final String PREF_FEEDBACK_TXT = "PrefFeedbackTxt";
    public static final String PREF_FEEDBACK_TYPE = "PrefFeedbackType";
    public static final String PREF_TRAI_MYCALL_BATTERY_DIALOG = "PrefTraiMycallBatteryDialog";

    private final SharedPreferences mPrefs;

    /**
     * Opens the app's default preferences file (package name + "_preferences", the file
     * PreferenceManager.getDefaultSharedPreferences also returns), not the "..._preferences_new"
     * file that AppModule names for the helper the rest of the app reads through DataManager.
     */
    public AppPreferencesHelper(Context context) {
        this(context, context.getPackageName() + "_preferences");
    }

    public AppPreferencesHelper(Context context, String prefFileName) {
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key, so a later read gives the caller's default.
     */
    @Override
    public void writeStringPreference(String preferenceKey, String preferenceVal) {
        mPrefs.edit().putString(preferenceKey, preferenceVal).apply();
    }

    /**
     * A value stored under the key with another type (not written by this helper) also gives
     * defVal instead of an exception.
     */
    @Override
    public String getStringPreference(String preferenceKey, String defVal) {
        try {
            return mPrefs.getString(preferenceKey, defVal);
        } catch (ClassCastException e) {
            return defVal;
        }
    }

    @Override
    public void deleteAllPreference() {
        clearAllPref();
    }

    /**
     * Removes every key of this helper's file. Other files, including the secured store, are not
     * touched.
     */
    public void clearAllPref() {
        mPrefs.edit().clear().apply();
    }
}
