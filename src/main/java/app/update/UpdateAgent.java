/*
 * Every request passes through one main-looper handler, so binder, bound, waiting and retryCount
 * are touched on one thread. onUpdateInfo is called from binder threads; it fills updateInfos and
 * posts 2001 back to the handler. Requests 1001, 2002 and 2005 that arrive while unbound are
 * queued as copies, and the first one queued starts a bind. Message 1005 replays the queue once
 * connected, while the third 1002 timeout drops it. Message 2001 then hands the cached answer to
 * the matching UpdateState.
 */
package app.update;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

import com.coui.appcompat.progressbar.o_2;
import com.valberen.sau.aidl.AppUpdateInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import common.BaseCallback;
import selfupdate.UpdateState;

/**
 * Process-wide client of the device's self-update service. Its handler binds the service (1004,
 * retried on 1002 up to three times, connected on 1005), asks it to check (1001), download (2002)
 * or install (2005) a package, and shows the dialog for a known offer (2001, arg1 the dialog flag)
 * through the UpdateState that listener holds weakly in b_2. Requests made while unbound wait.
 */
public final class UpdateAgent implements Handler.Callback {
    public static final String SERVICE_DESCRIPTOR = "com.oplus.sau.ISauUpdateService";
    public static volatile UpdateAgent instance;
    public final Context context;
    public final Handler handler;
    /**
     * updateHandler is the same handler as handler, under a second name.
     */
    public final Handler updateHandler;
    public final UpdateServiceConnection connection;
    public final AppUpdateBinder callback;
    /** The service's latest answer per package; a package it offers nothing for has no entry. */
    public final ConcurrentHashMap<String, AppUpdateInfo> updateInfos = new ConcurrentHashMap<>();
    public final ArrayList<Message> waiting = new ArrayList<>();
    /** The state whose check is in flight, held until the answer is handled (listener is weak). */
    public UpdateState checkingState;
    public o_2 listener;
    /** The package the user was offered; its finished download brings up the install dialog. */
    public String pendingInstall;
    /**
     * Counts bind timeouts; a bind is attempted again while this stays below 3.
     */
    public int retryCount;
    /**
     * Set false when a connection arrives without a binder.
     */
    public boolean bound;
    public IBinder binder;

    public UpdateAgent(Context context) {
        this.context = context;
        // This object is the Handler.Callback, so every message reaches handleMessage on the main
        // thread.
        this.handler = new Handler(Looper.getMainLooper(), this);
        this.updateHandler = this.handler;
        this.connection = new UpdateServiceConnection(0, this);
        this.callback = new AppUpdateBinder(this);
    }

    /** Called by the callback binder, on any thread, with what the service says about a package. */
    public final void onUpdateInfo(String packageName, AppUpdateInfo info) {
        // A null answer means no offer: the pending check state and any cached info for the
        // package are dropped.
        if (info == null) {
            checkingState = null;
            updateInfos.remove(packageName);
            return;
        }
        updateInfos.put(packageName, info);
        // Bit 0x1: downloaded, worth an install dialog only for the package the user accepted.
        int downloaded = info.g & 1;
        // An offer that is not downloaded is always reported. A downloaded one is reported only
        // for pendingInstall, so a finished download of another package shows nothing.
        if (downloaded == 0 || packageName.equals(pendingInstall)) {
            // arg1 carries the downloaded bit and obj the package name into case 2001 on the main
            // thread.
            handler.obtainMessage(2001, downloaded, 0, packageName).sendToTarget();
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // An obj that is not a String, such as the IBinder of 1005, yields a null package name.
        String packageName = (String) (msg.obj instanceof String ? msg.obj : null);
        switch (msg.what) {
            case 1004:
                if (binder == null) {
                    Intent intent = new Intent().setComponent(new ComponentName("com.oplus.sau", "com.oplus.sau.service.SauUpdateService"));
                    context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                    // A 5-second timeout, removed by 1005 when the connection reports first.
                    handler.sendEmptyMessageDelayed(1002, 5000L);
                }
                return true;
            case 1002:
                // Pre-increment: the first timeout makes the count 1 and the second makes it 2,
                // and both rebind. The third makes it 3 and drops the queue, so there are three
                // bind attempts in all.
                if (binder == null && ++retryCount < 3) {
                    handler.sendEmptyMessage(1004);
                } else if (binder == null) {
                    BaseCallback.log("SauUpdateAgent", "bind failed, drop " + waiting.size() + " requests");
                    waiting.clear();
                }
                return true;
            case 1005:
                // The pending timeout is cancelled whichever way the connection went.
                handler.removeMessages(1002);
                binder = (IBinder) msg.obj;
                if (binder == null) {
                    // Nothing answers the bind: let go of it so a later request binds afresh.
                    bound = false;
                    context.unbindService(connection);
                } else {
                    // Queued copies are sent again; binder is now set, so each one reaches call
                    // instead of being queued.
                    for (Message request : waiting) {
                        handler.sendMessage(request);
                    }
                }
                // Cleared in both branches, so a null binder drops the queued requests.
                waiting.clear();
                return true;
            case 2001:
                // The state held weakly by the listener wins. checkingState is the fallback when
                // that state was collected or no listener is set.
                UpdateState state = listener == null ? null : (UpdateState) ((WeakReference) listener.b_2).get();
                if (state == null) {
                    state = checkingState;
                }
                // Cleared even when no dialog is shown, so one answer uses up one check.
                checkingState = null;
                AppUpdateInfo info = updateInfos.get(packageName);
                if (state != null && info != null && packageName.equals(state.packageName)) {
                    pendingInstall = packageName;
                    // The flag combines arg1 with the cached downloaded bit. For example, arg1 0
                    // with g = 1 gives 1.
                    state.popDialog(msg.arg1 | (info.g & 1));
                }
                return true;
            case 1001:
            case 2002:
            case 2005:
                if (binder == null) {
                    // Only the first queued request starts a bind; later ones wait for that same
                    // bind.
                    if (waiting.isEmpty()) {
                        handler.sendEmptyMessage(1004);
                    }
                    // Message.obtain(msg) makes a copy, because the looper recycles msg once
                    // handleMessage returns.
                    waiting.add(Message.obtain(msg));
                } else {
                    // Example: 2002 maps to code 2 and passes msg.arg1 as the int argument.
                    call(msg.what == 1001 ? 1 : msg.what == 2002 ? 2 : 3, packageName, msg.arg1);
                }
                return true;
            default:
                return false;
        }
    }

    /** One-way request to the service: check (1), download (2) or install (3) packageName. */
    private void call(int code, String packageName, int arg) {
        // The parcel holds the interface token, the package name and arg, then the callback binder
        // that the service answers on.
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(SERVICE_DESCRIPTOR);
            data.writeString(packageName);
            data.writeInt(arg);
            data.writeStrongBinder(callback);
            // One-way call: there is no reply parcel, the call returns at once, and answers come
            // later through onUpdateInfo.
            binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            BaseCallback.log("SauUpdateAgent", "request " + code + " failed: " + e);
        } finally {
            // The parcel is recycled on every path, including after a RemoteException.
            data.recycle();
        }
    }
}
