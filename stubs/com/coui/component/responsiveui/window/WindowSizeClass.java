package com.coui.component.responsiveui.window;

/**
 * Stand-in for the COUI window size class holder.
 */
public class WindowSizeClass {
    public final WindowTotalSizeClass totalSizeClass;

    public WindowSizeClass(WindowTotalSizeClass totalSizeClass) {
        this.totalSizeClass = totalSizeClass;
    }

    public WindowTotalSizeClass getWindowTotalSizeClass() {
        return totalSizeClass;
    }
}
