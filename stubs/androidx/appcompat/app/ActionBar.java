package androidx.appcompat.app;

/**
 * Stand-in for the AndroidX ActionBar: S releases it, h0 shows it, g0 shows the up button, s0
 * sets the title from a string resource.
 */
public abstract class ActionBar {
    public abstract void S();

    public abstract void h0();

    public abstract void g0(boolean showHomeAsUp);

    public abstract void s0(int titleRes);
}
