package com.support.button;

/**
 * Stand-in for the COUI button library's dimension ids (pinned in res/values/support_values.xml).
 */
public final class R$dimen {
    public static int coui_small_single_btn_padding_horizontal = 0x7f070800;
}
