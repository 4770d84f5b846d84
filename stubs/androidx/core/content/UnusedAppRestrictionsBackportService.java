package androidx.core.content;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.compat.UnusedAppRestrictionsStub;
import restrictions.UnusedAppRestrictionsCallbackProxy;

/**
 * Stand-in for the AndroidX unused-app-restrictions backport service: binding returns the app's
 * binder stub, which calls a(callback) for each permission-revocation query,
 * handing on the caller's callback for the answer.
 */
public abstract class UnusedAppRestrictionsBackportService extends Service {
    public abstract void a(UnusedAppRestrictionsCallbackProxy callback);

    @Override
    public IBinder onBind(Intent intent) {
        return new UnusedAppRestrictionsStub(this);
    }
}
