package shadow.drawer;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import dragging.DragCallback;

import viewdrag.DragHelper;

/**
 * Drag callback for one drawer edge. Gravity 3 and 5 are the Android LEFT and RIGHT gravity
 * values.
 */
public final class DrawerDragCallback extends DragCallback {
    public final DrawerLayout drawerLayout;
    /**
     * The constructor does not set this, so it must be assigned before any drag callback runs.
     */
    public DragHelper edgeState;
    public final int gravity;
    public final androidx.activity.b peekRunnable;

    public DrawerDragCallback(DrawerLayout drawerLayout, int gravity) {
        this.drawerLayout = drawerLayout;
        this.peekRunnable = new androidx.activity.b(14, this);
        this.gravity = gravity;
    }

    @Override
    public final int getHorizontalDragRange(View view) {
        this.drawerLayout.getClass();
        // A range of 0 stops horizontal dragging for views that fail k.
        return DrawerLayout.k(view) ? view.getWidth() : 0;
    }

    @Override
    public final void onEdgeDragStarted(int i, int i2) {
        View drawerView;
        DrawerLayout drawerLayout = this.drawerLayout;
        // Edge flag bit 1 selects the drawer at gravity 3. Any other edge selects gravity 5.
        if ((i & 1) == 1) {
            drawerView = drawerLayout.d(3);
        } else {
            drawerView = drawerLayout.d(5);
        }
        if (drawerView != null && drawerLayout.g(drawerView) == 0) {
            this.edgeState.captureView(drawerView, i2);
        }
    }

    @Override
    public final void onEdgeTouched() {
        // peekRunnable runs 160 ms after the edge touch.
        this.drawerLayout.postDelayed(this.peekRunnable, 160L);
    }

    @Override
    public final void onViewCaptured(View view, int i) {
        ((DrawerParams) view.getLayoutParams()).peeking = false;
        // Capturing one drawer calls b on the drawer with the opposite gravity.
        int i2 = 3;
        if (this.gravity == 3) {
            i2 = 5;
        }
        DrawerLayout drawerLayout = this.drawerLayout;
        View drawerView = drawerLayout.d(i2);
        if (drawerView != null) {
            drawerLayout.b(drawerView);
        }
    }

    @Override
    public final void onDragStateChanged(int i) {
        int i2;
        View view = this.edgeState.capturedView;
        DrawerLayout drawerLayout = this.drawerLayout;
        int i3 = drawerLayout.g.dragState;
        int i4 = drawerLayout.h.dragState;
        // Combined state across g and h: 1 beats 2, and 2 beats 0.
        if (i3 != 1 && i4 != 1) {
            i2 = 2;
            if (i3 != 2 && i4 != 2) {
                i2 = 0;
            }
        } else {
            i2 = 1;
        }
        // Open state changes only once idle, with the offset exactly 0 or 1. Offsets in between
        // leave it as it is.
        if (view != null && i == 0) {
            float f = ((DrawerParams) view.getLayoutParams()).slideOffset;
            if (f == 0.0f) {
                DrawerParams layoutParams = (DrawerParams) view.getLayoutParams();
                // Acts only on an open-to-closed change, so repeated idle reports do nothing.
                if ((layoutParams.openState & 1) == 1) {
                    layoutParams.openState = 0;
                    if (drawerLayout.s != null) {
                        int size = drawerLayout.s.size() - 1;
                        if (size >= 0) {
                            androidx.activity.c.m(drawerLayout.s.get(size));
                            throw null;
                        }
                    }
                    drawerLayout.p(view, false);
                    drawerLayout.o(view);
                    if (drawerLayout.hasWindowFocus()) {
                        View rootView = drawerLayout.getRootView();
                        if (rootView != null) {
                            rootView.sendAccessibilityEvent(32);
                        }
                    }
                }
            } else if (f == 1.0f) {
                DrawerParams layoutParams2 = (DrawerParams) view.getLayoutParams();
                if ((layoutParams2.openState & 1) == 0) {
                    layoutParams2.openState = 1;
                    if (drawerLayout.s != null) {
                        int size2 = drawerLayout.s.size() - 1;
                        if (size2 >= 0) {
                            androidx.activity.c.m(drawerLayout.s.get(size2));
                            throw null;
                        }
                    }
                    drawerLayout.p(view, true);
                    drawerLayout.o(view);
                    if (drawerLayout.hasWindowFocus()) {
                        drawerLayout.sendAccessibilityEvent(32);
                    }
                }
            }
        }
        // k is updated only when the combined state differs from it.
        if (i2 != drawerLayout.k) {
            drawerLayout.k = i2;
            if (drawerLayout.s != null) {
                int size3 = drawerLayout.s.size() - 1;
                if (size3 >= 0) {
                    androidx.activity.c.m(drawerLayout.s.get(size3));
                    throw null;
                }
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int i2) {
        float width;
        float f;
        int width2 = view.getWidth();
        DrawerLayout drawerLayout = this.drawerLayout;
        // Offset is the visible fraction of the drawer. Left: width 300, i=-150 gives 0.5. Right:
        // parent width 1000, i=850 gives 0.5.
        if (drawerLayout.a(view, 3)) {
            width = i + width2;
            f = width2;
        } else {
            width = drawerLayout.getWidth() - i;
            f = width2;
        }
        float f2 = width / f;
        drawerLayout.n(view, f2);
        // At offset 0 the view is INVISIBLE, so it keeps its layout space.
        view.setVisibility(f2 == 0.0f ? 4 : 0);
        drawerLayout.invalidate();
    }

    @Override
    public final void onViewReleased(View view, float f, float f2) {
        int width;
        DrawerLayout drawerLayout = this.drawerLayout;
        drawerLayout.getClass();
        float f3 = ((DrawerParams) view.getLayoutParams()).slideOffset;
        int width2 = view.getWidth();
        if (drawerLayout.a(view, 3)) {
            // A positive fling, or no fling with over half shown, settles open at 0. Otherwise the
            // drawer settles fully off-screen.
            if (f > 0.0f || (f == 0.0f && f3 > 0.5f)) {
                width = 0;
            } else {
                width = -width2;
            }
        } else {
            width = drawerLayout.getWidth();
            // Mirror of the left case: a negative fling or over half shown settles open.
            if (f < 0.0f || (f == 0.0f && f3 > 0.5f)) {
                width -= width2;
            }
        }
        this.edgeState.settleCapturedView(width, view.getTop());
        drawerLayout.invalidate();
    }

    @Override
    public final int clampHorizontal(View view, int i) {
        DrawerLayout drawerLayout = this.drawerLayout;
        if (drawerLayout.a(view, 3)) {
            // The left drawer's left edge stays within [-width, 0]. The right drawer's stays
            // within [parentWidth - width, parentWidth].
            return Math.max(-view.getWidth(), Math.min(i, 0));
        }
        int width = drawerLayout.getWidth();
        return Math.max(width - view.getWidth(), Math.min(i, width));
    }

    @Override
    public final int clampVertical(View view, int i) {
        // Vertical movement is locked to the current top.
        return view.getTop();
    }

    @Override
    public final boolean tryCaptureView(View view, int i) {
        DrawerLayout drawerLayout = this.drawerLayout;
        drawerLayout.getClass();
        return DrawerLayout.k(view) && drawerLayout.a(view, this.gravity) && drawerLayout.g(view) == 0;
    }
}
