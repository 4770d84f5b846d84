/*
 * Builds the list of restorable apps for the main screen and keeps the restore queue. requestList
 * reads the removable apps, keeps the uninstalled ones and posts a copy as message 101. install
 * queues one app, posts message 102 and asks the manager to start restoring. The constructor wires
 * the manager's callbacks back to this presenter, so restore progress also arrives as message 102.
 * handler must be set before either call.
 */
package presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.oplus.content.OplusRemovableAppInfo;

import java.util.ArrayList;

import app.update.UpdateServiceConnection;
import b4.EvsaTixService;
import evsatix.recover.AppRecoverInfo;
import evsatix.recover.RecoverCallbackStub;
import evsatix.recover.RecoverManager;
import evsatix.recover.ServiceConnectionHolder;
import logging.AppLog;
import r3.CallbackDispatcher;

/**
 * Process-wide link between the main screen and the device: it builds the list of removable apps
 * that can be restored and queues restores. Results reach the screen through handler, the
 * screen's own handler; view is the screen that asked for the list.
 */
public final class RecoverPresenter {
    public static RecoverPresenter instance;

    public final Context context;
    public final RecoverManager manager;
    public final ServiceConnectionHolder serviceHolder = ServiceConnectionHolder.INSTANCE;
    public Object activity;
    public Object view;
    public Handler handler;
    public UpdateServiceConnection connection;
    public EvsaTixService service;
    public boolean updating;

    public RecoverPresenter(Context context) {
        this.context = context;
        RecoverManager recoverManager = new RecoverManager();
        recoverManager.context = context;
        recoverManager.appList = new ArrayList();
        recoverManager.recoverList = new ArrayList();
        recoverManager.toBeInstallList = new ArrayList();
        // Restore start and failure reach the screen through this dispatcher, which posts message
        // 102 only while view is set.
        recoverManager.uiCallback = new CallbackDispatcher(CallbackDispatcher.KIND_RECOVER, this);
        recoverManager.callback = new RecoverCallbackStub(recoverManager);
        this.manager = recoverManager;
    }

    /**
     * Reads every removable app from the device, keeps the uninstalled ones as restorable
     * entries, and hands a copy to the screen as message 101. Entries already known keep their
     * restore state.
     */
    public void requestList() {
        // Setting view here is what lets CallbackDispatcher start sending row updates.
        this.view = this.activity;
        ArrayList<OplusRemovableAppInfo> apps = new ArrayList<>();
        ArrayList<AppRecoverInfo> restorable = new ArrayList<>();
        try {
            apps.addAll(android.content.pm.OplusPackageManager.getOplusPackageManager(context).getRemovableAppList());
        } catch (Exception e) {
            AppLog.info("RecoverPresenter", "getRemovableAppList fail: " + e.getMessage());
        }
        // Reading the known entries and swapping both lists happen as one step under the manager's
        // lock.
        synchronized (manager) {
            for (OplusRemovableAppInfo app : apps) {
                if (app.isUninstalled()) {
                    AppRecoverInfo known = manager.findRecoverInfo(app.getPackageName());
                    restorable.add(known != null ? known : newRecoverInfo(app));
                }
            }
            manager.appList = apps;
            manager.recoverList = restorable;
        }
        Message message = handler.obtainMessage(101);
        message.obj = manager.copyRecoverList();
        handler.sendMessage(message);
    }

    /** An entry for an uninstalled app, filled from the device's record of it. */
    public AppRecoverInfo newRecoverInfo(OplusRemovableAppInfo app) {
        AppRecoverInfo info = new AppRecoverInfo();
        info.reset(app.getPackageName());
        // A null label becomes empty, so appName is never null.
        info.appName = app.getLabel() != null ? app.getLabel() : "";
        info.versionCode = app.getVersionCode();
        info.sizeTotal = app.getFileSize();
        info.baseCodePath = app.getCodePath();
        return info;
    }

    /**
     * Marks a listed app RECOVERING and queues it; the manager restores the queue one app at a
     * time. An app already queued, or restoring, is not queued again.
     */
    public void install(String packageName) {
        AppRecoverInfo info = manager.findRecoverInfo(packageName);
        // Unlisted packages and packages already queued return early, so a double tap queues an
        // app once.
        if (info == null || manager.findInToBeInstallList(packageName) != null) {
            return;
        }
        info.status = 8;
        manager.toBeInstallList.add(info);
        // Message 102 lets the screen redraw its rows before restoring begins.
        handler.sendEmptyMessage(102);
        manager.restoreNextIfIdle();
    }
}
