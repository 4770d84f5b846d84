/*
 * Drives horizontal dragging of DrawerLayout drawers for a DragHelper. tryCaptureView and
 * onEdgeDragStarted choose the view, the clamp methods confine each move, onViewPositionChanged
 * turns the position into a slide offset, and onViewReleased settles the drawer fully open or
 * fully closed. When the helper goes idle, onDragStateChanged sets DrawerParams.openState to 1 or
 * 0 and merges the dragState of drawerLayout.g and drawerLayout.h into drawerLayout.k. dragHelper
 * is not set by the constructor, so it must be assigned before any callback that uses it.
 */
package shadow.drawer;

import android.view.Gravity;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.drawerlayout.widget.DrawerLayout;

import dragging.DragCallback;

import viewdrag.DragHelper;

public final class DrawerDragCallback extends DragCallback {
    public final DrawerLayout drawerLayout;
    /**
     * Stays null until assigned from outside; onEdgeDragStarted, onDragStateChanged and
     * onViewReleased dereference it.
     */
    public DragHelper dragHelper;
    public final int gravity;
    /**
     * Posted by onEdgeTouched and built with this callback as its argument.
     */
    public final androidx.activity.DeferredViewTask peekRunnable;

    public DrawerDragCallback(DrawerLayout drawerLayout, int gravity) {
        this.drawerLayout = drawerLayout;
        this.peekRunnable = new androidx.activity.DeferredViewTask(14, this);
        this.gravity = gravity;
    }

    @Override
    public final int getHorizontalDragRange(View view) {
        this.drawerLayout.getClass();
        // Views for which k returns true report their full width as the range; any other view
        // reports 0.
        return DrawerLayout.k(view) ? view.getWidth() : 0;
    }

    @Override
    public final void onEdgeDragStarted(int edgeFlags, int pointerId) {
        View drawerView;
        DrawerLayout drawerLayout = this.drawerLayout;
        // Only the lowest bit of edgeFlags is tested, so edgeFlags 1 or 3 looks up the LEFT view
        // and 2 looks up the RIGHT one.
        if ((edgeFlags & 1) == 1) {
            drawerView = drawerLayout.d(Gravity.LEFT);
        } else {
            drawerView = drawerLayout.d(Gravity.RIGHT);
        }
        // Capture needs a view for that side and a result of 0 from g for it; otherwise the edge
        // drag is ignored.
        if (drawerView != null && drawerLayout.g(drawerView) == 0) {
            this.dragHelper.captureView(drawerView, pointerId);
        }
    }

    @Override
    public final void onEdgeTouched() {
        // peekRunnable runs after a 160 ms delay rather than at once.
        this.drawerLayout.postDelayed(this.peekRunnable, 160L);
    }

    @Override
    public final void onViewCaptured(View view, int pointerId) {
        ((DrawerParams) view.getLayoutParams()).peeking = false;
        // Picks the opposite side: gravity LEFT gives RIGHT, and any other gravity gives LEFT; b
        // is then called on that side's view, if there is one.
        int otherGravity = Gravity.LEFT;
        if (this.gravity == Gravity.LEFT) {
            otherGravity = Gravity.RIGHT;
        }
        DrawerLayout drawerLayout = this.drawerLayout;
        View drawerView = drawerLayout.d(otherGravity);
        if (drawerView != null) {
            drawerLayout.b(drawerView);
        }
    }

