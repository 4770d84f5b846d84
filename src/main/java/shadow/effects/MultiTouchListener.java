/*
 * Touch listener that dispatches on mode. Mode 0 ties g on the input layout to the press and
 * performs a click on release, mode 1 reports press changes to a PressHelper, and the default
 * forwards events to a listener and a gesture detector. Modes 0 and 1 return false so the view
 * still handles the event itself, while the default mode consumes every event.
 */
package shadow.effects;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.MainLooperHandler;

import app.layout.TouchHandlers;

import com.coui.appcompat.input.COUILockScreenPwdInputLayout;
import com.coui.appcompat.progressbar.o_2;
import com.coui.appcompat.stepper.COUIStepperView;

import gesture.GestureHolder;

import stepper.PressHelper;

/**
 * mode sets the type of target: 0 COUILockScreenPwdInputLayout, 1 PressHelper, anything else
 * TouchHandlers.
 */
public final class MultiTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public MultiTouchListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Object target = this.target;
        switch (this.mode) {
            case 0:
                COUILockScreenPwdInputLayout inputLayout = (COUILockScreenPwdInputLayout) target;
                // The input layout reacts only when g.d is off or the input count has reached the
                // minimum; with g.d on, a minimum of 4 and 2 inputs, the event is ignored but
                // still not consumed.
                if (!inputLayout.g.d || inputLayout.g.getMinInputCount() <= inputLayout.g.getInputCount()) {
                    // Down sets g(true), up clears g and clicks, cancel clears g.
                    int action = motionEvent.getAction();
                    if (action != MotionEvent.ACTION_DOWN) {
                        if (action != MotionEvent.ACTION_UP) {
                            if (action == MotionEvent.ACTION_CANCEL) {
                                inputLayout.g(false);
                            }
                        } else {
                            inputLayout.g(false);
                            view.performClick();
                        }
                    } else {
                        inputLayout.g(true);
                    }
                }
                return false;
            case 1:
                int stepDelay = COUIStepperView.j;
                // Both checks read the masked action, so the press is set on down and cleared on
                // up or cancel.
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    ((PressHelper) target).onPressChanged(true);
                }
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP || motionEvent.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    ((PressHelper) target).onPressChanged(false);
                }
                return false;
            default:
                TouchHandlers touchHandlers = (TouchHandlers) target;
                View.OnTouchListener onTouchListener = (View.OnTouchListener) touchHandlers.touchListener;
                // The forwarded listener's return value is ignored, and a null listener is
                // skipped.
                if (onTouchListener != null) {
                    onTouchListener.onTouch(view, motionEvent);
                }
                ((GestureHolder) ((o_2) touchHandlers.gestureSource).b_2).detector.onTouchEvent(motionEvent);
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_CANCEL || motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
                    ((MainLooperHandler) touchHandlers.handler).removeMessages(2);
                }
                return true;
        }
    }
}
