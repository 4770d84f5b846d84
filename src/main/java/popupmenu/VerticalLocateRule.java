/*
 * Chooses the menu's vertical position beside the anchor, inside the available bounds, and writes
 * it into the target rect's top and bottom while keeping its left and right.
 */
package popupmenu;

import android.graphics.Rect;
import android.util.Log;

public final class VerticalLocateRule implements LocateRule {
    public final PopupMenuLocateHelper locateHelper;
    /**
     * Top computed by the latest apply; each call starts it at the area's top, which is also the
     * result when neither side has room.
     */
    public int lastY = 0;

    public VerticalLocateRule(PopupMenuLocateHelper helper) {
        locateHelper = helper;
    }

    @Override
    public void apply(LocateParams state) {
        final Rect anchor = new Rect();
        state.getAnchor(anchor);
        final Rect areaRect = locateHelper.availableBounds;
        lastY = areaRect.top;
        // Anchor edges are clamped into the area, so an anchor lying partly outside it still gives
        // in-area space measurements.
        final int bottom = Math.max(anchor.bottom, areaRect.top);
        final int top = Math.min(anchor.top, areaRect.bottom);
        if (locateHelper.reversed) {
            if (top - areaRect.top >= locateHelper.mainMenuHeight) {
                lastY = top - locateHelper.mainMenuHeight;
            } else if (areaRect.bottom - bottom >= locateHelper.mainMenuHeight) {
                lastY = bottom;
            }
        } else {
            // Below is preferred unless reversed: with area 0..2000, anchor 1500..1600 and height
            // 600, only 400 is free below, but 1500 is free above, so lastY is 900.
            if (areaRect.bottom - bottom >= locateHelper.mainMenuHeight) {
                lastY = bottom;
            } else if (top - areaRect.top >= locateHelper.mainMenuHeight) {
                lastY = top - locateHelper.mainMenuHeight;
            }
        }
        if (PopupMenuLocateHelper.DEBUG) {
            Log.d("PopupMenuLocateHelper", "mMainMenuLocateYRule anchorBounds [left " + anchor.left + " top " + anchor.top + " right " + anchor.right + " bottom " + anchor.bottom + "]" + " mMainMenuHeight " + locateHelper.mainMenuHeight + " mAvailableBounds [left " + areaRect.left + " top " + areaRect.top + " right " + areaRect.right + " bottom " + areaRect.bottom + "] result y = " + lastY);
        }
        final Rect targetRect = state.target;
        targetRect.set(targetRect.left, lastY, targetRect.right, lastY + locateHelper.mainMenuHeight);
    }
}
