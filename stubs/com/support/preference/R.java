package com.support.preference;

/**
 * Stand-in for the COUI preference library's R class; appbar_layout is the app's own id.
 */
public final class R {
    public static final class id {
        public static int appbar_layout = 0x7f090059;
    }
}
