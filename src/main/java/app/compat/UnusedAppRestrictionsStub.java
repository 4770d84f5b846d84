package app.compat;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.content.UnusedAppRestrictionsBackportService;

import restrictions.UnusedAppRestrictionsCallbackProxy;

/**
 * Binder stub for the backport service interface; transaction 1 carries a callback binder and then
 * calls into the service.
 */
public final class UnusedAppRestrictionsStub extends Binder implements IInterface {
    public final UnusedAppRestrictionsBackportService service;

    public UnusedAppRestrictionsStub(UnusedAppRestrictionsBackportService service) {
        this.service = service;
        attachInterface(this, "androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i11) throws RemoteException {
        if (i != 1) {
            // 1598968902 equals IBinder.INTERFACE_TRANSACTION, answered by writing the interface
            // descriptor.
            if (i != 1598968902) {
                return super.onTransact(i, parcel, parcel2, i11);
            }
            parcel2.writeString("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService");
            return true;
        }
        // enforceInterface rejects a parcel written for a different descriptor.
        parcel.enforceInterface("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService");
        IBinder readStrongBinder = parcel.readStrongBinder();
        // A null callback binder ends the call with success and without reaching the service.
        if (readStrongBinder == null) {
            return true;
        }
        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback");
        UnusedAppRestrictionsCallbackProxy proxy;
        if (queryLocalInterface == null || !(queryLocalInterface instanceof UnusedAppRestrictionsCallbackProxy)) {
            proxy = new UnusedAppRestrictionsCallbackProxy();
            proxy.remote = readStrongBinder;
        } else {
            proxy = (UnusedAppRestrictionsCallbackProxy) queryLocalInterface;
        }
        this.service.a(proxy);
        return true;
    }
}
