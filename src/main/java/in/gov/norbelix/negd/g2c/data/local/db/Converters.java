/*
 * Converts a list of strings to and from a JSON array string with Gson, so a list can be stored as
 * one string and read back.
 */
package in.gov.norbelix.negd.g2c.data.local.db;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class Converters {

    /**
     * The anonymous TypeToken subclass keeps the List<String> element type for Gson. A null or
     * empty input gives null, not an empty list.
     */
    public static List<String> restoreList(String listOfString) {
        return new Gson().fromJson(listOfString, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * A null list is written as the text null, and a new Gson is created on each call.
     */
    public static String saveList(List<String> listOfString) {
        return new Gson().toJson(listOfString);
    }
}
