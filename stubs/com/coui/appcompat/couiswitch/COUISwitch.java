package com.coui.appcompat.couiswitch;

import android.content.Context;
import android.graphics.RectF;
import android.widget.Switch;

/**
 * Stand-in for the COUI switch: T is its track's bounds, kept equal to the view's size.
 */
public class COUISwitch extends Switch {
    public final RectF T = new RectF();

    public COUISwitch(Context context) {
        super(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        T.set(0, 0, w, h);
    }
}
