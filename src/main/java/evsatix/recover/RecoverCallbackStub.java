/*
 * Receives restore results from the remote service over Binder and applies them to a
 * RecoverManager's lists and UI callback. Only transaction 1 is handled; it carries a status int,
 * a package name and an optional Intent. Status 1 moves a matching recoverList entry from status 6
 * or 8 to 7, removes it and notifies the presenter; any other status sets the entry to 3. Every
 * path then drops queued entries for the package, clears isInstalling when the queue exists and
 * calls restoreNextIfIdle, so the next queued restore starts.
 */
package evsatix.recover;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

import presenter.RecoverPresenter;
import logging.AppLog;

public final class RecoverCallbackStub extends Binder implements b4.EvsaTixClient {
    public final RecoverManager manager;

    public RecoverCallbackStub(RecoverManager manager) {
        this.manager = manager;
        // Registers this object under the descriptor, so a same-process queryLocalInterface with
        // that descriptor returns this object itself rather than a proxy.
        this.attachInterface(this, "com.oplus.exsystemservice.evsatix.aidl.IEvsaTixClient");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Call transactions must start with the interface token, or enforceInterface throws
        // SecurityException.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            parcel.enforceInterface("com.oplus.exsystemservice.evsatix.aidl.IEvsaTixClient");
        }
        // INTERFACE_TRANSACTION is the descriptor query; it is answered without reading the parcel.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString("com.oplus.exsystemservice.evsatix.aidl.IEvsaTixClient");
            return true;
        }
        // Codes other than 1 go to Binder's default handling, which returns false for codes it
        // does not know.
        if (code != 1) {
            return super.onTransact(code, parcel, reply, flags);
        }
        // Transaction 1 reports the restore result of a package
        int installStatus = parcel.readInt();
        String packageName = parcel.readString();
        // A nonzero marker means a parcelled Intent follows; zero means null, the usual AIDL
        // encoding for a nullable parcelable.
        Intent intent = parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null;
        StringBuilder stringBuilder = androidx.activity.c.l("package ", packageName, " restore ");
        // Only exactly 1 counts as success; 0, 2 or -1 are all logged and handled as failure.
        stringBuilder.append(installStatus == 1 ? "success" : "failure");
        AppLog.info("RecoverModel", stringBuilder.toString());
        RecoverManager manager = this.manager;
        if (installStatus == 1) {
            AppLog.debug("RecoverModel", "INSTALL_SUCCEEDED packageName = " + packageName);
            AppRecoverInfo info = manager.findRecoverInfo(packageName);
            AppLog.debug("RecoverModel", "MSG_RESERVED_INSTALL_SUCCESS info = " + info);
            if (info != null) {
                AppLog.debug("RecoverModel", "AppRecoverInfo = " + info);
                int oldStatus = info.status;
                // Only entries in status 6 or 8 are moved to 7 and taken out of recoverList; an
                // entry in another status stays listed, though its queue entries are still purged
                // below.
                if (oldStatus == 6 || oldStatus == 8) {
                    info.status = 7;
                    r3.CallbackDispatcher uiCallback = manager.uiCallback;
                    if (uiCallback != null) {
                        RecoverPresenter presenter = (RecoverPresenter) uiCallback.target;
                        // updating stays true while the entry is swapped out and goes false
                        // afterwards; pending message 104 is dropped only when a view is attached.
                        presenter.updating = true;
                        if (presenter.view != null) {
                            presenter.handler.removeMessages(104);
                        }
                        try {
                            // The 200 ms sleep runs on the Binder thread that delivered this call,
                            // delaying both the removal and the reply to the remote caller.
                            Thread.sleep(200L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // AppRecoverInfo does not override equals, so this removes this exact object
                    // by reference.
                    manager.recoverList.remove(info);
                    uiCallback = manager.uiCallback;
                    if (uiCallback != null) {
                        RecoverPresenter presenter = (RecoverPresenter) uiCallback.target;
                        presenter.updating = false;
                        if (presenter.view != null) {
                            Message message = presenter.handler.obtainMessage(103);
                            message.obj = info;
                            presenter.handler.sendMessage(message);
                        }
                    }
                }
                if (manager.toBeInstallList != null) {
                    AppRecoverInfo pending = manager.findInToBeInstallList(info.packageName);
                    // Loops until no match is left, so every duplicate queue entry for the package
                    // is removed.
                    while (pending != null) {
                        manager.toBeInstallList.remove(pending);
                        pending = manager.findInToBeInstallList(info.packageName);
                    }
                    AppLog.debug("RecoverModel", "performApkInstallSuccess mTobeInstallList = " + manager.toBeInstallList);
                    // isInstalling is cleared only when the queue exists; with a null queue it
                    // keeps its value.
                    manager.isInstalling = false;
                    AppLog.debug("RecoverModel", "mIsInstalling set False ");
                }
                AppLog.debug("RecoverModel", "installAppFromToBeList");
                manager.restoreNextIfIdle();
            } else {
                // With no recoverList entry, the presenter still gets message 103, but with a null
                // obj, and onInstallFinished trims the queue.
                r3.CallbackDispatcher uiCallback = manager.uiCallback;
                if (uiCallback != null) {
                    RecoverPresenter presenter = (RecoverPresenter) uiCallback.target;
                    presenter.updating = false;
                    if (presenter.view != null) {
                        Message message = presenter.handler.obtainMessage(103);
                        message.obj = info;
                        presenter.handler.sendMessage(message);
                    }
                }
                manager.onInstallFinished(packageName);
            }
        } else {
            AppRecoverInfo info = manager.findRecoverInfo(packageName);
            if (info != null) {
                AppLog.warn("install fail, reason=null");
                int oldStatus = info.status;
                // The status becomes 3 in every case; the log goes to warn only when this is a
                // change, and to debug when it was already 3.
                info.status = 3;
                if (oldStatus != 3) {
                    AppLog.warn(info.packageName + " oldStatus=" + AppRecoverInfo.statusToString(oldStatus) + ", newStatus=" + AppRecoverInfo.statusToString(info.status));
                } else {
                    AppLog.debug("RecoverModel", info.packageName + " oldStatus=" + AppRecoverInfo.statusToString(oldStatus) + ", newStatus=" + AppRecoverInfo.statusToString(info.status));
                }
                ArrayList toBeInstallList = manager.toBeInstallList;
                if (toBeInstallList != null) {
                    // Removes at most the first queued entry for the package, unlike the success
                    // path, which clears every duplicate.
                    toBeInstallList.remove(manager.findInToBeInstallList(info.packageName));
                    manager.isInstalling = false;
                }
                r3.CallbackDispatcher uiCallback = manager.uiCallback;
                if (uiCallback != null) {
                    uiCallback.onRestoreFailed();
                }
                manager.restoreNextIfIdle();
            } else {
                r3.CallbackDispatcher uiCallback = manager.uiCallback;
                if (uiCallback != null) {
                    uiCallback.onRestoreFailed();
                }
                manager.onInstallFinished(packageName);
            }
        }
        // Writes a no-exception reply for success and failure alike, so the caller sees every
        // report as accepted.
        reply.writeNoException();
        return true;
    }
}
