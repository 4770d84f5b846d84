package com.coui.appcompat.searchview;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.searchbar.animation.HintDrawable;

/**
 * Stand-in for the COUI search bar: h is its text field, j its cancel button, o and p optional
 * side views, f the background layers (b_2 the hint background among them). u0 is the
 * animation state, mode the button style a() reports, m0 the expansion fraction, i0 the slide
 * distance, v0 keeps j untouched. The animators are filled in by SearchBarAnimators.
 */
public class COUISearchBar extends LinearLayout {
    public static final Interpolator w0 = new PathInterpolator(0.3f, 0f, 0.1f, 1f);
    public static final Interpolator x0 = new PathInterpolator(0.33f, 0f, 0.67f, 1f);
    public static final Interpolator y0 = new LinearInterpolator();
    public final TextView h;
    public final View j;
    public View o;
    public View p;
    public final HintDrawable b_2 = new HintDrawable();
    public final LayerDrawable f = new LayerDrawable(new Drawable[]{b_2});
    public int u0;
    public int mode;
    public float m0;
    public float i0;
    public boolean v0;
    public ValueAnimator s, t, u_3, v, w, x, z, A, B, C, D, E;
    public AnimatorSet r, y;

    public COUISearchBar(Context context) {
        super(context);
        h = new EditText(context);
        addView(h, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        j = new Button(context);
        ((Button) j).setText(android.R.string.cancel);
        addView(j);
        setBackground(f);
    }

    public static int a(COUISearchBar bar) {
        return bar.mode;
    }

    /**
     * Finishes opening: the text field takes focus and the keyboard is shown.
     */
    public static void b(COUISearchBar bar) {
        bar.h.requestFocus();
        bar.getContext().getSystemService(InputMethodManager.class).showSoftInput(bar.h, 0);
    }
}
