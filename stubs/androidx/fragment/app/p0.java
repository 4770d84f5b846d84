package androidx.fragment.app;

/**
 * Stand-in for a fragment transition's special-effects operation: c_2 is the fragment, a the
 * visibility its view ends with.
 */
public class p0 {
    public final r_2 c_2;
    public final int a;

    public p0(r_2 fragment, int finalVisibility) {
        c_2 = fragment;
        a = finalVisibility;
    }
}
