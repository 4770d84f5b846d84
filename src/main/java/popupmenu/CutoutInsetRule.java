/*
 * Rule that marks a strip of the display frame the menu must keep out of, chosen by the
 * constructor's type: 0 the left side, 1 the right side, 2 the area above the anchor, and any
 * other value the side holding a display cutout. Every type reports rule type 2 and no outsets.
 * The barrier direction names the side the strip lies on, using 0 left, 1 top, 2 right and 3
 * bottom. The strip is written into one reused Rect, so each getDisplayFrame call overwrites what
 * an earlier call returned.
 */
package popupmenu;

import android.graphics.Rect;
import android.view.DisplayCutout;

public final class CutoutInsetRule extends BasePopupRule {
    public final int type;
    public final PopupMenuLocateHelper helper;
    public final Rect cutoutRect;

    public CutoutInsetRule(PopupMenuLocateHelper helper, int type) {
        this.type = type;
        this.helper = helper;
        this.cutoutRect = new Rect();
    }

    @Override
    public int getType() {
        switch (type) {
            case 0:
            case 1:
            case 2:
            default:
                return 2;
        }
    }

    @Override
    public int getBarrierDirection() {
        switch (type) {
            case 0:
                return 0;
            case 1:
                return 2;
            case 2:
                return 1;
            default:
                // Cutout sides are checked in the order top, bottom, left, right, and the first
                // non-empty one wins; -1 means there is no cutout or none of its sides is
                // non-empty.
                final DisplayCutout cutout = helper.displayCutout;
                if (cutout != null) {
                    if (!cutout.getBoundingRectTop()
                            .isEmpty()) {
                        return 1;
                    }
                    if (!helper.displayCutout.getBoundingRectBottom()
                            .isEmpty()) {
                        return 3;
                    }
                    if (!helper.displayCutout.getBoundingRectLeft()
                            .isEmpty()) {
                        return 0;
                    }
                    if (!helper.displayCutout.getBoundingRectRight()
                            .isEmpty()) {
                        return 2;
                    }
                }
                return -1;
        }
    }

    @Override
    public Rect getOutsets() {
        switch (type) {
            case 0:
            case 1:
            case 2:
            default:
                return PopupMenuLocateHelper.NO_OUTSETS;
        }
    }

    @Override
    public Rect getDisplayFrame() {
        switch (type) {
            case 0:
                // The left strip is at least the responsive margin wide, or wider when the anchor
                // starts further right: margin 24 and anchor left 100 give a strip 100 wide.
                int leftSize = Math.max(helper.responsiveModel.margin(),
                        helper.anchorBounds.left);
                int height = Math.abs(helper.displayFrame.height());
                cutoutRect.set(0, 0, leftSize, height);
                return cutoutRect;
            case 1:
                // The right strip covers the gap after the anchor and is at least margin wide:
                // frame right 1080, anchor right 1000 and margin 24 give 80, so the strip runs
                // from 1000 to 1080.
                int rightSize = Math.max(helper.responsiveModel.margin(),
                        helper.displayFrame.right - helper.anchorBounds.right);
                int rightStart = helper.displayFrame.right;
                int rightHeight = Math.abs(helper.displayFrame.height());
                cutoutRect.set(rightStart - rightSize, 0, rightStart, rightHeight);
                return cutoutRect;
            case 2:
                // The top strip extends statusBarMargin past the anchor's top edge.
                int cutoutTop = helper.anchorBounds.top + helper.statusBarMargin;
                int cutoutWidth = Math.abs(helper.displayFrame.width());
                cutoutRect.set(0, 0, cutoutWidth, cutoutTop);
                return cutoutRect;
            default:
                // With no cutout, or no non-empty side, the Rect keeps whatever an earlier call
                // left in it, which is empty on first use.
                if (helper.displayCutout != null) {
                    if (!helper.displayCutout.getBoundingRectTop()
                            .isEmpty()) {
                        cutoutRect.set(0, 0, helper.displayFrame.width(),
                                Math.max(helper.anchorBounds.top,
                                        helper.displayCutout.getBoundingRectTop().bottom));
                    } else if (!helper.displayCutout.getBoundingRectBottom()
                            .isEmpty()) {
                        cutoutRect.set(0, helper.displayCutout.getBoundingRectBottom().top,
                                Math.abs(helper.displayFrame.width()), helper.displayFrame.bottom);
                    } else if (!helper.displayCutout.getBoundingRectLeft()
                            .isEmpty()) {
                        cutoutRect.set(0, 0, helper.displayCutout.getBoundingRectLeft().right,
                                Math.abs(helper.displayFrame.height()));
                    } else if (!helper.displayCutout.getBoundingRectRight()
                            .isEmpty()) {
                        cutoutRect.set(helper.displayCutout.getBoundingRectRight().left, 0,
                                helper.displayFrame.right,
                                Math.abs(helper.displayFrame.height()));
                    }
                }
                return cutoutRect;
        }
    }
}
