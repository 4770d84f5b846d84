package common;

import android.util.Log;

/**
 * Shared base of this app's callbacks, and the self-update code's log front end.
 */
public abstract class BaseCallback {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
