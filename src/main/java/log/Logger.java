/*
 * Static wrappers that pass debug, warning and error messages straight to android.util.Log under
 * the caller's tag.
 */
package log;

import android.util.Log;

/**
 * Log front end of the UI helpers.
 */
public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
