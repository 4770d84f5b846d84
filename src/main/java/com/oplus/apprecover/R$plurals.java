package com.oplus.apprecover;

/**
 * Ids of two plural string resources: a counted list title and an install notice.
 */
public final class R$plurals {
    public static int list_title_with_count = 2131623937;
    public static int notify_install_succ_str = 2131623939;

    private R$plurals() {
    }
}
