/*
 * Integer ids of the app's boolean theme resources; the private constructor blocks instances.
 */
package com.oplus.apprecover;

public final class R$bool {
    public static int is_immersive_theme = 2131034121;
    public static int is_navigation_light = 2131034122;
    public static int is_status_white = 2131034123;

    private R$bool() {
    }
}
