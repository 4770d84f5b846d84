package com.support.appcompat;

/**
 * Stand-in for the COUI appcompat library's R class: ids of the library resources that the app
 * merges (res/values/support_values.xml pins them).
 */
public final class R {
    public static final class color {
        public static int coui_color_background_with_card = 0x7f060800;
    }

    public static final class dimen {
        public static int coui_shadow_elevation_default = 0x7f070803;
        public static int coui_shadow_elevation_four = 0x7f070804;
        public static int coui_shadow_light_y_level4 = 0x7f070805;
        public static int coui_shadow_light_z_level4 = 0x7f070806;
        public static int coui_shadow_light_r_level4 = 0x7f070807;
        public static int coui_shadow_blur_r_level4 = 0x7f070808;
    }

    public static final class integer {
        public static int coui_shadow_color_lv4 = 0x7f0a0800;
    }
}
