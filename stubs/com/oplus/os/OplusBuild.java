package com.oplus.os;

/**
 * Host stand-in for the Oplus build info; a start or a test sets the sub version.
 */
public class OplusBuild {
    public static class VERSION {
        public static int SDK_SUB_VERSION;
    }
}
