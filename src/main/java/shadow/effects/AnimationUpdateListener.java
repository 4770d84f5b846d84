/*
 * Routes each animated float value by mode. Mode 0 stores progressScale on a RippleState and
 * copies the value into F of its progressHost's layout, mode 1 stores alphaValue, and both then
 * invalidate the state's view. Any other mode hands the value to an AnimatedEffect.
 */
package shadow.effects;

import android.view.View;

import com.coui.appcompat.input.COUILockScreenPwdInputLayout;
import com.coui.appcompat.progressbar.o_2;

import effect.AnimatedEffect;

import ui.animation.FloatValueListener;

public final class AnimationUpdateListener implements FloatValueListener {
    public final int mode;
    public final Object target;

    /**
     * target's type must suit mode, or the first update throws ClassCastException.
     */
    public AnimationUpdateListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onValueUpdate(float value) {
        switch (this.mode) {
            case 0:
                RippleState rippleState = (RippleState) this.target;
                rippleState.progressScale = value;
                o_2 host = rippleState.progressHost;
                // The value reaches F only while progressHost is set, and a null view simply skips
                // the redraw.
                if (host != null) {
                    ((COUILockScreenPwdInputLayout) host.b_2).F = value;
                }
                View view = rippleState.view;
                if (view != null) {
                    view.invalidate();
                    return;
                }
                return;
            case 1:
                RippleState alphaState = (RippleState) this.target;
                alphaState.alphaValue = value;
                View alphaView = alphaState.view;
                if (alphaView != null) {
                    alphaView.invalidate();
                    return;
                }
                return;
            default:
                ((AnimatedEffect) this.target).applyValue(value);
                return;
        }
    }
}
