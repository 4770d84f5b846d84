/*
 * Scroll listener whose action is chosen by kind. Kind 0 casts target to SecondToolbarBehavior and
 * refreshes its divider on every scroll; other kinds do nothing.
 */
package listener;

import android.view.View;

import com.oplus.apprecover.view.widget.SecondToolbarBehavior;

/**
 * kind 0: every scroll of the watched view updates the app bar divider of the SecondToolbarBehavior
 * target.
 */
public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final Object target;
    public final int kind;

    public ScrollChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The scroll offsets passed in are ignored here.
        if (kind == 0) {
            ((SecondToolbarBehavior) target).updateDividerAppearance();
        }
    }
}
