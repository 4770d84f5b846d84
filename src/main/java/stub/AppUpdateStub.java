/*
 * Receives update-info callbacks over Binder and forwards them to the agent of the concrete
 * AppUpdateBinder subclass; other transaction codes fall back to Binder's default handling.
 */
package stub;

import android.os.Binder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.valberen.sau.aidl.AppUpdateInfo;

import app.update.AppUpdateBinder;

/**
 * Binder end of the update service's callback. Transaction 1 carries a package name and the
 * service's AppUpdateInfo for it (written as a typed object, null when it offers nothing); it is
 * handed to the agent of the AppUpdateBinder this is.
 */
public abstract class AppUpdateStub extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.oplus.sau.ISauUpdateCallback";

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        // enforceInterface throws SecurityException on a mismatched descriptor, before anything is
        // read.
        data.enforceInterface(DESCRIPTOR);
        String packageName = data.readString();
        ((AppUpdateBinder) this).agent.onUpdateInfo(packageName, data.readTypedObject(AppUpdateInfo.CREATOR));
        return true;
    }
}
