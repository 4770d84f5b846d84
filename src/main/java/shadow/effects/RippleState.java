/*
 * Mutable values for one ripple effect on a view. AnimationUpdateListener writes progressScale and
 * alphaValue into it and then invalidates the view; the gradients start null and the start point
 * starts at 0,0.
 */
package shadow.effects;

import android.graphics.Matrix;
import android.graphics.RadialGradient;
import android.view.View;

import com.coui.appcompat.progressbar.o_2;

import ui.animation.FloatAnimation;

public final class RippleState {
    public float alphaValue;
    public final View view;
    public FloatAnimation endAnimator;
    public RadialGradient normalGradient;
    public o_2 progressHost;
    public float progressScale;
    public float radius;
    public FloatAnimation startAnimator;
    public final Matrix matrix = new Matrix();
    public float startX = 0.0f;
    public float startY = 0.0f;
    public RadialGradient pressedGradient = null;

    public RippleState(View view) {
        this.view = view;
    }
}
