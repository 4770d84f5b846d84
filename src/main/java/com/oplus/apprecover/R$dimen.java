/*
 * Integer ids of dimension resources such as margins, toolbar and status bar heights, and divider
 * offsets. The values are ids, not sizes; a pixel size comes from resolving the id through
 * Resources.
 */
package com.oplus.apprecover;

public final class R$dimen {
    public static int common_margin = 2131165316;
    public static int divider_background_height = 2131166199;
    public static int divider_width_change_offset = 2131166200;
    public static int divider_width_start_count_offset = 2131166201;
    public static int download_more_btn_width = 2131166202;
    public static int line_alpha_range_change_offset = 2131166236;
    public static int status_bar_height = 2131166706;
    public static int toolbar_height = 2131166831;
    public static int toolbar_margin_top = 2131166835;

    private R$dimen() {
    }
}
