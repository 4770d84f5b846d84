/*
 * Client-side marshalling of the removable-app service's restore call over the remote binder.
 */
package b4;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy of the removable-app service. restore asks the service to reinstall a package;
 * the result comes back later through the client callback.
 */
public final class RemovableServiceProxy implements EvsaTixService {
    /**
     * Must be set before restore is called; asBinder returns it as it is.
     */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public void restore(String packageName, EvsaTixClient callback, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(packageName);
            // A null callback is written as a null binder.
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // A 1 or 0 marker comes before the bundle, so the service can tell a null bundle from
            // an absent one.
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(TRANSACTION_RESTORE, data, reply, 0);
            // Rethrows any exception the service wrote into the reply.
            reply.readException();
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
