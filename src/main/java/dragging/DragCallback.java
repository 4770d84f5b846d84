/*
 * Abstract hooks that a drag helper calls through one drag. They ask whether a child may be
 * captured, then report the capture, state changes, each new position, the release velocities and
 * edge events. Along the way the owner clamps every proposed left and top and gives the horizontal
 * range.
 */
package dragging;

import android.view.View;

/**
 * What a DragHelper asks of its owner while one child view is dragged and settled.
 */
public abstract class DragCallback {
    public abstract boolean tryCaptureView(View child, int pointerId);

    public abstract void onViewCaptured(View child, int pointerId);

    /**
     * state: 0 idle, 1 dragging, 2 settling.
     */
    public abstract void onDragStateChanged(int state);

    public abstract void onViewPositionChanged(View child, int left, int top);

    public abstract void onViewReleased(View child, float xVelocity, float yVelocity);

    public abstract void onEdgeTouched();

    public abstract void onEdgeDragStarted(int edgeFlags, int pointerId);

    public abstract int getHorizontalDragRange(View child);

    public abstract int clampHorizontal(View child, int left);

    public abstract int clampVertical(View child, int top);
}
