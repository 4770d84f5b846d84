/*
 * Integer ids of drawable resources: launcher icon layers, default app icons, empty-state and
 * disabled-state images, a settings icon and a toolbar menu background. They are ids only; the
 * images come from resolving them.
 */
package com.oplus.apprecover;

public final class R$drawable {
    public static int coui_toolbar_text_menu_bg = 2131231438;
    public static int default_icon = 2131231443;
    public static int default_icon_copy = 2131231444;
    public static int ic_function_disable = 2131231458;
    public static int ic_launcher = 2131231460;
    public static int ic_launcher_background = 2131231461;
    public static int ic_launcher_foreground = 2131231462;
    public static int ic_noapp = 2131231473;
    public static int ic_nothing = 2131231474;
    public static int ic_setting = 2131231479;

    private R$drawable() {
    }
}
