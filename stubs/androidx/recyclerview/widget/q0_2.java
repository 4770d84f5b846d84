package androidx.recyclerview.widget;

/**
 * Stand-in for the AndroidX adapter data observer: a() is called when the adapter's data changed.
 */
public abstract class q0_2 {
    public abstract void a();
}
