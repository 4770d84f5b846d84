/*
 * Passes each press change straight to one fixed view, so its pressed drawable state follows what
 * the caller reports.
 */
package stepper;

import android.view.View;

/**
 * Shows a stepper button's press: the view is pressed while a finger holds it.
 */
public class PressHelper {
    public final View view;

    public PressHelper(View view) {
        this.view = view;
    }

    public void onPressChanged(boolean pressed) {
        view.setPressed(pressed);
    }
}
