/*
 * Base type whose single field subclasses keep set to the current animated float.
 */
package ui.animation;

/**
 * An animation of one float value; value is the latest one.
 */
public abstract class ValueAnimation {
    public float value;
}
