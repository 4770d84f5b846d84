/*
 * Binder endpoint that accepts one call carrying a callback binder and hands it, as a callback
 * proxy, to the backport service; it also answers the interface descriptor query.
 */
package app.compat;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.content.UnusedAppRestrictionsBackportService;

import restrictions.UnusedAppRestrictionsCallbackProxy;

public final class UnusedAppRestrictionsStub extends Binder implements IInterface {
    public final UnusedAppRestrictionsBackportService service;

    public UnusedAppRestrictionsStub(UnusedAppRestrictionsBackportService service) {
        this.service = service;
        // Registering this object under the descriptor lets a caller in the same process get it
        // back from queryLocalInterface instead of a remote proxy.
        attachInterface(this, "androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != IBinder.FIRST_CALL_TRANSACTION) {
            // IBinder.INTERFACE_TRANSACTION is answered by writing the interface descriptor.
            if (code != IBinder.INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeString("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService");
            return true;
        }
        // Throws if the parcel was not written for this interface descriptor.
        data.enforceInterface("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService");
        IBinder callbackBinder = data.readStrongBinder();
        // A missing callback is acknowledged without calling the service.
        if (callbackBinder == null) {
            return true;
        }
        IInterface localInterface = callbackBinder.queryLocalInterface("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback");
        UnusedAppRestrictionsCallbackProxy proxy;
        // A callback from this process that is already a proxy is used as is; otherwise the raw
        // binder is wrapped.
        if (localInterface == null || !(localInterface instanceof UnusedAppRestrictionsCallbackProxy)) {
            proxy = new UnusedAppRestrictionsCallbackProxy();
            proxy.remote = callbackBinder;
        } else {
            proxy = (UnusedAppRestrictionsCallbackProxy) localInterface;
        }
        this.service.a(proxy);
        return true;
    }
}
