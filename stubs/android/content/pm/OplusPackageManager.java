package android.content.pm;

import android.content.Context;

import com.oplus.content.OplusRemovableAppInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Host stand-in for the vendor package manager of the device: it holds the removable system apps
 * that the start or a test feeds it and reports them as the device would.
 */
public class OplusPackageManager {
    public static final Map<String, OplusRemovableAppInfo> REMOVABLE_APPS = new LinkedHashMap<>();
    private static final OplusPackageManager INSTANCE = new OplusPackageManager();

    public static OplusPackageManager getOplusPackageManager(Context context) {
        return INSTANCE;
    }

    /** The record of a removable app, or null when the package is not one. */
    public OplusRemovableAppInfo getEvsaTixInfo(String packageName) {
        synchronized (REMOVABLE_APPS) {
            return REMOVABLE_APPS.get(packageName);
        }
    }

    /** Every removable app the device knows, installed or not. */
    public List<OplusRemovableAppInfo> getRemovableAppList() {
        synchronized (REMOVABLE_APPS) {
            return new ArrayList<>(REMOVABLE_APPS.values());
        }
    }
}
