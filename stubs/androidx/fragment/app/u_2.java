package androidx.fragment.app;

import android.app.Activity;

/**
 * Stand-in for the AndroidX fragment host of an activity: i is its fragment manager.
 */
public class u_2 {
    public final g0_2 i;

    public u_2(Activity activity) {
        this.i = new g0_2(activity);
    }
}
