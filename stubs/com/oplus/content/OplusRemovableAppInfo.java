package com.oplus.content;

/**
 * Host stand-in for the vendor's record of one removable system app: what the device knows of it
 * and whether it is uninstalled now.
 */
public class OplusRemovableAppInfo {
    private final String packageName;
    private final String label;
    private final int versionCode;
    private final long fileSize;
    private boolean uninstalled;

    public OplusRemovableAppInfo(String packageName, String label, int versionCode, long fileSize, boolean uninstalled) {
        this.packageName = packageName;
        this.label = label;
        this.versionCode = versionCode;
        this.fileSize = fileSize;
        this.uninstalled = uninstalled;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getLabel() {
        return label;
    }

    public int getVersionCode() {
        return versionCode;
    }

    /** Size of the app's package in bytes, -1 when unknown. */
    public long getFileSize() {
        return fileSize;
    }

    public String getCodePath() {
        return "/system/reserve/" + packageName + "/base.apk";
    }

    public boolean isUninstalled() {
        return uninstalled;
    }

    public void setUninstalled(boolean uninstalled) {
        this.uninstalled = uninstalled;
    }
}
