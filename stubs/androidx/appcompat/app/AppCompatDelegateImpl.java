package androidx.appcompat.app;

import android.app.Activity;
import android.view.MenuInflater;

/**
 * Stand-in for the AndroidX AppCompat delegate: d is the host, i the support action bar, j its
 * menu inflater, k the title, g_3 the window callback that the action bar menu reports to.
 */
public class AppCompatDelegateImpl {
    public final Object d;
    public ActionBar i;
    public MenuInflater j;
    public CharSequence k;
    public final WindowCallback g_3;

    public AppCompatDelegateImpl(Activity activity) {
        this.d = activity;
        this.k = activity.getTitle();
        this.g_3 = new WindowCallback(activity);
    }

    /** Makes sure the window's content exists before the action bar is set up. */
    public void u() {
        ((Activity) d).getWindow().getDecorView();
    }

    /** Rebuilds the options menu of the current action bar. */
    public void b() {
        if (i instanceof ToolbarActionBar) {
            ((ToolbarActionBar) i).populateMenu();
        }
    }

    /** Forwards menu events to the activity; c is the action bar's own menu callback. */
    public static final class WindowCallback {
        public final Activity a;
        public Object c;

        public WindowCallback(Activity activity) {
            this.a = activity;
        }
    }
}
