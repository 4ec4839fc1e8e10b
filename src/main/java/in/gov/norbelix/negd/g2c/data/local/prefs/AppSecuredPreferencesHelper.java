package in.gov.norbelix.negd.g2c.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import at.favre.lib.armadillo.Armadillo;

/**
 * Encrypted key/value store for the keys and salts the auth response hands out (and a few user
 * secrets). Armadillo keeps it in a private SharedPreferences file whose name and keys are stored
 * as hashes and whose values are encrypted with AES-GCM. The encryption key is derived from the
 * fingerprint below, which ties the file to this device and app, so a copied file cannot be read
 * elsewhere.
 */
public class AppSecuredPreferencesHelper implements ISecuredPreferencesHelper {

    /**
     * Values of the auth response, stored by SplashViewModel and read back at start-up.
     */
    public static final String EN_PREF_U_S = "EnPrefUS";
    public static final String EN_PREF_U_X_K = "EnPrefUXK";
    public static final String EN_PREF_U_MD_S = "EnPrefUMdS";
    public static final String EN_PREF_U_MP_S = "EnPrefUMpS";
    public static final String EN_PREF_W_A = "EnPrefWA";
    public static final String EN_PREF_D_S = "EnPrefDS";
    public static final String EN_PREF_D_X = "EnPrefDX";
    public static final String EN_PREF_D_M = "EnPrefDM";
    public static final String EN_PREF_U_K = "EnPrefUK";
    public static final String EN_PREF_C_K = "EnPrefCK";
    public static final String EN_PREF_D_K = "EnPrefDK";

    private final SharedPreferences mPrefs;

    /**
     * A value that can no longer be decrypted (for example after the device id changed) is removed
     * and reads as the caller's default, so the app fetches fresh keys instead of failing.
     */
    public AppSecuredPreferencesHelper(Context context, String prefFileName) {
        mPrefs = Armadillo.create(context, prefFileName)
                .encryptionFingerprint(deviceFingerprint(context, prefFileName))
                .recoveryPolicy(false, true)
                .build();
    }

    /**
     * SHA-256 of the device id (Settings.Secure.ANDROID_ID), the package name and the file name.
     * A device that reports no id uses an empty one.
     */
    private static byte[] deviceFingerprint(Context context, String prefFileName) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "";
        }
        String source = androidId + "\n" + context.getPackageName() + "\n" + prefFileName;
        try {
            return MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-256 not available", e);
        }
    }

    /**
     * A null value removes the key.
     */
    @Override
    public void writeEncryptedStringPreference(String preferenceKey, String preferenceVal) {
        mPrefs.edit().putString(preferenceKey, preferenceVal).apply();
    }

    @Override
    public String getEncryptedStringPreference(String preferenceKey, String defVal) {
        return mPrefs.getString(preferenceKey, defVal);
    }

    /**
     * Clears this encrypted file only; the plain preferences stay.
     */
    @Override
    public void deleteSecuredPreference() {
        mPrefs.edit().clear().apply();
    }
}
