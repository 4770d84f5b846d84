package androidx.core.view;

import android.view.View;

/**
 * Stand-in for AndroidX ViewCompat: the nested scroll axis constant.
 */
public class ViewCompat {
    public static final int SCROLL_AXIS_VERTICAL = View.SCROLL_AXIS_VERTICAL;
}