    @Override
    public final void onDragStateChanged(int state) {
        int combinedState;
        View view = this.dragHelper.capturedView;
        DrawerLayout drawerLayout = this.drawerLayout;
        int leftState = drawerLayout.g.dragState;
        int rightState = drawerLayout.h.dragState;
        // A 1 in either helper wins, then a 2, then 0: left 2 with right 0 gives 2, and left 1
        // with right 2 gives 1.
        if (leftState != 1 && rightState != 1) {
            combinedState = 2;
            if (leftState != 2 && rightState != 2) {
                combinedState = 0;
            }
        } else {
            combinedState = 1;
        }
        // openState changes only when the helper reaches state 0 with a captured view and the
        // offset is exactly 0 or exactly 1; an offset such as 0.4 leaves it unchanged.
        if (view != null && state == 0) {
            float slideOffset = ((DrawerParams) view.getLayoutParams()).slideOffset;
            if (slideOffset == 0.0f) {
                DrawerParams layoutParams = (DrawerParams) view.getLayoutParams();
                // Testing the low bit first means a drawer that is already closed doesn't repeat
                // p, o and the accessibility event.
                if ((layoutParams.openState & 1) == 1) {
                    layoutParams.openState = 0;
                    if (drawerLayout.s != null) {
                        int lastIndex = drawerLayout.s.size() - 1;
                        if (lastIndex >= 0) {
                            androidx.activity.c.m(drawerLayout.s.get(lastIndex));
                            throw null;
                        }
                    }
                    drawerLayout.p(view, false);
                    drawerLayout.o(view);
                    // On closing the event is sent from the root view, and on opening from the
                    // layout itself; in both cases only while the window has focus.
                    if (drawerLayout.hasWindowFocus()) {
                        View rootView = drawerLayout.getRootView();
                        if (rootView != null) {
                            rootView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                        }
                    }
                }
            } else if (slideOffset == 1.0f) {
                DrawerParams layoutParams = (DrawerParams) view.getLayoutParams();
                if ((layoutParams.openState & 1) == 0) {
                    layoutParams.openState = 1;
                    if (drawerLayout.s != null) {
                        int lastIndex = drawerLayout.s.size() - 1;
                        if (lastIndex >= 0) {
                            androidx.activity.c.m(drawerLayout.s.get(lastIndex));
                            throw null;
                        }
                    }
                    drawerLayout.p(view, true);
                    drawerLayout.o(view);
                    if (drawerLayout.hasWindowFocus()) {
                        drawerLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                    }
                }
            }
        }
        // k is written, and s consulted, only when the merged state differs from the stored one.
        if (combinedState != drawerLayout.k) {
            drawerLayout.k = combinedState;
            if (drawerLayout.s != null) {
                int lastIndex = drawerLayout.s.size() - 1;
                if (lastIndex >= 0) {
                    androidx.activity.c.m(drawerLayout.s.get(lastIndex));
                    throw null;
                }
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        float visibleWidth;
        float drawerWidth;
        int childWidth = view.getWidth();
        DrawerLayout drawerLayout = this.drawerLayout;
        // Offset is the visible fraction of the drawer. Left: width 300, left=-150 gives 0.5.
        // Right: parent width 1000, left=850 gives 0.5.
        if (drawerLayout.a(view, Gravity.LEFT)) {
            visibleWidth = left + childWidth;
            drawerWidth = childWidth;
        } else {
            visibleWidth = drawerLayout.getWidth() - left;
            drawerWidth = childWidth;
        }
        // Both branches divide by the drawer's own width; a width of 0 gives NaN or infinity under
        // float division instead of throwing.
        float slideOffset = visibleWidth / drawerWidth;
        drawerLayout.n(view, slideOffset);
        // Only an offset of exactly 0 hides the drawer, so any partly visible drawer stays
        // VISIBLE.
        view.setVisibility(slideOffset == 0.0f ? View.INVISIBLE : View.VISIBLE);
        drawerLayout.invalidate();
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        int finalLeft;
        DrawerLayout drawerLayout = this.drawerLayout;
        drawerLayout.getClass();
        float slideOffset = ((DrawerParams) view.getLayoutParams()).slideOffset;
        int childWidth = view.getWidth();
        if (drawerLayout.a(view, Gravity.LEFT)) {
            // A rightward fling opens the drawer; with zero velocity it opens only past halfway.
            // Width 300 at offset 0.6 with no velocity settles at 0, while a velocity of -5
            // settles at -300 even at offset 0.9.
            if (xVelocity > 0.0f || (xVelocity == 0.0f && slideOffset > 0.5f)) {
                finalLeft = 0;
            } else {
                finalLeft = -childWidth;
            }
        } else {
            // The closed position of a right drawer is the parent width. With parent 1000 and
            // child 300, it opens to 700 and closes to 1000.
            finalLeft = drawerLayout.getWidth();
            if (xVelocity < 0.0f || (xVelocity == 0.0f && slideOffset > 0.5f)) {
                finalLeft -= childWidth;
            }
        }
        // Passing the current top keeps the settle purely horizontal.
        this.dragHelper.settleCapturedView(finalLeft, view.getTop());
        drawerLayout.invalidate();
    }

    @Override
    public final int clampHorizontal(View view, int left) {
        DrawerLayout drawerLayout = this.drawerLayout;
        if (drawerLayout.a(view, Gravity.LEFT)) {
            // Keeps a left drawer between -width and 0: with width 300, left 50 becomes 0 and left
            // -400 becomes -300.
            return Math.max(-view.getWidth(), Math.min(left, 0));
        }
        int parentWidth = drawerLayout.getWidth();
        // Keeps a right drawer between parentWidth - width and parentWidth: with 1000 and 300,
        // left 600 becomes 700 and left 1100 becomes 1000.
        return Math.max(parentWidth - view.getWidth(), Math.min(left, parentWidth));
    }

    @Override
    public final int clampVertical(View view, int top) {
        // Returning the current top keeps the drawer fixed vertically.
        return view.getTop();
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        DrawerLayout drawerLayout = this.drawerLayout;
        drawerLayout.getClass();
        // All three tests must pass: k accepts the view, a matches it to this callback's gravity,
        // and g returns 0 for it.
        return DrawerLayout.k(view) && drawerLayout.a(view, this.gravity) && drawerLayout.g(view) == 0;
    }
}
