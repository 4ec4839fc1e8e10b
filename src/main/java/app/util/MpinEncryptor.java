package app.util;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.util.Base64;
import android.util.Patterns;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The MPIN hash and the device and app facts that go with every request (CommonParams) and with
 * the auth request.
 *
 * encrypt, encode and toFolderName are one function: the lowercase hex SHA-256 of the text. The
 * MPIN travels only in this form (set with encode, checked with encrypt), and the per-user
 * download folders are named with it, by encode in some places and encrypt in others for the
 * same folder, so the three must agree.
 *
 * A fact the device does not give (no permission, no SIM, no network) is "".
 */
public final class MpinEncryptor {

    /** The app's plain preferences file, as AppModule names it. */
    private static final String PREF_FILE = "in.gov.norbelix.negd.g2c.international_preferences_new";

    /** The last device id worked out with a Context, for the callers that have none. */
    private static String deviceId;

    private MpinEncryptor() {
    }

    public static String encrypt(String text) {
        return sha256Hex(text == null ? "" : text);
    }

    public static String encode(String text) {
        return encrypt(text);
    }

    public static String toFolderName(String id) {
        return encrypt(id);
    }

    /**
     * The key of ContextCipher: bound to this app and this device, 64 hex characters (ContextCipher
     * uses the first 16 as the AES key and the whole as its prefix).
     */
    public static String getKey(Context context) {
        return sha256Hex(context.getPackageName() + "|" + getDeviceId(context));
    }

