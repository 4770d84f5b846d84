/*
 * Popup rule that reports the anchor's bounds as its frame and picks its outsets by type; it never
 * acts as a barrier.
 */
package popupmenu;

import android.graphics.Rect;

/**
 * The anchor's bounds as a rule (type 4). type picks the room kept around it: 2 the vertical gap
 * to the anchor, 3 and 4 the main/sub menu overlap on the start and end side, others none.
 */
public final class AnchorInsetRule extends BasePopupRule {
    public final int type;
    public final PopupMenuLocateHelper helper;
    public final Rect outsets = new Rect();

    public AnchorInsetRule(PopupMenuLocateHelper helper, int type) {
        this.helper = helper;
        this.type = type;
    }

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public int getBarrierDirection() {
        // No barrier side; because the rule's type is 4, LocateParams never cuts the window with
        // it.
        return -1;
    }

    @Override
    public Rect getOutsets() {
        if (type == 2) {
            return PopupMenuLocateHelper.VERTICAL_OUTSETS;
        }
        if (type != 3 && type != 4) {
            return PopupMenuLocateHelper.NO_OUTSETS;
        }
        // The start side is the left in LTR and the right in RTL.
        final boolean left = (type == 3) != helper.isRtl;
        // Example: type 3, LTR, horizontalOverlap 12 gives (12,0,0,0), which grows the anchor 12
        // px to the left; in RTL it gives (0,0,12,0).
        outsets.set(left ? helper.horizontalOverlap : 0, 0, left ? 0 : helper.horizontalOverlap, 0);
        // The same Rect is overwritten on every call, so callers must read it before asking again.
        return outsets;
    }

    @Override
    public Rect getDisplayFrame() {
        return helper.anchorBounds;
    }
}
