/*
 * Drags and settles one captured child view for a DragCallback. captureView starts a drag, and
 * settleCapturedView animates the view to a target by offsetting it on each frame. setDragState
 * notifies the callback only on real changes and releases the view at idle. settleCapturedView
 * must be called while a view is captured.
 */
package viewdrag;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import dragging.DragCallback;

/**
 * Moves one captured child view for a DragCallback. dragState is 0 idle, 1 dragging and 2
 * settling; the callback hears each change before capturedView is let go at idle.
 */
public class DragHelper {
    public static final long SETTLE_DURATION = 250;
    public final DragCallback callback;
    public View capturedView;
    public int dragState;

    public DragHelper(DragCallback callback) {
        this.callback = callback;
    }

    public void captureView(View child, int pointerId) {
        capturedView = child;
        // The callback hears of the capture before the state becomes 1, so capturedView is already
        // set when onDragStateChanged runs.
        callback.onViewCaptured(child, pointerId);
        setDragState(1);
    }

    /**
     * Animates the captured view to (left, top). Returns false, and goes idle, when it is there
     * already.
     */
    public boolean settleCapturedView(int left, int top) {
        final View view = capturedView;
        final int startLeft = view.getLeft();
        final int startTop = view.getTop();
        if (startLeft == left && startTop == top) {
            setDragState(0);
            return false;
        }
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(SETTLE_DURATION);
        animator.addUpdateListener(animation -> {
            final float fraction = animation.getAnimatedFraction();
            // The position is recomputed from the start on each frame, not accumulated; halfway
            // from left 0 to 100 gives x 50.
            final int x = startLeft + Math.round((left - startLeft) * fraction);
            final int y = startTop + Math.round((top - startTop) * fraction);
            // Offsets are deltas from the view's current position, so the view lands exactly on x
            // and y on each frame.
            view.offsetLeftAndRight(x - view.getLeft());
            view.offsetTopAndBottom(y - view.getTop());
            callback.onViewPositionChanged(view, x, y);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setDragState(0);
            }
        });
        setDragState(2);
        animator.start();
        return true;
    }

    public void setDragState(int state) {
        // A repeated call with the same state neither notifies the callback nor clears
        // capturedView.
        if (dragState == state) {
            return;
        }
        dragState = state;
        callback.onDragStateChanged(state);
        if (state == 0) {
            capturedView = null;
        }
    }
}
