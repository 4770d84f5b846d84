package base;

/**
 * App-wide constants.
 */
public final class AppInfo {
    public static final String TAG = "AppRecover";

    private AppInfo() {
    }
}
