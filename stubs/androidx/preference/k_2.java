package androidx.preference;

/**
 * Stand-in for the AndroidX preference change listener: told after a preference's value changed.
 */
public interface k_2 {
    void b(Preference preference);
}
