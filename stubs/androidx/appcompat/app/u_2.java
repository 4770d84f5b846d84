package androidx.appcompat.app;

import android.os.HandlerThread;

/**
 * Stand-in for the COUI work handler base: a holds the started thread that f() made.
 */
public abstract class u_2 {
    public HandlerThread a;

    public abstract HandlerThread f();
}
