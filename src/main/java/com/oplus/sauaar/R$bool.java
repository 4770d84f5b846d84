/*
 * Defines the resource ids for boolean entries with type byte 0x05. The indices skip 0x02, 0x03
 * and 0x08 through 0x0c, so these ids do not form a contiguous range.
 */
package com.oplus.sauaar;

public final class R$bool {
    public static int abc_action_bar_embed_tabs = 0x7f050000;
    public static int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static int coui_button_anim_enable = 0x7f050004;
    public static int coui_config_actionMenuItemAllCaps = 0x7f050005;
    public static int coui_support_elegant_text_height = 0x7f050006;
    public static int coui_switch_theme_enable = 0x7f050007;
    public static int mtrl_btn_textappearance_all_caps = 0x7f05000d;

    private R$bool() {
    }
}
