/*
 * A local binder for the update stub that keeps an UpdateAgent and attaches itself under
 * AppUpdateStub.DESCRIPTOR, serving as its own IBinder.
 */
package app.update;

import android.os.IBinder;

import stub.AppUpdateStub;

public final class AppUpdateBinder extends AppUpdateStub {
    public final UpdateAgent agent;

    public AppUpdateBinder(UpdateAgent agent) {
        super();
        this.agent = agent;
        attachInterface(this, AppUpdateStub.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
