/*
 * Insets listener whose extra step is chosen by kind. Kind 1 stores each incoming insets on the
 * AppRecoverActivity target, and every kind then hands the insets to the view's own handling and
 * returns its result.
 */
package insets;

import android.view.View;
import android.view.WindowInsets;

import com.oplus.apprecover.view.AppRecoverActivity;

/**
 * Window insets listener chosen by kind; kind 1 keeps the main screen's latest insets before the
 * view applies them.
 */
public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Object target;
    public final int kind;

    public WindowInsetsListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        if (kind == 1) {
            ((AppRecoverActivity) target).windowInsets = insets;
        }
        return view.onApplyWindowInsets(insets);
    }
}
