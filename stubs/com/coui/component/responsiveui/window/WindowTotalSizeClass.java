package com.coui.component.responsiveui.window;

/**
 * Stand-in for the COUI window size class: below 600dp wide Compact, below 840dp Medium, else
 * Expanded.
 */
public enum WindowTotalSizeClass {
    Compact, Medium, Expanded
}
