/*
 * Rule covering the strip from the anchor's bottom edge down to the display frame's bottom, across
 * the full frame width, with a top outset equal to the navigation bar margin; it always reports
 * type 2 and barrier direction 3.
 */
package popupmenu;

import android.graphics.Rect;

public final class BottomInsetRule extends BasePopupRule {
    public final Rect outsetRect;
    public final PopupMenuLocateHelper helper;
    public final Rect tempRect = new Rect();

    public BottomInsetRule(PopupMenuLocateHelper helper) {
        this.helper = helper;
        this.outsetRect = new Rect(0, helper.navigationBarMargin, 0, 0);
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public int getBarrierDirection() {
        return 3;
    }

    @Override
    public Rect getOutsets() {
        return outsetRect;
    }

    @Override
    public Rect getDisplayFrame() {
        // The expression reduces to anchorBounds.bottom: with frame bottom 2400 and anchor bottom
        // 1800, top is 2400 - 600 = 1800.
        final int top = helper.displayFrame.bottom
                - (helper.displayFrame.bottom - helper.anchorBounds.bottom);
        final int bottom = helper.displayFrame.bottom;
        final int right = Math.abs(helper.displayFrame.width());
        tempRect.set(0, top, right, bottom);
        return tempRect;
    }
}
