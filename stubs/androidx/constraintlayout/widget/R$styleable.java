package androidx.constraintlayout.widget;

/**
 * Stand-in for ConstraintLayout's styleable ids: the StateSet attributes. defaultState is pinned
 * in res/values/unreached_values.xml (attr type 01, as aapt 1 requires).
 */
public final class R$styleable {
    public static final int[] StateSet = {0x7f010900};
    public static final int StateSet_defaultState = 0;

    private R$styleable() {
    }
}
