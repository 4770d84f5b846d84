/*
 * AsyncTask that looks up the installed version of params.packageName in the background. On the
 * main thread it then points the state's agent at this state and sends the agent message 1001 with
 * the version and the package. A package that is not installed is logged and ends the check with
 * nothing sent.
 */
package sau;

import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.coui.appcompat.progressbar.o_2;

import java.lang.ref.WeakReference;

import app.update.UpdateAgent;
import common.BaseCallback;

/**
 * The SAU check (kind 0, the only kind): reads the installed version of the package off the main
 * thread, then has the shared agent ask the update service about it for this state.
 */
public final class SauCheckTask extends AsyncTask<String, Void, Long> {
    public final SauCheckParams params;

    public SauCheckTask(int kind, SauCheckParams params) {
        this.params = params;
    }

    @Override
    protected Long doInBackground(String... callers) {
        try {
            return params.context.getPackageManager().getPackageInfo(params.packageName, 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            // callers[0] is used in the log, so execute must be given at least one argument.
            BaseCallback.log("SauCheckTask", callers[0] + ": " + params.packageName + " is not installed");
            return null;
        }
    }

    @Override
    protected void onPostExecute(Long versionCode) {
        if (versionCode == null) {
            return;
        }
        UpdateAgent agent = params.state.agent;
        o_2 listener = new o_2();
        listener.b_2 = new WeakReference<>(params.state);
        agent.listener = listener;
        agent.checkingState = params.state;
        // arg1 carries the version code and obj the package name.
        agent.updateHandler.obtainMessage(1001, versionCode.intValue(), 0, params.packageName).sendToTarget();
    }
}
