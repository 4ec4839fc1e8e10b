package app.util;

import android.util.Log;

/**
 * Reports errors that the screens catch and carry on from: each goes to android.util.Log at error
 * level with its stack trace, under the class tag unless the caller names one.
 */
public final class ErrorLogger {

    public static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static void log(Throwable throwable) {
        Log.e(TAG, describe(throwable), throwable);
    }

    public static void log(String tag, String message) {
        Log.e(tag == null ? TAG : tag, String.valueOf(message));
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, describe(throwable), throwable);
    }

    public static void logError(Throwable throwable) {
        Log.e(TAG, describe(throwable), throwable);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag == null ? TAG : tag, String.valueOf(message));
    }

    private static String describe(Throwable throwable) {
        return throwable == null ? "null" : throwable.toString();
    }
}
