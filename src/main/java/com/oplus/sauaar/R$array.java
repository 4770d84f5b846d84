/*
 * Defines the resource ids for array entries as non-final static int fields with type byte 0x03.
 * The class has no behaviour, and the private constructor stops instantiation.
 */
package com.oplus.sauaar;

public final class R$array {
    public static int coui_theme_arrays_default_patch = 0x7f030000;
    public static int coui_theme_arrays_default_patch_r = 0x7f030001;
    public static int coui_theme_arrays_fifth = 0x7f030002;
    public static int coui_theme_arrays_first = 0x7f030003;
    public static int coui_theme_arrays_fourth = 0x7f030004;
    /**
     * The index follows name order, not the ordinal word in each name, so ids sits at 0x05 between
     * fourth and second.
     */
    public static int coui_theme_arrays_ids = 0x7f030005;
    public static int coui_theme_arrays_second = 0x7f030006;
    public static int coui_theme_arrays_single = 0x7f030007;
    public static int coui_theme_arrays_third = 0x7f030008;

    private R$array() {
    }
}
