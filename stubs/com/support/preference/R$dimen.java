package com.support.preference;

/**
 * Stand-in for the COUI preference library's dimension ids (pinned in
 * res/values/support_values.xml).
 */
public final class R$dimen {
    public static int coui_preference_divider_default_horizontal_padding = 0x7f070801;
    public static int support_preference_listview_margin_top = 0x7f070802;
}
