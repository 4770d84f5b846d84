/*
 * Acts on clicks from the update dialog, using the UpdateState and agent it was built with. Button
 * -1 confirms: it posts a message to the agent's handler according to the dialog mode and then
 * closes the dialog. Button -2 drops the pending install and closes the dialog, and any other id
 * is ignored.
 */
package app.update;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.os.Process;
import android.widget.Toast;

import com.oplus.sau.common.R$string;

import helper.UpdateDialogHelper;
import model.UpdateDialogListener;
import selfupdate.UpdateState;
import ui.UpdateDialog;

public final class UpdateDialogClickListener implements UpdateDialogListener {
    public final int dialogMode;
    public final UpdateDialog dialog;
    public final UpdateState dialogState;

    public UpdateDialogClickListener(UpdateState state, int dialogMode, UpdateDialog dialog) {
        this.dialogState = state;
        this.dialogMode = dialogMode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(int buttonId) {
        UpdateState state = this.dialogState;
        UpdateAgent agent = state.agent;
        UpdateDialog updateDialog = this.dialog;
        if (buttonId != -1) {
            if (buttonId == -2) {
                // Clearing pendingInstall here matches the cancel listener, which clears the same
                // field.
                agent.pendingInstall = null;
                updateDialog.close();
                if (!state.isAppRunning()) {
                    // Declining while the app is not running ends this process at once; otherwise
                    // only the dialog closes.
                    Process.killProcess(Process.myPid());
                    return;
                }
                return;
            }
            return;
        }
        Context context = state.context;
        // Every -1 click resets the stored last-pop record to 0, whichever mode follows.
        context.getSharedPreferences("sau_aar_update_dialog_record", Context.MODE_PRIVATE).edit().putInt("sp_last_pop_update_dialog", 0).apply();
        String packageName = state.packageName;
        // Mode 0 posts 2002 for the package. It dismisses the helper only for a live activity
        // updating its own package while the app is not running, and flags selfUpdated for the
        // host's own package. Other modes drop the pending install and post 2005.
        if (this.dialogMode == 0) {
            Message message = agent.handler.obtainMessage(2002);
            message.obj = packageName;
            message.arg1 = 2080374784;
            message.sendToTarget();
            UpdateDialogHelper helper = state.createHelper(context);
            if ((context instanceof Activity) && !((Activity) context).isFinishing() && !state.isAppRunning() && packageName.equals(context.getPackageName())) {
                helper.dismiss();
            }
            if (packageName.equals(context.getPackageName())) {
                state.selfUpdated = true;
            }
            updateDialog.close();
        } else {
            agent.pendingInstall = null;
            Message installMessage = agent.handler.obtainMessage(2005);
            installMessage.obj = packageName;
            installMessage.arg1 = 0;
            installMessage.sendToTarget();
            updateDialog.close();
            if (packageName.equals(context.getPackageName())) {
                // The activity is finished and the installing toast shown only for the host's own
                // package with an activity context.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                    Toast.makeText(context, R$string.sau_dialog_upgrade_installing, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
