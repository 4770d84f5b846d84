/*
 * Abstract drag-callback contract, plus a static log helper that forwards to Log.d. Subclasses
 * decide which child may be captured, how far it may move horizontally, where its positions clamp,
 * and what happens on release.
 */
package common;

import android.util.Log;
import android.view.View;

/**
 * Shared base of this app's drag callbacks, and the self-update code's log front end. A drag
 * helper asks these methods while one child view is dragged and settled.
 */
public abstract class BaseCallback {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public abstract boolean tryCaptureView(View child, int pointerId);

    public abstract void onViewCaptured(View child, int pointerId);

    /**
     * state: 0 idle, 1 dragging, 2 settling.
     */
    public abstract void onViewDragStateChanged(int state);

    public abstract void onViewPositionChanged(View child, int left, int dx);

    public abstract void onViewReleased(View child, float xVelocity, float yVelocity);

    public abstract int getViewHorizontalDragRange(View child);

    public abstract int clampViewPositionHorizontal(View child, int left);

    public abstract int clampViewPositionVertical(View child, int top);
}
