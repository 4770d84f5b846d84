/*
 * Per-frame callback receiving the float produced by an animation update.
 */
package ui.animation;

/**
 * Receives each new value of a float animation.
 */
public interface FloatValueListener {
    void onValueUpdate(float value);
}
