package com.oplus.view;

import android.view.View;

/**
 * Host stand-in for the Oplus view extension. The stock platform has no per-view light source, so
 * the override is kept here for whoever reads it.
 */
public class OplusView {
    public final View view;
    public float lightX;
    public int lightY;
    public int lightZ;
    public int lightRadius;
    public int blurRadius;

    public OplusView(View view) {
        this.view = view;
    }

    public void setOverrideLightSourceGeometry(float x, int y, int z, int radius, int blur) {
        lightX = x;
        lightY = y;
        lightZ = z;
        lightRadius = radius;
        blurRadius = blur;
        view.invalidate();
    }
}
