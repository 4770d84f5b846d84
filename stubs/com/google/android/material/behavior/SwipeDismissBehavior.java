package com.google.android.material.behavior;

import android.view.View;
import android.view.animation.AnimationUtils;

import app.swipe.SwipeDismissCallback;
import common.BaseCallback;

/**
 * Stand-in for Material's swipe-to-dismiss behavior. c_2 is the allowed direction (0 start to
 * end, 1 end to start, 2 either), d the share of the width a slow release must pass to dismiss,
 * e and f the shares where fading starts and ends. a drags the view; b hears of dismissals.
 */
public class SwipeDismissBehavior {
    public int c_2 = 2;
    public float d = 0.5f;
    public float e = 0f;
    public float f = 0.5f;
    public final Dragger a = new Dragger(new SwipeDismissCallback(this));
    public OnDismissListener b;

    public interface OnDismissListener {
        void onDismiss(View view);
    }

    /**
     * Whether view may be swiped away; here any view may.
     */
    public boolean a(View view) {
        return true;
    }

    /**
     * Drags one view for the callback: captureView starts a drag, q starts settling it, and
     * continueSettling moves it once per frame. state is 0 idle, 1 dragging, 2 settling.
     */
    public static class Dragger {
        /**
         * Settling here always moves in a straight line over this fixed time. Material drags with
         * ViewDragHelper, whose settle runs an OverScroller with a duration computed from distance
         * and release velocity.
         */
        public static final long SETTLE_DURATION = 250;
        public final BaseCallback callback;
        public View captured;
        public int state;
        private int startLeft;
        private int startTop;
        private int endLeft;
        private int endTop;
        private long startTime;

        public Dragger(BaseCallback callback) {
            this.callback = callback;
        }

        public boolean captureView(View child, int pointerId) {
            if (!callback.tryCaptureView(child, pointerId)) {
                return false;
            }
            captured = child;
            callback.onViewCaptured(child, pointerId);
            setState(1);
            return true;
        }

        /**
         * Returns false, and goes idle, when the view is at (left, top) already.
         */
        public boolean q(int left, int top) {
            startLeft = captured.getLeft();
            startTop = captured.getTop();
            endLeft = left;
            endTop = top;
            startTime = AnimationUtils.currentAnimationTimeMillis();
            if (startLeft == left && startTop == top) {
                setState(0);
                return false;
            }
            setState(2);
            return true;
        }

        /**
         * Returns false once the view has arrived.
         */
        public boolean continueSettling() {
            if (state != 2) {
                return false;
            }
            final float t = Math.min(1f,
                    (AnimationUtils.currentAnimationTimeMillis() - startTime) / (float) SETTLE_DURATION);
            final int x = startLeft + Math.round((endLeft - startLeft) * t);
            final int y = startTop + Math.round((endTop - startTop) * t);
            final int dx = x - captured.getLeft();
            captured.offsetLeftAndRight(dx);
            captured.offsetTopAndBottom(y - captured.getTop());
            callback.onViewPositionChanged(captured, x, dx);
            if (t < 1f) {
                return true;
            }
            setState(0);
            return false;
        }

        private void setState(int newState) {
            if (state != newState) {
                state = newState;
                callback.onViewDragStateChanged(newState);
                if (newState == 0) {
                    captured = null;
                }
            }
        }
    }
}
