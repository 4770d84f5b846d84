package com.oplus.sau.service;

import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.valberen.sau.aidl.AppUpdateInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the device's self-update service (com.oplus.sau), as the binder a bind to COMPONENT
 * returns. Requests (descriptor com.oplus.sau.ISauUpdateService): 1 check, 2 download, 3 install,
 * each with a package name, an int and the caller's callback binder. It answers check and download
 * on the callback (transaction 1 of com.oplus.sau.ISauUpdateCallback: package name, then its offer
 * as a typed AppUpdateInfo or null). It offers only what offer() fed it, marks a download done at
 * once (g 0x1), installs nothing, and records each request as "check|download|install pkg int".
 */
public class SauUpdateService extends Binder {
    public static final ComponentName COMPONENT = new ComponentName("com.oplus.sau", "com.oplus.sau.service.SauUpdateService");
    public final HashMap<String, AppUpdateInfo> offers = new HashMap<>();
    public final ArrayList<String> requests = new ArrayList<>();

    public void offer(String packageName, String versionName, long size, String description) {
        AppUpdateInfo info = new AppUpdateInfo();
        info.m = versionName;
        info.j = size;
        info.n = description;
        offers.put(packageName, info);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < 1 || code > 3) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.oplus.sau.ISauUpdateService");
        String packageName = data.readString();
        int arg = data.readInt();
        IBinder callback = data.readStrongBinder();
        requests.add(new String[] {"check", "download", "install"}[code - 1] + " " + packageName + " " + arg);
        AppUpdateInfo info = offers.get(packageName);
        if (code == 3) {
            return true;
        }
        if (code == 2 && info != null) {
            info.g |= 1;
        }
        Parcel answer = Parcel.obtain();
        try {
            answer.writeInterfaceToken("com.oplus.sau.ISauUpdateCallback");
            answer.writeString(packageName);
            answer.writeTypedObject(info, 0);
            callback.transact(1, answer, null, FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
        return true;
    }
}
