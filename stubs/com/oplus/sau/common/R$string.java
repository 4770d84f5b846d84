package com.oplus.sau.common;

/** Stand-in for the SAU library's string ids; the strings are in res/values/sau_values.xml. */
public final class R$string {
    public static final int sau_dialog_upgrade_installing = 0x7f100a00;
    public static final int sau_dialog_version_label = 0x7f100a01;
    public static final int sau_dialog_size_label = 0x7f100a02;
    public static final int sau_dialog_title_new = 0x7f100a03;
    public static final int sau_dialog_title_important = 0x7f100a04;
    public static final int sau_dialog_title_ready = 0x7f100a05;
    public static final int sau_dialog_update = 0x7f100a06;
    public static final int sau_dialog_install = 0x7f100a07;
    public static final int sau_dialog_later = 0x7f100a08;
    public static final int sau_dialog_exit = 0x7f100a09;
}
