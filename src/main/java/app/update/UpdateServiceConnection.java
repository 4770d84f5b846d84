/*
 * A single ServiceConnection serves two owners, chosen by kind. Kind 0 drives an UpdateAgent: on
 * connect it resets the retry count and, unless the agent is already bound, marks it bound and
 * passes the binder to its handler as message 1005. On disconnect it clears the binder and the
 * bound flag and removes pending 1002 messages. Any other kind gives a RecoverPresenter an
 * EvsaTixService built from the binder, and clears the holder's copy on disconnect.
 */
package app.update;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;

import common.BaseCallback;
import logging.AppLog;
import presenter.RecoverPresenter;
import b4.EvsaTixService;
import b4.RemovableServiceProxy;

public final class UpdateServiceConnection implements ServiceConnection {
    public final int kind;
    public final Object target;

    public UpdateServiceConnection(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch (this.kind) {
            case 0:
                UpdateAgent agent = (UpdateAgent) target;
                // The count is reset on every connection, including a repeated one.
                agent.retryCount = 0;
                // The bound flag stops a repeated callback from posting 1005 again.
                if (agent.bound) {
                    BaseCallback.log("SauUpdateAgent", "has bound, only return");
                    break;
                } else {
                    agent.bound = true;
                    Message message = agent.handler.obtainMessage(1005);
                    message.obj = iBinder;
                    message.sendToTarget();
                    break;
                }
            default:
                AppLog.log("RecoverPresenter", "onServiceConnected");
                // Use the local implementation if there is one, otherwise wrap the binder in a proxy
                EvsaTixService service;
                if (iBinder == null) {
                    // A null binder leaves both the presenter and its holder with no service.
                    service = null;
                } else {
                    IInterface localInterface = iBinder.queryLocalInterface("com.oplus.exsystemservice.evsatix.aidl.IEvsaTix");
                    if (localInterface instanceof EvsaTixService) {
                        service = (EvsaTixService) localInterface;
                    } else {
                        RemovableServiceProxy proxy = new RemovableServiceProxy();
                        service = proxy;
                        proxy.remote = iBinder;
                    }
                }
                RecoverPresenter presenter = (RecoverPresenter) target;
                presenter.service = service;
                // Both fields share one instance, and disconnect clears only the holder's copy.
                presenter.serviceHolder.service = presenter.service;
                break;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.kind) {
            case 0:
                BaseCallback.log("SauUpdateAgent", "on services disconnected will unbind service");
                UpdateAgent updateAgent = (UpdateAgent) target;
                updateAgent.binder = null;
                updateAgent.bound = false;
                // Pending 1002 messages are dropped together with the binder.
                updateAgent.handler.removeMessages(1002);
                return;
            default:
                AppLog.log("RecoverPresenter", "onServiceDisconnected");
                ((RecoverPresenter) target).serviceHolder.service = null;
                return;
        }
    }
}
