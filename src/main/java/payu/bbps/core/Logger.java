package payu.bbps.core;

import android.util.Log;

/**
 * Log front of the bill-payment screens: log(level, tag, method, message) writes "method: message"
 * under the tag at the level's priority (0 debug, 1 info, 2 warning, 3 and above error).
 */
public final class Logger {

    public static final int DEBUG = 0;
    public static final int INFO = 1;
    public static final int WARN = 2;
    public static final int ERROR = 3;

    private Logger() {
    }

    public static void log(int level, String tag, String method, String message) {
        String text = String.valueOf(method) + ": " + String.valueOf(message);
        String logTag = tag == null ? "Bbps" : tag;
        // Log tags longer than 23 characters are rejected on older Android versions, and class
        // names used as tags are long, so only the simple name is kept.
        int dot = logTag.lastIndexOf('.');
        if (dot >= 0) {
            logTag = logTag.substring(dot + 1);
        }
        if (logTag.length() > 23) {
            logTag = logTag.substring(0, 23);
        }
        switch (level) {
            case DEBUG:
                Log.d(logTag, text);
                break;
            case INFO:
                Log.i(logTag, text);
                break;
            case WARN:
                Log.w(logTag, text);
                break;
            default:
                Log.e(logTag, text);
                break;
        }
    }
}
