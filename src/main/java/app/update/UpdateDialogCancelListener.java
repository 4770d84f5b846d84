/*
 * Handles cancelling of the update dialog: it logs the event and clears pendingInstall on the
 * agent held by the shared UpdateState.
 */
package app.update;

import android.content.DialogInterface;

import common.BaseCallback;
import selfupdate.UpdateState;

public final class UpdateDialogCancelListener implements DialogInterface.OnCancelListener {
    public final UpdateState state;

    public UpdateDialogCancelListener(UpdateState state, int dialogMode) {
        this.state = state;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        UpdateState state = this.state;
        state.getClass();
        BaseCallback.log("SauSelfUpdateAgent", "onCancel");
        state.agent.pendingInstall = null;
    }
}
