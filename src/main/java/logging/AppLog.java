/*
 * Static wrappers over android.util.Log at verbose, debug, info and warning levels; only the
 * one-argument warn uses the fixed TAG.
 */
package logging;

import android.util.Log;

/**
 * App-wide log front end. Every message goes to android.util.Log under the given tag, or under
 * "AppRecover" when the caller gives none.
 */
public final class AppLog {
    public static final String TAG = "AppRecover";

    private AppLog() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    /**
     * Despite its name, log writes at verbose level, the lowest.
     */
    public static void log(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }
}
