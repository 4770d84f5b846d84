/*
 * Binder holder whose asBinder returns whatever remote was set to.
 */
package restrictions;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Client side of the backport service's callback interface: remote is the caller's binder.
 */
public class UnusedAppRestrictionsCallbackProxy implements IInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
