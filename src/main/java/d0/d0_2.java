package d0;

import android.view.View;

/**
 * View helpers.
 */
public final class d0_2 {
    private d0_2() {
    }

    /**
     * Runs action on the view's next animation frame.
     */
    public static void m(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
