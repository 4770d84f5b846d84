/*
 * Acts only for kind 1, and only on intents that carry a package URI, whose scheme-specific part
 * is the package name. Under the manager's lock it does one of two things. For a removed package
 * that the service still reports and that is not yet listed, it adds a new recover entry. For a
 * package that came back and is listed, it drops that entry. Any other action, or a case with
 * nothing to change, returns without sending a message.
 */
package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.oplus.apprecover.view.AppRecoverActivity;
import com.oplus.content.OplusRemovableAppInfo;

import evsatix.recover.AppRecoverInfo;
import evsatix.recover.RecoverManager;
import presenter.RecoverPresenter;

/**
 * Broadcast receiver whose work depends on the kind. Kind 1 keeps the main screen's list in step
 * with the device: a removable app that is uninstalled joins the list, a listed app that is
 * installed leaves it; then the screen is refreshed (message 104).
 */
public final class PackageChangeReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public PackageChangeReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind != 1 || intent.getData() == null) {
            return;
        }
        RecoverPresenter presenter = ((AppRecoverActivity) target).presenter;
        RecoverManager manager = presenter.manager;
        String packageName = intent.getData().getSchemeSpecificPart();
        // Locking the manager makes the lookup and the list change a single step for any other
        // code that also locks it.
        synchronized (manager) {
            AppRecoverInfo listed = manager.findRecoverInfo(packageName);
            if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
                OplusRemovableAppInfo app = manager.queryEvsaTixInfo(packageName);
                // If the package is already listed or queryEvsaTixInfo does not know it, there is
                // nothing to add and no refresh is sent.
                if (listed != null || app == null) {
                    return;
                }
                manager.recoverList.add(presenter.newRecoverInfo(app));
            } else if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                if (listed == null) {
                    return;
                }
                manager.recoverList.remove(listed);
            } else {
                return;
            }
        }
        // Reached only after the list actually changed, and sent outside the lock.
        presenter.handler.sendEmptyMessage(104);
    }
}
