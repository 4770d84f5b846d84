/*
 * Gathers the frames of popup rules for one placement. add grows each rule's frame by its outsets
 * and files it under the rule's type, and barrier rules shrink windowBounds from one side. Every
 * Rect field must already exist before add is called, because add only writes into them. A
 * display-frame rule added after a barrier undoes that barrier's cut. reset restores the window
 * from displayFrame for the next placement.
 */
package popupmenu;

import android.graphics.Rect;

/**
 * The frames gathered from the popup rules and the target being placed. windowBounds starts as
 * the display frame and each barrier cuts off its side.
 */
public final class LocateParams {
    public Rect windowBounds;
    public Rect anchorBounds;
    public Rect target;
    public Rect displayFrame;
    public Rect mainMenuBounds;
    public Rect subMenuBounds;
    public Rect barrierBounds;
    public Rect outsetBounds;
    public Rect tempBounds;
    public int offsetX;
    public int offsetY;
    /**
     * True once a barrier has cut the window.
     */
    public boolean constrained;

    /**
     * Takes one rule's frame, grown by its outsets, into the bounds its type names.
     */
    public void add(PopupMenuRule rule) {
        final Rect outsets = rule.getOutsets();
        final Rect frame = rule.getDisplayFrame();
        // Example: frame (100,200,300,260) with outsets (0,8,0,8) becomes (100,192,300,268).
        tempBounds.set(frame.left - outsets.left, frame.top - outsets.top, frame.right + outsets.right,
                frame.bottom + outsets.bottom);
        switch (rule.getType()) {
            case 0:
                displayFrame.set(tempBounds);
                // The window restarts from the display frame, wiping any earlier barrier cut.
                windowBounds.set(tempBounds);
                break;
            case 1:
                subMenuBounds.set(tempBounds);
                break;
            case 2:
                barrierBounds.set(tempBounds);
                // Holds the outset amounts themselves, not a frame.
                outsetBounds.set(outsets);
                cut(rule.getBarrierDirection());
                break;
            case 3:
                mainMenuBounds.set(tempBounds);
                break;
            default:
                anchorBounds.set(tempBounds);
                break;
        }
    }

    private void cut(int direction) {
        final Rect window = windowBounds;
        final Rect barrier = barrierBounds;
        switch (direction) {
            case 0:
                // A left barrier moves the window's left edge to the barrier's right edge and
                // never widens the window; e.g. window left 0 and barrier right 80 give 80.
                window.left = Math.max(window.left, barrier.right);
                break;
            case 1:
                window.top = Math.max(window.top, barrier.bottom);
                break;
            case 2:
                window.right = Math.min(window.right, barrier.left);
                break;
            case 3:
                window.bottom = Math.min(window.bottom, barrier.top);
                break;
            default:
                // Any other direction, including -1, leaves both the window and constrained
                // untouched.
                return;
        }
        constrained = true;
    }

    public void getWindow(Rect out) {
        out.set(windowBounds);
    }

    public void getAnchor(Rect out) {
        out.set(anchorBounds);
    }

    /**
     * Ends one placement: the window goes back to the display frame and the barrier, outsets and
     * offsets are cleared. target keeps the result.
     */
    public void reset() {
        windowBounds.set(displayFrame);
        barrierBounds.setEmpty();
        outsetBounds.setEmpty();
        tempBounds.setEmpty();
        offsetX = 0;
        offsetY = 0;
        constrained = false;
    }
}
