/*
 * Static pass-through to View.getLayoutDirection, whose values are View.LAYOUT_DIRECTION_LTR (0)
 * and LAYOUT_DIRECTION_RTL (1).
 */
package viewutil;

import android.view.View;

/**
 * Layout direction of a view: 0 LTR, 1 RTL.
 */
public final class LayoutDirectionHelper {
    private LayoutDirectionHelper() {
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
