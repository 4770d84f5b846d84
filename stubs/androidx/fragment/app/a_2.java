package androidx.fragment.app;

import com.coui.appcompat.preference.v_2;

/**
 * Stand-in for the AndroidX back stack record (a fragment transaction) of one operation.
 */
public class a_2 {
    public final g0_2 manager;
    public int containerId;
    public v_2 fragment;
    public int op;

    public a_2(g0_2 manager) {
        this.manager = manager;
    }

    /** Records op (2 = replace) of fragment in containerId; the tag is not kept. */
    public void e(int containerId, v_2 fragment, String tag, int op) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.op = op;
    }

    /** Commits: the manager carries the operation out now. */
    public void d(boolean allowStateLoss) {
        // Runs at once, unlike AndroidX, where a commit only schedules the transaction on the main
        // thread.
        manager.execute(this);
    }
}
