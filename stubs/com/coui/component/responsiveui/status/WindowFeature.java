package com.coui.component.responsiveui.status;

/**
 * Stand-in for the COUI description of a window's folding features.
 */
public class WindowFeature {
}
