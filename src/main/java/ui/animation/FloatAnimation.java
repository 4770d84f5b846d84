/*
 * Wraps a float ValueAnimator so that each frame's value is both stored in the inherited value
 * field and pushed to the listener; the caller starts animator itself.
 */
package ui.animation;

import android.animation.ValueAnimator;

/**
 * Animates a float from one value to another and hands every frame's value to a listener.
 */
public class FloatAnimation extends ValueAnimation {
    public final ValueAnimator animator;

    public FloatAnimation(float from, float to, long duration, FloatValueListener listener) {
        // Set before any frame, so value reads as the start value until the animator runs.
        value = from;
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            value = (float) animation.getAnimatedValue();
            listener.onValueUpdate(value);
        });
    }
}
