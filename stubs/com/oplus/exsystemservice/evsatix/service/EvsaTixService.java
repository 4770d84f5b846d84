package com.oplus.exsystemservice.evsatix.service;

import android.app.Service;
import android.content.Intent;
import android.content.pm.OplusPackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.oplus.content.OplusRemovableAppInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * Host stand-in for the device's removable-app service (IEvsaTix). Transaction 1 restores a
 * removable app: the device installs it again and announces it, or refuses when the start or a
 * test listed it in REFUSED; either way the client hears back through its transaction 1.
 */
public class EvsaTixService extends Service {
    public static final Set<String> REFUSED = new HashSet<>();
    private static final String DESCRIPTOR = "com.oplus.exsystemservice.evsatix.aidl.IEvsaTix";
    private static final String CLIENT = "com.oplus.exsystemservice.evsatix.aidl.IEvsaTixClient";

    private final Handler installer = new Handler(Looper.getMainLooper());

    private final Binder binder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            String packageName = data.readString();
            IBinder client = data.readStrongBinder();
            if (data.readInt() != 0) {
                Bundle.CREATOR.createFromParcel(data);
            }
            installer.post(() -> restore(packageName, client));
            reply.writeNoException();
            return true;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private void restore(String packageName, IBinder client) {
        OplusRemovableAppInfo info = OplusPackageManager.getOplusPackageManager(this).getEvsaTixInfo(packageName);
        boolean installed = info != null && !REFUSED.contains(packageName);
        if (installed) {
            info.setUninstalled(false);
            Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", packageName, null));
            sendBroadcast(added);
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CLIENT);
            data.writeInt(installed ? 1 : 0);
            data.writeString(packageName);
            data.writeInt(0);
            client.transact(1, data, reply, 0);
        } catch (RemoteException e) {
            // The client died; nobody is left to tell.
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
