/*
 * Lets a view be dragged sideways and dismissed, using the thresholds and allowed direction of the
 * SwipeDismissBehavior it holds. onViewCaptured records the pointer and the starting left edge,
 * and tryCaptureView then refuses other pointers until onViewReleased resets the id to -1. While
 * the view is dragged, its left edge is clamped to within one width of the start, its top stays
 * fixed and its alpha fades. On release the target is either the start or a full width away, and
 * the behavior's a.q result decides what follows.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import app.layout.SwipeDismissRunnable;

import common.BaseCallback;


import viewutil.LayoutDirectionHelper;
import viewutil.ViewTagStore;

import java.util.WeakHashMap;

public final class SwipeDismissCallback extends BaseCallback {
    public final SwipeDismissBehavior behavior;
    public int originalLeft;
    /**
     * -1 means no pointer is held; any other value ties capture to that pointer.
     */
    public int activePointerId = -1;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        // Every later position, clamp and release calculation is measured from this left edge.
        this.originalLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        this.behavior.getClass();
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int dx) {
        int position = left;
        // Example: originalLeft 0, width 200, e 0.1 and f 0.6 give fadeStart 20 and fadeEnd 120,
        // so left 70 yields alpha 1 - 50/100 = 0.5.
        float fadeStart = this.originalLeft + (this.behavior.e * child.getWidth());
        float fadeEnd = this.originalLeft + (this.behavior.f * child.getWidth());
        if (position <= fadeStart) {
            child.setAlpha(1.0f);
        } else if (position >= fadeEnd) {
            child.setAlpha(0.0f);
        } else {
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((position - fadeStart) / (fadeEnd - fadeStart))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        this.activePointerId = -1;
        int width = child.getWidth();
        boolean dismiss = true;
        int targetLeft;
        // A fling decides by its velocity and the allowed direction; a release with no horizontal
        // velocity decides by distance instead.
        if (xvel != 0.0f) {
            WeakHashMap weakHashMap = ViewTagStore.sTags;
            boolean isRtl = LayoutDirectionHelper.getLayoutDirection(child) == View.LAYOUT_DIRECTION_RTL;
            // 2 dismisses either way; 0 and 1 only toward one side, mirrored for RTL
            int direction = this.behavior.c_2;
            if (direction == 2) {
                dismiss = true;
            } else if (direction == 0) {
                dismiss = isRtl ? xvel < 0.0f : xvel > 0.0f;
            } else if (direction != 1) {
                // Direction values other than 0, 1 and 2 never dismiss on a fling.
                dismiss = false;
            } else {
                dismiss = isRtl ? xvel > 0.0f : xvel < 0.0f;
            }
            if (dismiss) {
                int left = child.getLeft();
                int start = this.originalLeft;
                // The exit goes toward whichever side of the start the view now sits on, not by
                // the fling's sign; a view exactly at the start goes right.
                if (left < start) {
                    targetLeft = start - width;
                } else {
                    targetLeft = start + width;
                }
            } else {
                targetLeft = this.originalLeft;
            }
        } else {
            int distance = child.getLeft() - this.originalLeft;
            // Example: width 200 and d 0.5 give a threshold of 100 px; a view released 60 px from
            // the start snaps back, and one released at 120 px slides off.
            if (Math.abs(distance) < Math.round(child.getWidth() * this.behavior.d)) {
                targetLeft = this.originalLeft;
                dismiss = false;
            } else {
                int left = child.getLeft();
                int start = this.originalLeft;
                if (left < start) {
                    targetLeft = start - width;
                } else {
                    targetLeft = start + width;
                }
            }
        }
        // The runnable is created only when a.q accepts the target, and it carries whether this
        // release dismisses. A view already at its target is dismissed at once.
        if (this.behavior.a.q(targetLeft, child.getTop())) {
            SwipeDismissRunnable runnable = new SwipeDismissRunnable(this.behavior, child, dismiss);
            WeakHashMap weakHashMap2 = ViewTagStore.sTags;
            child.postOnAnimation(runnable);
        } else if (dismiss && this.behavior.b != null) {
            this.behavior.b.onDismiss(child);
        }
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        int max;
        int min;
        WeakHashMap weakHashMap = ViewTagStore.sTags;
        boolean isRtl = LayoutDirectionHelper.getLayoutDirection(child) == View.LAYOUT_DIRECTION_RTL;
        int direction = this.behavior.c_2;
        // Example with originalLeft 0 and width 200: direction 0 allows 0 to 200 in LTR and -200
        // to 0 in RTL, direction 1 mirrors that, and any other value allows -200 to 200.
        if (direction == 0) {
            if (isRtl) {
                min = this.originalLeft - child.getWidth();
                max = this.originalLeft;
            } else {
                min = this.originalLeft;
                max = child.getWidth() + this.originalLeft;
            }
        } else if (direction != 1) {
            min = this.originalLeft - child.getWidth();
            max = this.originalLeft + child.getWidth();
        } else if (isRtl) {
            min = this.originalLeft;
            max = child.getWidth() + this.originalLeft;
        } else {
            min = this.originalLeft - child.getWidth();
            max = this.originalLeft;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        return child.getTop();
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        int capturedPointerId = this.activePointerId;
        // Capture needs either no held pointer or the same one again, and the behavior's a(view)
        // must agree as well.
        return (capturedPointerId == -1 || capturedPointerId == pointerId) && this.behavior.a(view);
    }
}
