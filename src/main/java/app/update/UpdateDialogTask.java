/*
 * A runnable whose kind picks its work. Kind 0 builds and shows the update dialog from an
 * UpdateState. It reads the version name, description and size from the agent's service info map,
 * or else from the local source, and appends them to the dialog's labels. It then sets the update
 * mode and button style from flag and from whether the app is running, wires the click and cancel
 * listeners, and sets a window type when the context is not an activity. Any other kind passes
 * flag to the payload's execute.
 */
package app.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.valberen.sau.aidl.AppUpdateInfo;

import common.BaseCallback;
import model.UpdateInfoHolder;
import selfupdate.UpdateState;
import task.UpdateTaskTarget;
import ui.UpdateDialog;

public final class UpdateDialogTask implements Runnable {
    public final int flag;
    public final int kind;
    /**
     * An UpdateState for kind 0 and an UpdateTaskTarget for any other kind; a payload of the wrong
     * type throws ClassCastException in run.
     */
    public final Object payload;

    public UpdateDialogTask(int flag, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    UpdateState state = (UpdateState) payload;
                    // Service info wins, and local info is read only when useServiceInfo is false;
                    // with no map entry or holder the value stays null.
                    boolean fromService = state.useServiceInfo();
                    String packageName = state.packageName;
                    UpdateAgent agent = state.agent;
                    UpdateDialog shownDialog = null;

                    String versionName = null;
                    if (fromService) {
                        AppUpdateInfo info = agent.updateInfos.get(packageName);
                        if (info != null) {
                            versionName = info.m;
                        }
                    } else if (state.useLocalInfo()) {
                        UpdateInfoHolder holder = state.localSource.info;
                        if (holder != null) {
                            versionName = holder.versionName;
                        }
                    }

                    String description = null;
                    if (state.useServiceInfo()) {
                        AppUpdateInfo info = agent.updateInfos.get(packageName);
                        if (info != null) {
                            description = info.n;
                        }
                    } else if (state.useLocalInfo()) {
                        UpdateInfoHolder holder = state.localSource.info;
                        if (holder != null) {
                            description = holder.description;
                        }
                    }

                    // -1 stands for a size that neither source supplied; it formats as "-1.0B"
                    // because the loop never runs for values below 1024.
                    long size = -1L;
                    if (state.useServiceInfo()) {
                        AppUpdateInfo info = agent.updateInfos.get(packageName);
                        if (info != null) {
                            size = info.j;
                        }
                    } else if (state.useLocalInfo()) {
                        UpdateInfoHolder holder = state.localSource.info;
                        if (holder != null) {
                            size = holder.size;
                        }
                    }

                    // Human-readable size with one decimal place
                    String[] units = {"B", "KB", "MB", "GB"};
                    double value = size;
                    int unit = 0;
                    while (value >= 1024.0) {
                        value /= 1024.0;
                        unit++;
                    }
                    // Example: 1,572,864 bytes is divided by 1024 twice to 1.5, giving "1.5MB";
                    // rounding value*10 and then dividing by 10 keeps one decimal place.
                    String sizeText = Math.round(value * 10.0) / 10.0F + units[unit];

                    Context context = state.context;
                    UpdateDialog dialog = state.createDialog(context, state.dialogTheme);
                    BaseCallback.log("SauSelfUpdateAgent", "sauAlertDialog =" + dialog);
                    // The new text is appended after whatever label text the dialog already holds.
                    String versionLabel = (String) dialog.versionView.getText();
                    dialog.versionView.setText(versionLabel + versionName);
                    String sizeLabel = (String) dialog.sizeView.getText();
                    dialog.sizeView.setText(sizeLabel + sizeText);
                    dialog.descriptionView.setText(description);

                    // With flag 0 the update mode is 1 when the info's g field has the 4 bit set
                    // and 0 otherwise, with button style 8 if the app is running and 9 if not; any
                    // other flag gives mode 2 and style 6 or 7 on the same test.
                    int mode = this.flag;
                    if (mode == 0) {
                        AppUpdateInfo info = agent.updateInfos.get(packageName);
                        if (info != null && (info.g & 4) != 0) {
                            dialog.setUpdateMode(1);
                        } else {
                            dialog.setUpdateMode(0);
                        }
                        if (state.isAppRunning()) {
                            dialog.setButtonStyle(8);
                        } else {
                            dialog.setButtonStyle(9);
                        }
                    } else {
                        dialog.setUpdateMode(2);
                        if (state.isAppRunning()) {
                            dialog.setButtonStyle(6);
                        } else {
                            dialog.setButtonStyle(7);
                        }
                    }

                    // The same mode reaches the click listener, whose confirm path branches on 0
                    // versus any other value.
                    dialog.listener = new UpdateDialogClickListener(state, mode, dialog);
                    UpdateDialogCancelListener cancelListener = new UpdateDialogCancelListener(state, mode);
                    Dialog alertDialog = dialog.alertDialog;
                    if (alertDialog != null) {
                        alertDialog.setOnCancelListener(cancelListener);
                    }

                    // Outside an activity the dialog needs a window type of its own
                    if (!(context instanceof Activity)) {
                        Dialog windowDialog = dialog.alertDialog;
                        if (windowDialog != null) {
                            Window window = windowDialog.getWindow();
                            if (window != null) {
                                int windowType = state.windowType;
                                // Integer.MIN_VALUE means no custom type was set, so the overlay
                                // type is used instead.
                                if (windowType != Integer.MIN_VALUE) {
                                    BaseCallback.log("SauSelfUpdateAgent", "this app set a custom windoe-type : " + windowType);
                                    window.setType(windowType);
                                } else {
                                    window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                                }
                                // Outside an activity the dialog is shown only when both the
                                // dialog and its window exist.
                                shownDialog = dialog;
                            }
                        }
                    } else {
                        shownDialog = dialog;
                    }
                    if (shownDialog != null) {
                        shownDialog.show();
                    }
                    return;
                }
            // Any kind other than 0 hands the flag to the payload's execute.
            default:
                ((UpdateTaskTarget) payload).execute(this.flag);
                return;
        }
    }
}
