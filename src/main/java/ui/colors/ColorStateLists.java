/*
 * Builds two-state color lists for enabled and disabled views.
 */
package ui.colors;

import android.content.res.ColorStateList;

public abstract class ColorStateLists {
    public static final int[] EMPTY_STATES = new int[0];

    public static ColorStateList createColorStateList(int enabledColor, int disabledColor) {
        // Sets are matched in order: the negated state_enabled set catches disabled views and the
        // empty set matches all others, so the empty set must stay last.
        return new ColorStateList(new int[][]{new int[]{-android.R.attr.state_enabled}, ColorStateLists.EMPTY_STATES}, new int[]{disabledColor, enabledColor});
    }
}
