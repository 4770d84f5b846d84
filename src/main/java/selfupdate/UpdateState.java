/*
 * Holds one screen's update request and decides when the update dialog may show. All timing runs
 * through one preferences entry in the agent's context: popDue is true when that entry is 0 or at
 * least 1440 minutes old. popDialog stamps the current minute there before posting the dialog
 * task. agent, handler and packageName must be set before these methods are used.
 */
package selfupdate;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import app.update.UpdateAgent;
import app.update.UpdateDialogTask;
import helper.UpdateDialogHelper;
import sau.SauCheckParams;
import ui.UpdateDialog;

/**
 * One screen's self-update request: the package, the screen, the dialog look, and the shared agent.
 * The update dialog pops at most once a day; the minute it last popped is kept in
 * sp_last_pop_update_dialog, and 0 there (the update button's reset) lets it pop again.
 */
public final class UpdateState {
    public static int dialogStyle;
    public Activity activity;
    /** Where the dialog shows: the screen, else the agent's application context. */
    public Context context;
    public UpdateAgent agent;
    /** Main-thread handler that runs the dialog task. */
    public Handler handler;
    public SauCheckParams checkParams;
    /** Info the caller holds itself, used when the service has none; the main screen gives none. */
    public SauCheckParams localSource;
    public String packageName;
    /** Overrides dialogStyle when set. */
    public Integer dialogTheme;
    public int mode;
    public int themeColor;
    public int lastError;
    public int windowType = Integer.MIN_VALUE;
    /** Whether a touch outside closes the dialog. */
    public boolean autoDismiss;
    public boolean selfUpdated;

    private SharedPreferences record() {
        return agent.context.getSharedPreferences("sau_aar_update_dialog_record", Context.MODE_PRIVATE);
    }

    private static int minutes() {
        // Whole minutes since the epoch, cast to int; e.g. 90000 ms gives 1.
        return (int) (System.currentTimeMillis() / 60000L);
    }

    private boolean popDue() {
        int last = record().getInt("sp_last_pop_update_dialog", 0);
        // Example: last 1000 and now 2440 give 1440, so the pop is due; at 2439 it is not.
        return last == 0 || minutes() - last >= 24 * 60;
    }

    public boolean isUpdateAvailable() {
        // True only when the service holds info for packageName and a day has passed since the
        // last pop.
        return agent.updateInfos.containsKey(packageName) && popDue();
    }

    public boolean isCheckNeeded() {
        return popDue();
    }

    /** The app counts as running while the screen that asked is alive. */
    public boolean isAppRunning() {
        return activity != null && !activity.isFinishing();
    }

    public boolean useServiceInfo() {
        return agent.updateInfos.containsKey(packageName);
    }

    public boolean useLocalInfo() {
        return localSource != null && localSource.info != null;
    }

    public UpdateDialogHelper createHelper(Context context) {
        return new UpdateDialogHelper(context);
    }

    public UpdateDialog createDialog(Context context, Integer theme) {
        // Without a theme, the static dialogStyle is used.
        UpdateDialog dialog = new UpdateDialog(context, theme != null ? theme : dialogStyle);
        dialog.descriptionView.setTextColor(themeColor);
        dialog.alertDialog.setCanceledOnTouchOutside(autoDismiss);
        return dialog;
    }

    /** Records the pop and shows the dialog for flag (0 download offer, 1 install offer). */
    public void popDialog(int flag) {
        // Chosen again on every pop, so a screen set later is picked up.
        context = activity != null ? activity : agent.context;
        // Stamped before posting, so another call the same day finds the pop not due even if this
        // dialog never shows.
        record().edit().putInt("sp_last_pop_update_dialog", minutes()).apply();
        // Posted rather than run, so the dialog is built on the handler's thread after this method
        // returns.
        handler.post(new UpdateDialogTask(flag, 0, this));
    }
}
