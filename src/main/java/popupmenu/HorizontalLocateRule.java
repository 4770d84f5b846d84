/*
 * Final placement step: copies the helper's offsets into the shared state, then moves the target
 * rect, keeping its size, so that it sits inside the available bounds.
 */
package popupmenu;

import android.graphics.Rect;

public final class HorizontalLocateRule implements LocateRule {
    public final PopupMenuLocateHelper locateHelper;

    public HorizontalLocateRule(PopupMenuLocateHelper helper) {
        locateHelper = helper;
    }

    @Override
    public void apply(LocateParams state) {
        state.offsetX = locateHelper.offsetX;
        state.offsetY = locateHelper.offsetY;
        final Rect areaRect = locateHelper.availableBounds;
        final Rect targetRect = state.target;
        // Each axis clamps the offset position between the area's start and its end minus the
        // target's size: area 0..1080, left 900 and width 300 give 780.
        targetRect.offsetTo(
                Math.min(Math.max(areaRect.left, targetRect.left + state.offsetX),
                        areaRect.right - targetRect.width()),
                Math.min(Math.max(areaRect.top, targetRect.top + state.offsetY),
                        areaRect.bottom - targetRect.height()));
    }
}
