/*
 * Integer ids of layout resources: the main and settings screens, a list row, an empty view, and
 * list header and footer views.
 */
package com.oplus.apprecover;

public final class R$layout {
    public static int apprecover_activity = 2131492892;
    public static int apprecover_list_item = 2131492893;
    public static int apprecover_setting_activity = 2131492894;
    public static int empty_view = 2131493021;
    public static int list_foot_view = 2131493026;
    public static int list_head_view = 2131493027;

    private R$layout() {
    }
}
