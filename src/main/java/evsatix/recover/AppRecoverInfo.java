/*
 * Holds the mutable record of one removed app that can be restored: identity, sizes, times, icon
 * and an integer status that indexes STATUS_NAMES. reset turns an instance into a freshly
 * uninstalled entry, statusToString and toString render it for logs, and RecoverManager and
 * RecoverCallbackStub read and change status as a restore moves on.
 */
package evsatix.recover;

import android.graphics.drawable.Drawable;

public final class AppRecoverInfo {
    /**
     * The index is the status code; the table has 12 entries, so valid codes are 0 through 11.
     */
    public static final String[] STATUS_NAMES = {"UNKNOWN", "Uninstall", "Normal", "PAUSED_FOR_CHECK ", "PENDING_PAUSED_FOR_CHECK", "Install_Fail", "Install_Success", "TO_RECOVER", "RECOVERING", "RECOVERED", "RECOVER_PENDING", "Install_EX"};
    public String appName;
    public String baseCodePath;
    public long downloadReason;
    public Drawable icon;
    public long lastAttemptTime;
    public boolean needUpdate;
    public String packageName;
    public int status;
    public long uninstallTime;
    public long sizeTotal;
    public long sizeInstalled;
    public int versionCode;

    /**
     * Codes outside 1 to 11 fall back to entry 0: statusToString(12) and statusToString(-3) both
     * give UNKNOWN, while statusToString(9) gives RECOVERED.
     */
    public static String statusToString(int status) {
        String[] names = STATUS_NAMES;
        if (status > 0 && status < 12) {
            return names[status];
        }
        return names[0];
    }

    /**
     * Marks the package as just uninstalled (status 1, time now). -1 stands for an unknown size
     * (total or installed), download reason and last attempt.
     */
    public final void reset(String packageName) {
        this.packageName = packageName;
        this.appName = null;
        this.uninstallTime = System.currentTimeMillis();
        this.status = 1;
        this.sizeTotal = -1L;
        this.sizeInstalled = -1L;
        this.versionCode = 0;
        this.downloadReason = -1L;
        this.needUpdate = true;
        this.lastAttemptTime = -1L;
        this.baseCodePath = null;
        this.icon = null;
    }

    /**
     * Indexes STATUS_NAMES directly, so status must be between 0 and 11 here; sizeInstalled,
     * lastAttemptTime and icon are not printed.
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("packageName=");
        stringBuilder.append(this.packageName);
        stringBuilder.append(", appName=");
        stringBuilder.append(this.appName);
        stringBuilder.append(", uninstallTime=");
        stringBuilder.append(this.uninstallTime);
        stringBuilder.append(", status=");
        stringBuilder.append(STATUS_NAMES[this.status]);
        stringBuilder.append(", baseCodePath=");
        stringBuilder.append(this.baseCodePath);
        // url and startFrom are constant text, not read from any field.
        stringBuilder.append(", url=null");
        stringBuilder.append(", sizeTotal=");
        stringBuilder.append(this.sizeTotal);
        stringBuilder.append(", versionCode=");
        stringBuilder.append(this.versionCode);
        stringBuilder.append(", startFrom=null");
        stringBuilder.append(", needUpdate=");
        stringBuilder.append(this.needUpdate);
        stringBuilder.append(", downloadReason=");
        stringBuilder.append(this.downloadReason);
        return stringBuilder.toString();
    }
}
