package com.oplus.apprecover;

/**
 * Integer ids of the app's string resources: titles, button labels, install and failure messages,
 * empty-list texts, a calendar dialog's title and message, and a permission key.
 * AppRecoverActivity's getActionBarOptions returns app_name_1, and the settings screen returns
 * setting. Each field holds only an id; the text comes from resolving that id for the current
 * locale.
 */
public final class R$string {
    public static int app_name = 2131755037;
    public static int app_name_1 = 2131755038;
    public static int app_title_1 = 2131755039;
    public static int calendar_miss_dialog_message = 2131755046;
    public static int calendar_miss_dialog_title = 2131755047;
    public static int cancel = 2131755048;
    public static int control_install = 2131755054;
    public static int control_installing = 2131755055;
    public static int download_more_apps = 2131755101;
    public static int fail_now_retry = 2131755107;
    public static int fail_retry = 2131755108;
    public static int function_close = 2131755110;
    public static int function_close_title = 2131755111;
    public static int function_open = 2131755112;
    public static int go_install = 2131755116;
    public static int go_now = 2131755117;
    public static int go_to_open_function = 2131755118;
    public static int install_fail = 2131755123;
    public static int list_title = 2131755129;
    public static int loading_text = 2131755131;
    public static int no_more_content = 2131755209;
    public static int no_uninstall_app_content = 2131755210;
    public static int no_uninstall_apps_title_1 = 2131755211;
    public static int permission_key = 2131755218;
    public static int setting = 2131755240;

    private R$string() {
    }
}
