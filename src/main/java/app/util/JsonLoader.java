package app.util;

import android.content.Context;

import com.google.gson.Gson;

/**
 * Turns the body of a backend reply (the String that the DataManager's calls emit) into its
 * response class with Gson.
 *
 * The mode says which service the body came from, as the callers pass it: 0 the app's backend,
 * 1 the document locker, 2 chat. The body is plain JSON for each; the mode only names the service
 * in the log when a body does not parse.
 *
 * A body that does not parse gives null, never an exception: the callers treat null as an
 * unparsable reply (e.g. "A reply that cannot be parsed is reported with code F").
 */
public final class JsonLoader {

    private static final Gson GSON = new Gson();

    private static final String[] SERVICES = {"backend", "document locker", "chat"};

    private JsonLoader() {
    }

    public static <T> T fetchJsonForMode(String json, Class<T> type, Context context, int mode) {
        return parse(json, type, mode);
    }

    public static <T> T fetchJson(String json, Class<T> type, Context context, int mode) {
        return parse(json, type, mode);
    }

    /** The auth reply, which comes before any key is known; it is a backend reply (mode 0). */
    public static <T> T fetchJson(String json, Class<T> type, Context context) {
        return parse(json, type, 0);
    }

    private static <T> T parse(String json, Class<T> type, int mode) {
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            String service = mode >= 0 && mode < SERVICES.length ? SERVICES[mode] : "mode " + mode;
            Logger.debug("JsonLoader", "Unparsable " + service + " reply for " + type.getSimpleName() + ": " + e);
            return null;
        }
    }
}
