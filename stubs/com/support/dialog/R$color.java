package com.support.dialog;

/**
 * Stand-in for the COUI dialog library's colour ids (pinned in res/values/support_values.xml).
 */
public final class R$color {
    public static int coui_alert_dialog_content_text_color = 0x7f060801;
}
