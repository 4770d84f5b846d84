package com.coui.component.responsiveui;

import android.content.Context;

import com.coui.component.responsiveui.window.WindowSizeClass;
import com.coui.component.responsiveui.window.WindowTotalSizeClass;

/**
 * Stand-in for the COUI responsive layout model of a window widthPx wide: its size class, and the
 * page margin of that class (16dp, 24dp or 40dp).
 */
public class ResponsiveUIModel {
    public final WindowSizeClass sizeClass;
    public final int margin;

    public ResponsiveUIModel(Context context, int widthPx) {
        final float density = context.getResources().getDisplayMetrics().density;
        final float widthDp = widthPx / density;
        final WindowTotalSizeClass total = widthDp < 600 ? WindowTotalSizeClass.Compact
                : widthDp < 840 ? WindowTotalSizeClass.Medium : WindowTotalSizeClass.Expanded;
        sizeClass = new WindowSizeClass(total);
        final int marginDp = total == WindowTotalSizeClass.Compact ? 16
                : total == WindowTotalSizeClass.Medium ? 24 : 40;
        margin = Math.round(marginDp * density);
    }

    public WindowSizeClass windowSizeClass() {
        return sizeClass;
    }

    public int margin() {
        return margin;
    }
}
