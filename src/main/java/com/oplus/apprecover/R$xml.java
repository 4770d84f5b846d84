/*
 * Id of the XML resource named setting_preference.
 */
package com.oplus.apprecover;

public final class R$xml {
    public static int setting_preference = 2131951616;

    private R$xml() {
    }
}
