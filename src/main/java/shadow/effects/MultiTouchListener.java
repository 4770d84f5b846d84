package shadow.effects;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.h_2;

import app.layout.UpdateAgent;

import com.coui.appcompat.input.COUILockScreenPwdInputLayout;
import com.coui.appcompat.progressbar.o_2;
import com.coui.appcompat.stepper.COUIStepperView;

import gesture.GestureHolder;

import stepper.PressHelper;

/**
 * mode sets the type of target: 0 COUILockScreenPwdInputLayout, 1 PressHelper, anything else
 * UpdateAgent.
 */
public final class MultiTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public MultiTouchListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                COUILockScreenPwdInputLayout cOUILockScreenPwdInputLayout = (COUILockScreenPwdInputLayout) obj;
                // Touches are ignored only while d is set and fewer inputs than the minimum have
                // been entered.
                if (!cOUILockScreenPwdInputLayout.g.d || cOUILockScreenPwdInputLayout.g.getMinInputCount() <= cOUILockScreenPwdInputLayout.g.getInputCount()) {
                    // Actions: 0 down sets g(true), 1 up clears g and clicks, 3 cancel clears g.
                    int action = motionEvent.getAction();
                    if (action != 0) {
                        if (action != 1) {
                            if (action == 3) {
                                cOUILockScreenPwdInputLayout.g(false);
                            }
                        } else {
                            cOUILockScreenPwdInputLayout.g(false);
                            view.performClick();
                        }
                    } else {
                        cOUILockScreenPwdInputLayout.g(true);
                    }
                }
                // Returning false lets the view's own touch handling still run.
                return false;
            case 1:
                int i = COUIStepperView.j;
                if (motionEvent.getActionMasked() == 0) {
                    ((PressHelper) obj).onPressChanged(true);
                }
                // The press also ends on cancel, so the press state never stays on.
                if (motionEvent.getActionMasked() == 1 || motionEvent.getActionMasked() == 3) {
                    ((PressHelper) obj).onPressChanged(false);
                }
                return false;
            default:
                UpdateAgent updateAgent = (UpdateAgent) obj;
                View.OnTouchListener onTouchListener = (View.OnTouchListener) updateAgent.touchListener;
                // The optional touchListener sees each event first. Its result is ignored.
                if (onTouchListener != null) {
                    onTouchListener.onTouch(view, motionEvent);
                }
                ((GestureDetector) ((GestureHolder) ((o_2) updateAgent.gestureSource).b_2).detector).onTouchEvent(motionEvent);
                // Message 2 is dropped when the gesture ends by up or cancel.
                if (motionEvent.getActionMasked() == 3 || motionEvent.getActionMasked() == 1) {
                    ((h_2) updateAgent.handler).removeMessages(2);
                }
                // Consumes every event, so the view's own onTouchEvent never runs.
                return true;
        }
    }
}
