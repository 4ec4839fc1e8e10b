/*
 * Contract to write, read with a default, and clear string preferences by key.
 */
package in.gov.norbelix.negd.g2c.data.local.prefs;

public interface IPreferencesHelper {

    void writeStringPreference(String preferenceKey, String preferenceVal);

    String getStringPreference(String preferenceKey, String defVal);

    void deleteAllPreference();


}
