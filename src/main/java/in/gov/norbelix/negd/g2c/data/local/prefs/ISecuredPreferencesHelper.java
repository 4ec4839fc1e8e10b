/*
 * Secured string store contract: write by key, read with a default, delete all.
 */
package in.gov.norbelix.negd.g2c.data.local.prefs;

public interface ISecuredPreferencesHelper {

    void writeEncryptedStringPreference(String preferenceKey, String preferenceVal);

    String getEncryptedStringPreference(String preferenceKey, String defVal);

    void deleteSecuredPreference();
}
