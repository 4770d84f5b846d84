package androidx.core.content;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.compat.UnusedAppRestrictionsStub;

/**
 * Stand-in for the AndroidX unused-app-restrictions backport service: binding returns the app's
 * binder stub, which calls a() for each permission-revocation query.
 */
public abstract class UnusedAppRestrictionsBackportService extends Service {
    public abstract void a();

    @Override
    public IBinder onBind(Intent intent) {
        return new UnusedAppRestrictionsStub(this);
    }
}
