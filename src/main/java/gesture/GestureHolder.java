/*
 * Wraps one GestureDetector, fixed when the holder is built.
 */
package gesture;

import android.view.GestureDetector;

/**
 * Keeps the gesture detector that a view's touch events are fed to.
 */
public class GestureHolder {
    public final GestureDetector detector;

    public GestureHolder(GestureDetector detector) {
        this.detector = detector;
    }
}
