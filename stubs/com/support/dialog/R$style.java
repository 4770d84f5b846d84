package com.support.dialog;

/**
 * Stand-in for the COUI dialog library's style ids (pinned in res/values/support_values.xml).
 */
public final class R$style {
    public static int COUIAlertDialog_Center = 0x7f110800;
}
