package androidx.fragment.app;

/**
 * Stand-in for the AndroidX default special-effects controller, which runs the operations.
 */
public class i_2 {
}
