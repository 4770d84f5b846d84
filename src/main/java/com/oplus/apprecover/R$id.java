/*
 * Integer ids of views declared in the layouts, used with findViewById. AppRecoverActivity looks
 * up several of them, such as list_layout, loading_layout, empty_layout, disable_layout, go_now,
 * turn_on_function, download_more_apps and list_view, and it matches menu_settings against the
 * selected menu item. AppRecoverSettingActivity uses content_container as the place for its
 * fragment. The fields are public static ints that are not final, and the private constructor
 * prevents instances.
 */
package com.oplus.apprecover;

public final class R$id {
    public static int abl = 2131296273;
    public static int appbar_layout = 2131296345;
    public static int content_container = 2131296411;
    public static int control_btn_copy = 2131296413;
    public static int disable_image = 2131296475;
    public static int disable_layout = 2131296476;
    public static int divider_line = 2131296478;
    public static int download_icon = 2131296479;
    public static int download_more_apps = 2131296480;
    public static int download_title = 2131296481;
    public static int empty_image = 2131296499;
    public static int empty_layout = 2131296500;
    public static int function_disable_title = 2131296528;
    public static int go_market_button_wrapper = 2131296531;
    public static int go_now = 2131296532;
    public static int guideline = 2131296539;
    public static int guideline2 = 2131296540;
    public static int list_layout = 2131296595;
    public static int list_view = 2131296596;
    public static int loading_layout = 2131296597;
    public static int loading_view = 2131296598;
    public static int menu_settings = 2131296629;
    public static int no_apps_content = 2131296680;
    public static int no_apps_title = 2131296681;
    public static int size_text = 2131296810;
    public static int toolbar = 2131296909;
    public static int turn_on_function = 2131296921;
    public static int tv_list_foot = 2131296922;
    public static int tv_list_head = 2131296923;
    public static int v_divider = 2131296939;

    private R$id() {
    }
}
