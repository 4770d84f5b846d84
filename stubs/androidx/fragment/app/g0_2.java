package androidx.fragment.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Stand-in for the AndroidX FragmentManager: runs a committed transaction on its activity at once.
 */
public class g0_2 {
    public final Activity host;

    public g0_2(Activity host) {
        this.host = host;
    }

    /** Creates the fragment, then puts its view in the container; op 2 (replace) empties it first. */
    void execute(a_2 record) {
        // A missing container gives a NullPointerException here, unlike AndroidX, which throws
        // IllegalArgumentException naming the id.
        ViewGroup container = host.findViewById(record.containerId);
        record.fragment.attach(host);
        if (record.op == 2) {
            container.removeAllViews();
        }
        container.addView(record.fragment.q(LayoutInflater.from(host), container, null));
    }
}
