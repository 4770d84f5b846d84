/*
 * Sends debug lines only behind a loggable check; errors always go out.
 */
package logging;

import android.util.Log;

/**
 * Debug output of the popup menu code. Debug lines are written only when the "COUIPopupList" tag
 * is loggable at DEBUG; errors always are.
 */
public final class DebugLogger {
    /**
     * Read once at class load, so changing the log property later has no effect until the process
     * restarts.
     */
    public static final boolean enabled = Log.isLoggable("COUIPopupList", Log.DEBUG);

    private DebugLogger() {
    }

    public static void debug(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
