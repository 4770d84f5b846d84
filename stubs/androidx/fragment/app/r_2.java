package androidx.fragment.app;

import android.content.res.Resources;
import android.view.View;

import android.content.Context;

/**
 * Stand-in for the AndroidX Fragment: t_3 is the context it is attached to (null when detached),
 * l whether it has been added, F its view; l() its resources.
 */
public class r_2 {
    public Context t_3;
    public boolean l;
    public View F;

    public Resources l() {
        if (t_3 == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return t_3.getResources();
    }
}
