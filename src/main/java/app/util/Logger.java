package app.util;

import android.util.Log;

/**
 * The app's log front: every call goes to android.util.Log. The one-argument forms log under
 * the class tag; the two-argument forms take the tag first and the message second. A null
 * message (e.getMessage() often is one) is logged as "null" instead of making Log throw.
 */
public final class Logger {

    public static final String TAG = "Logger";

    private Logger() {
    }

    public static void debug(String message) {
        Log.d(TAG, text(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag(tag), text(message));
    }

    public static void debug(String tag, Throwable throwable) {
        Log.d(tag(tag), text(throwable == null ? null : throwable.toString()), throwable);
    }

    /** Tag, message and a second part, e.g. (TAG, "Error in device info", e.toString()). */
    public static void debug(String tag, String message, String detail) {
        Log.d(tag(tag), text(message) + " - " + text(detail));
    }

    public static void debug(String tag, String message, Throwable throwable) {
        Log.d(tag(tag), text(message), throwable);
    }

    public static void info(String tag, String message) {
        Log.i(tag(tag), text(message));
    }

    public static void error(String message) {
        Log.e(TAG, text(message));
    }

    /**
     * The callers pass the error, a message and a short title, e.g.
     * (throwable, "Error in Category set...", "Error in Category set").
     */
    public static void error(Throwable throwable, String message, String title) {
        Log.e(TAG, text(title) + ": " + text(message), throwable);
    }

    public static void errorWithTag(String tag, String message) {
        Log.e(tag(tag), text(message));
    }

    private static String tag(String tag) {
        return tag == null ? TAG : tag;
    }

    private static String text(String message) {
        return String.valueOf(message);
    }
}
