package com.support.poplist;

/**
 * Stand-in for the COUI poplist library's resource ids; the values are pinned in
 * res/values/unreached_values.xml.
 */
public final class R {
    public static final class dimen {
        public static final int coui_popup_list_window_top_status_bar_margin = 0x7f070900;
        public static final int coui_popup_list_window_bottom_navigation_bar_margin = 0x7f070901;
        public static final int coui_popup_list_window_min_gap_to_top = 0x7f070902;
        public static final int coui_popup_list_window_main_menu_shrink_width = 0x7f070903;
        public static final int coui_popup_list_window_horizontal_overlap_between_main_and_sub_menu = 0x7f070904;
        public static final int coui_popup_list_window_vertical_overlap_between_main_and_sub_menu = 0x7f070905;
        public static final int coui_popup_list_window_default_vertical_gap_to_anchor = 0x7f070906;
    }
}