    /**
     * The hash of the app's signing certificate (SHA-1, Base64), which the auth request sends as
     * "khash"; "" when the package carries no signature.
     */
    @SuppressLint("PackageManagerGetSignatures")
    @SuppressWarnings("deprecation")
    public static String getKeyHash(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            Signature signature = info.signatures[0];
            MessageDigest md = MessageDigest.getInstance("SHA");
            md.update(signature.toByteArray());
            return Base64.encodeToString(md.digest(), Base64.NO_WRAP);
        } catch (Exception e) {
            Logger.debug(e.getMessage());
            return "";
        }
    }

    /**
     * The device's ANDROID_ID; where the system gives none, a hash of the build's identity, so the
     * value stays the same across starts.
     */
    public static String getDeviceId(Context context) {
        String id = null;
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            Logger.debug(e.getMessage());
        }
        if (id == null || id.length() == 0) {
            id = buildId();
        }
        deviceId = id;
        return id;
    }

    /** The id last worked out by getDeviceId(Context) (CommonParams does that on every start). */
    public static String getDeviceId() {
        String id = deviceId;
        return id != null ? id : buildId();
    }

    /**
     * The push token MyFirebaseMessagingService saved: under PREF_FCM_ID once the keys are in,
     * under PREF_FCM_TOEKN_WITHOUT_ENCY before that.
     */
    public static String getDeviceToken(Context context) {
        AppPreferencesHelper preferences = new AppPreferencesHelper(context, PREF_FILE);
        String token = preferences.getStringPreference(AppPreferencesHelper.PREF_FCM_ID, "");
        if (token == null || token.length() == 0) {
            token = preferences.getStringPreference(AppPreferencesHelper.PREF_FCM_TOEKN_WITHOUT_ENCY, "");
        }
        return token == null ? "" : token;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    @SuppressWarnings("deprecation")
    public static String getImei(Context context) {
        if (!granted(context, Manifest.permission.READ_PHONE_STATE)) {
            return "";
        }
        try {
            TelephonyManager tm = telephony(context);
            if (tm == null) {
                return "";
            }
            String imei = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei() : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            // from Android 10 on, only privileged apps may read it
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImsi(Context context) {
        if (!granted(context, Manifest.permission.READ_PHONE_STATE)) {
            return "";
        }
        try {
            TelephonyManager tm = telephony(context);
            String imsi = tm == null ? null : tm.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (Exception e) {
            return "";
        }
    }

    /** Mobile country code: the first three digits of the network operator. */
    public static String getMcc(Context context) {
        String operator = networkOperator(context);
        return operator.length() >= 5 ? operator.substring(0, 3) : "";
    }

    /** Mobile network code: the digits of the network operator after the country code. */
    public static String getMnc(Context context) {
        String operator = networkOperator(context);
        return operator.length() >= 5 ? operator.substring(3) : "";
    }

    public static String getOperatorName(Context context) {
        try {
            TelephonyManager tm = telephony(context);
            String name = tm == null ? null : tm.getNetworkOperatorName();
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    /** Location area code of the serving cell (network id on CDMA). */
    public static String getLac(Context context) {
        CellLocation cell = cellLocation(context);
        if (cell instanceof GsmCellLocation) {
            int lac = ((GsmCellLocation) cell).getLac();
            return lac < 0 ? "" : String.valueOf(lac);
        }
        if (cell instanceof CdmaCellLocation) {
            int nid = ((CdmaCellLocation) cell).getNetworkId();
            return nid < 0 ? "" : String.valueOf(nid);
        }
        return "";
    }

    /** Id of the serving cell (base station id on CDMA). */
    public static String getCellId(Context context) {
        CellLocation cell = cellLocation(context);
        if (cell instanceof GsmCellLocation) {
            int cid = ((GsmCellLocation) cell).getCid();
            return cid < 0 ? "" : String.valueOf(cid);
        }
        if (cell instanceof CdmaCellLocation) {
            int bid = ((CdmaCellLocation) cell).getBaseStationId();
            return bid < 0 ? "" : String.valueOf(bid);
        }
        return "";
    }

    /** The first e-mail address among the accounts on the device that the app may see. */
    @SuppressLint("MissingPermission")
    public static String getEmail(Context context) {
        try {
            Account[] accounts = AccountManager.get(context).getAccounts();
            for (Account account : accounts) {
                if (account.name != null && Patterns.EMAIL_ADDRESS.matcher(account.name).matches()) {
                    return account.name;
                }
            }
        } catch (Exception e) {
            Logger.debug(e.getMessage());
        }
        return "";
    }

    public static String getDeviceMake() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    public static String getOsName() {
        return "Android";
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
    }

    /** The platform value of the document-locker download requests. */
    public static String getPlatform() {
        return "android";
    }

    /** "1" when DeviceSecurityUtils finds the device rooted, else "0" (the "rot" field). */
    public static String getRootedStatus() {
        return DeviceSecurityUtils.isDeviceRooted() ? "1" : "0";
    }

    public static String getAppPackage(Context context) {
        return context.getPackageName();
    }

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    /** versionName of the installed app. */
    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** versionCode of the installed app, as text. */
    @SuppressWarnings("deprecation")
    public static String getBuildNumber(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            long code = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
            return String.valueOf(code);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The app's label, reduced to characters a folder name may hold; the package name without one. */
    public static String getImageFolderName(Context context) {
        String name = null;
        try {
            ApplicationInfo app = context.getApplicationInfo();
            CharSequence label = app.loadLabel(context.getPackageManager());
            if (label != null) {
                name = label.toString().replaceAll("[^A-Za-z0-9 _.-]", "").trim();
            }
        } catch (Exception e) {
            Logger.debug(e.getMessage());
        }
        return name == null || name.length() == 0 ? context.getPackageName() : name;
    }

    private static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (Exception e) {
            // every Java platform has SHA-256
            throw new IllegalStateException(e);
        }
    }

    private static String buildId() {
        return sha256Hex(Build.BOARD + "|" + Build.BRAND + "|" + Build.DEVICE + "|" + Build.HARDWARE + "|"
                + Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.PRODUCT).substring(0, 16);
    }

    private static boolean granted(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static String networkOperator(Context context) {
        try {
            TelephonyManager tm = telephony(context);
            String operator = tm == null ? null : tm.getNetworkOperator();
            return operator == null ? "" : operator;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("MissingPermission")
    @SuppressWarnings("deprecation")
    private static CellLocation cellLocation(Context context) {
        if (!granted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                && !granted(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return null;
        }
        try {
            TelephonyManager tm = telephony(context);
            return tm == null ? null : tm.getCellLocation();
        } catch (Exception e) {
            return null;
        }
    }
}
