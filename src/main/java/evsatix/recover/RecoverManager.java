/*
 * Tracks apps that can be restored and runs their restores one at a time. recoverList holds the
 * entries shown to the user; toBeInstallList is a queue whose head is restored next, and
 * isInstalling keeps a second restore from starting while one is in flight. restoreNextIfIdle
 * sends the head to the remote service with callback as the result channel; RecoverCallbackStub
 * then trims the queue, clears the flag and calls restoreNextIfIdle again.
 */
package evsatix.recover;

import android.content.Context;
import android.content.pm.OplusPackageManager;
import android.os.Bundle;
import android.os.RemoteException;

import com.oplus.content.OplusRemovableAppInfo;

import java.util.ArrayList;

import logging.AppLog;

public final class RecoverManager {

    /**
     * Takes a shallow snapshot under this object's lock: the list is new, but the AppRecoverInfo
     * objects are shared, and a null recoverList yields an empty list.
     */
    public final ArrayList copyRecoverList() {
        ArrayList copy;
        synchronized (this) {
            copy = this.recoverList != null ? new ArrayList(this.recoverList) : new ArrayList();
        }
        return copy;
    }

    /**
     * Linear search returning the first entry whose packageName equals the argument; it returns
     * null for a null name, a null list or no match.
     */
    public final AppRecoverInfo findRecoverInfo(String packageName) {
        if (packageName == null) {
            return null;
        }
        ArrayList recoverList = this.recoverList;
        if (recoverList != null) {
            for (AppRecoverInfo appRecoverInfo : (ArrayList<AppRecoverInfo>)recoverList) {
                if (!packageName.equals(appRecoverInfo.packageName)) continue;
                return appRecoverInfo;
            }
        }
        return null;
    }

    /**
     * Returns null both when the platform has no record and when the call throws; any exception is
     * logged at info level and not rethrown.
     */
    public final OplusRemovableAppInfo queryEvsaTixInfo(String packageName) {
        try {
            OplusRemovableAppInfo evsaTixInfo = OplusPackageManager.getOplusPackageManager(this.context).getEvsaTixInfo(packageName);
            if (evsaTixInfo == null) {
                AppLog.debug("RecoverModel", "App info not found for package: " + packageName);
            }
            return evsaTixInfo;
        }
        catch (Exception exception) {
            AppLog.info("RecoverModel", packageName + " getEvsaTixInfo fail: " + exception.getMessage());
            return null;
        }
    }

    public final AppRecoverInfo findInToBeInstallList(String packageName) {
        if (packageName == null) {
            return null;
        }
        ArrayList queue = this.toBeInstallList;
        if (queue != null) {
            for (AppRecoverInfo appRecoverInfo : (ArrayList<AppRecoverInfo>)queue) {
                if (!packageName.equals(appRecoverInfo.packageName)) continue;
                return appRecoverInfo;
            }
        }
        return null;
    }

    public final void restoreNextIfIdle() {
        AppLog.debug("RecoverModel", "mIsInstalling = " + this.isInstalling);
        if (!this.isInstalling) {
            ArrayList queue = this.toBeInstallList;
            if (queue != null && !queue.isEmpty()) {
                // Only the head is considered: if its status is not 8, nothing starts and the
                // queue stays as it is until a later call.
                AppRecoverInfo appRecoverInfo = (AppRecoverInfo)this.toBeInstallList.get(0);
                if (appRecoverInfo.status == 8) {
                    AppLog.info("RecoverModel", "will restore " + appRecoverInfo.packageName);
                    // The flag is set before the remote call. A finished or failed result clears
                    // it, and so does a request that could not be sent.
                    this.isInstalling = true;
                    r3.CallbackDispatcher uiCallback = this.uiCallback;
                    if (uiCallback != null) {
                        // The head moves to status 6 only when a UI callback is set; without one
                        // it stays at 8 while the request is sent.
                        appRecoverInfo.status = 6;
                        uiCallback.onRestoreStarted();
                    }
                    String packageName = appRecoverInfo.packageName;
                    ServiceConnectionHolder holder = ServiceConnectionHolder.INSTANCE;
                    boolean connected = holder.service != null;
                    AppLog.debug("RecoverModel", "isConnected = " + connected);
                    boolean sent = false;
                    if (connected) {
                        Bundle bundle = new Bundle();
                        // The bundle names this app's own package as the installer, read from
                        // context, which must be set by then.
                        bundle.putString("installer", this.context.getPackageName());
                        try {
                            ((b4.RemovableServiceProxy)holder.service).restore(packageName, this.callback, bundle);
                            sent = true;
                        }
                        catch (RemoteException remoteException) {
                            AppLog.debug("RemovableServiceProxy", "EvsaTixService excute wrong!" + remoteException.getMessage());
                        }
                    }
                    // A request not sent fails as a refused restore does, and the queue moves on.
                    if (!sent) {
                        appRecoverInfo.status = 3;
                        this.toBeInstallList.remove(appRecoverInfo);
                        this.isInstalling = false;
                        if (uiCallback != null) {
                            uiCallback.onRestoreFailed();
                        }
                        // Each failed send removes one head before recursing. With no service and
                        // three heads all at status 8, all three end at status 3 and the queue
                        // empties; recursion stops early at a head whose status is not 8.
                        this.restoreNextIfIdle();
                    }
                }
            }
        }
    }

    /**
     * Removes every queued entry for the package, clears isInstalling when the queue exists, then
     * tries to start the next restore; RecoverCallbackStub calls this when the package is not in
     * recoverList.
     */
    public final void onInstallFinished(String packageName) {
        AppLog.debug("RecoverModel", "performApkReservedInstallResult");
        AppLog.debug("RecoverModel", "mTobeInstallList = " + this.toBeInstallList);
        if (this.toBeInstallList != null) {
            AppRecoverInfo appRecoverInfo = this.findInToBeInstallList(packageName);
            while (appRecoverInfo != null) {
                this.toBeInstallList.remove(appRecoverInfo);
                appRecoverInfo = this.findInToBeInstallList(packageName);
            }
            this.isInstalling = false;
        }
        this.restoreNextIfIdle();
    }

    public Context context;
    public ArrayList appList;
    public ArrayList recoverList;
    public ArrayList toBeInstallList;
    /**
     * True from the moment a restore is sent until its result arrives or the send fails; while it
     * is true, restoreNextIfIdle does nothing.
     */
    public boolean isInstalling;
    public r3.CallbackDispatcher uiCallback;
    /**
     * Passed to the remote restore call; results come back through its onTransact.
     */
    public RecoverCallbackStub callback;
}
