package shadow.effects;

import android.view.View;

import com.coui.appcompat.input.COUILockScreenPwdInputLayout;
import com.coui.appcompat.progressbar.o_2;

import effect.AnimatedEffect;

import ui.animation.FloatValueListener;

/**
 * mode sets the type of target: 0 and 1 RippleState (scale and alpha), anything else
 * AnimatedEffect.
 */
public final class AnimationUpdateListener implements FloatValueListener {
    public final int mode;
    public final Object target;

    public AnimationUpdateListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onValueUpdate(float f) {
        switch (this.mode) {
            case 0:
                RippleState rippleState = (RippleState) this.target;
                rippleState.progressScale = f;
                o_2 host = rippleState.progressHost;
                // The scale is also copied to the layout's F, but only when a host is set.
                if (host != null) {
                    ((COUILockScreenPwdInputLayout) host.b_2).F = f;
                }
                View view = rippleState.view;
                // Values are stored even without a view. Only the redraw is skipped.
                if (view != null) {
                    view.invalidate();
                    return;
                }
                return;
            case 1:
                RippleState rippleState2 = (RippleState) this.target;
                rippleState2.alphaValue = f;
                View view2 = rippleState2.view;
                if (view2 != null) {
                    view2.invalidate();
                    return;
                }
                return;
            default:
                ((AnimatedEffect) this.target).applyValue(f);
                return;
        }
    }
}
