/*
 * Takes each new animated value and applies it to one effect.
 */
package effect;

/**
 * A visual effect driven by an animated value.
 */
public interface AnimatedEffect {
    void applyValue(float value);
}
