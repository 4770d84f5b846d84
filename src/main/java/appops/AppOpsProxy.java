/*
 * Static pass-throughs for noting an op that this app performs on behalf of a proxied package,
 * plus the lookups needed before that.
 */
package appops;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * App op lookups made on behalf of another package.
 */
public final class AppOpsProxy {
    private AppOpsProxy() {
    }

    /**
     * The app op guarding permission, or null when it has none.
     */
    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static Object getSystemService(Context context, Class serviceClass) {
        return context.getSystemService(serviceClass);
    }

    public static int noteProxyOpNoThrow(AppOpsManager manager, String op, String proxiedPackageName) {
        // This notes, rather than only checks, the op, so it counts as an access. The returned
        // mode tells whether the op is allowed.
        return manager.noteProxyOpNoThrow(op, proxiedPackageName);
    }
}
