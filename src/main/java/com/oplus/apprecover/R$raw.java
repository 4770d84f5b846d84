package com.oplus.apprecover;

/**
 * Id of a single raw resource named for the disabled-function state.
 */
public final class R$raw {
    public static int function_disable = 2131689475;

    private R$raw() {
    }
}
