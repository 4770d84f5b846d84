/*
 * Static wrappers around AppOpsManager and Context that check an op's mode by its returned value
 * instead of by exceptions.
 */
package appops;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * App op checks of the app's own package.
 */
public final class AppOpsChecker {
    private AppOpsChecker() {
    }

    public static AppOpsManager getAppOpsManager(Context context) {
        // The result may be null, which checkOpNoThrow accepts.
        return context.getSystemService(AppOpsManager.class);
    }

    /**
     * Mode of op for uid and packageName; without a manager the op counts as ignored (1).
     */
    public static int checkOpNoThrow(AppOpsManager manager, String op, int uid, String packageName) {
        if (manager == null) {
            return AppOpsManager.MODE_IGNORED;
        }
        // Checks the mode without recording an access of the op.
        return manager.unsafeCheckOpNoThrow(op, uid, packageName);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
