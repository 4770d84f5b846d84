package com.oplus.apprecover;

/**
 * Id of the options menu that the main screen inflates.
 */
public final class R$menu {
    public static int function_enable_page_menu = 2131558400;

    private R$menu() {
    }
}
