package com.coui.component.responsiveui;

import androidx.lifecycle.v_2;

/**
 * Stand-in for the COUI responsive UI feature: b holds the window's latest WindowFeature.
 */
public class ResponsiveUIFeature {
    public static final Companion Companion = new Companion();
    public final v_2 b = new v_2();

    public static final class Companion {
    }
}
