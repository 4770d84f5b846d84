package com.oplus.graphics;

import android.graphics.Outline;
import android.graphics.Rect;

/**
 * Host stand-in for the Oplus smooth outline wrapper; here a smooth round rect is a plain round
 * rect.
 */
public class OplusOutlineAdapter {
    public final Outline outline;
    public final int type;

    public OplusOutlineAdapter(Outline outline, int type) {
        this.outline = outline;
        this.type = type;
    }

    public void setSmoothRoundRect(Rect rect, float radius) {
        outline.setRoundRect(rect, radius);
    }
}
