/*
 * Handles a tap on an app row's action button: it logs the entry and, unless the status is 6 or 8,
 * posts a message with what 1 and the package name to the activity's install handler.
 */
package app.recover.list;

import android.os.Message;
import android.view.View;

import com.oplus.apprecover.view.AppRecoverActivity;

import evsatix.recover.AppRecoverInfo;

import logging.AppLog;

public final class InstallClickListener implements View.OnClickListener {
    public final AppRecoverInfo info;
    public final AppViewHolder holder;

    public InstallClickListener(AppViewHolder holder, AppRecoverInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public final void onClick(View v) {
        AppLog.log("AppRecoverAdapter", "info = " + info.toString());
        AppRecoverActivity activity = holder.activity;
        // Every entry not already restoring (6, 8) is handed to the install handler
        if (info.status != 6 && info.status != 8) {
            // obtainMessage ties the message to this handler, so sendToTarget delivers it there.
            Message message = activity.installManager.handler.obtainMessage();
            message.obj = info.packageName;
            message.what = 1;
            message.sendToTarget();
        }
    }
}
