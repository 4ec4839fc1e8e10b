/*
 * Wraps one private SharedPreferences file named "bbps" with string and string-set accessors. Each
 * save opens its own editor and applies it, so reads see the change at once while the disk write
 * happens later.
 */
package app.bbps.service;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class PrefsStore {
    public SharedPreferences preferences;

    public PrefsStore(Context context) {
        preferences = context.getSharedPreferences("bbps", Context.MODE_PRIVATE);
    }

    public void saveString(String name, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(name, value);
        editor.apply();
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void saveStringSet(String name, Set<String> value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(name, value);
        editor.apply();
    }

    public Set<String> getStringSet(String key) {
        Set<String> set = new HashSet<>();
        // The empty HashSet is replaced by this result, so an absent key returns null, not an
        // empty set.
        set = preferences.getStringSet(key,null);
        return set;
    }

    public Boolean hasKey(String key) {
        return preferences.contains(key);
    }
}
