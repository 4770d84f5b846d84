package com.coui.appcompat.searchview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the COUI rotating search hint: b_2 are the hints, c the index shown, q whether
 * changes are shown, j the fade-in of the hint text.
 */
public class COUIHintAnimationLayout extends FrameLayout {
    public final List b_2 = new ArrayList();
    public int c;
    public boolean q = true;
    public final TextView hintView;
    public final ValueAnimator j = ValueAnimator.ofFloat(0f, 1f);

    public COUIHintAnimationLayout(Context context) {
        super(context);
        hintView = new TextView(context);
        addView(hintView);
        j.addUpdateListener(a -> hintView.setAlpha((float) a.getAnimatedValue()));
    }

    public static void b(COUIHintAnimationLayout layout, String hint) {
        layout.hintView.setText(hint);
        layout.j.start();
    }
}
