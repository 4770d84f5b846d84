/*
 * Two static helpers over a Context. checkSelfPermission adds an app-op check on top of the
 * ordinary permission check. getColorStateList serves lists from a shared cache keyed by resources
 * and theme, and checks each entry against the current configuration and theme hash. On a miss it
 * either inflates XML and caches the result or hands off to a loader. Cache reads and writes hold
 * ColorCache.lock, while inflation runs outside it.
 */
package app.compat;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Binder;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

import appops.AppOpsChecker;
import appops.AppOpsProxy;
import resources.ColorCache;
import resources.ColorCacheEntry;
import resources.ColorStateListInflater;
import resources.ColorStateListLoader;
import resources.ResourcesKey;
import util.ObjectUtils;

public abstract class ContextCompat {
    public static final Object lock = null;

    /**
     * Returns -1 when the permission itself is denied or no package is found for the uid, -2 when
     * the matching app op is not allowed, and 0 otherwise, including for permissions that map to
     * no app op.
     */
    public static int checkSelfPermission(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int permissionResult = context.checkPermission(permission, myPid, myUid);
        int result = -1;
        if (permissionResult != PackageManager.PERMISSION_DENIED) {
            String op = AppOpsProxy.permissionToOp(permission);
            if (op != null) {
                // A null package name is replaced by the first package the package manager lists
                // for this uid.
                if (packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return result;
                    }
                    packageName = packagesForUid[0];
                }
                int ownUid = android.os.Process.myUid();
                String ownPackageName = context.getPackageName();
                int mode;
                // Both uids come from Process.myUid(), so this branch turns on whether the package
                // name is still the context's own.
                if (ownUid == myUid && ObjectUtils.equals(ownPackageName, packageName)) {
                    // Checking our own package: check both the calling uid and our own uid
                    AppOpsManager appOpsManager = AppOpsChecker.getAppOpsManager(context);
                    mode = AppOpsChecker.checkOpNoThrow(appOpsManager, op, Binder.getCallingUid(), packageName);
                    // The op must be allowed both for the calling uid and for this uid with the op
                    // package name; the second check runs only if the first one passed.
                    if (mode == AppOpsManager.MODE_ALLOWED) {
                        mode = AppOpsChecker.checkOpNoThrow(appOpsManager, op, myUid, AppOpsChecker.getOpPackageName(context));
                    }
                } else {
                    mode = AppOpsProxy.noteProxyOpNoThrow((AppOpsManager) AppOpsProxy.getSystemService(context, AppOpsManager.class), op, packageName);
                }
                if (mode != AppOpsManager.MODE_ALLOWED) {
                    return -2;
                }
            }
            result = 0;
        }
        return result;
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ResourcesKey resourcesKey = new ResourcesKey(resources, theme);
        ColorStateList cached = null;
        synchronized (ColorCache.lock) {
            SparseArray entries = (SparseArray) ColorCache.cache.get(resourcesKey);
            if (entries != null && entries.size() > 0) {
                ColorCacheEntry entry = (ColorCacheEntry) entries.get(id);
                if (entry != null) {
                    // An entry counts only if it was made under an equal configuration and for the
                    // same theme hash, where a null theme matches only a stored hash of 0; a stale
                    // entry is removed so it can be rebuilt below.
                    if (entry.configuration.equals(resources.getConfiguration())
                            && (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
                        cached = entry.value;
                    } else {
                        entries.remove(id);
                    }
                }
            }
        }
        if (cached == null) {
            ThreadLocal typedValueHolder = ColorCache.typedValue;
            // A per-thread TypedValue is created on first use and reused by later lookups on that
            // thread.
            TypedValue value = (TypedValue) typedValueHolder.get();
            if (value == null) {
                value = new TypedValue();
                typedValueHolder.set(value);
            }
            // Resolving references leaves the final type in value.type; for example a resource
            // that ends in an RGB8 color has type 29 and skips XML inflation.
            resources.getValue(id, value, true);
            int type = value.type;
            ColorStateList inflated = null;
            // Types 28 to 31 are plain color values; anything else is inflated from XML
            if (type < TypedValue.TYPE_FIRST_COLOR_INT || type > TypedValue.TYPE_LAST_COLOR_INT) {
                XmlResourceParser xml = resources.getXml(id);
                try {
                    inflated = ColorStateListInflater.inflate(resources, xml, theme);
                } catch (Exception e) {
                    // A failed inflation is not fatal: inflated stays null and the loader below
                    // gets the resource instead.
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                } finally {
                    xml.close();
                }
            }
            // Only lists inflated here are cached; loader results are returned without being
            // stored.
            if (inflated != null) {
                synchronized (ColorCache.lock) {
                    WeakHashMap cache = ColorCache.cache;
                    SparseArray entries = (SparseArray) cache.get(resourcesKey);
                    if (entries == null) {
                        entries = new SparseArray<>();
                        cache.put(resourcesKey, entries);
                    }
                    entries.append(id, new ColorCacheEntry(inflated, resourcesKey.resources.getConfiguration(), theme));
                    cached = inflated;
                }
            } else {
                cached = ColorStateListLoader.getColorStateList(resources, id, theme);
            }
        }
        return cached;
    }
}
