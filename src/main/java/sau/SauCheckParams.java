/*
 * Mutable bundle of inputs for one update check. context and state are fixed at construction, and
 * the caller fills in the rest.
 */
package sau;

import android.content.Context;
import android.view.View;

import model.UpdateInfoHolder;
import selfupdate.UpdateState;

/**
 * What one SAU check needs: who asks, the update state, the package and mode. The caller's hooks
 * (listener, callback, progressView) and local info are optional; the main screen leaves them null.
 */
public final class SauCheckParams {
    public final Context context;
    public final UpdateState state;
    public String packageName;
    public int mode;
    public Object listener;
    public Object callback;
    public View progressView;
    /**
     * UpdateState.useLocalInfo reads this to tell whether local info exists.
     */
    public UpdateInfoHolder info;

    public SauCheckParams(Context context, UpdateState state) {
        this.context = context;
        this.state = state;
    }
}
