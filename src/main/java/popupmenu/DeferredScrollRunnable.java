/*
 * Deferred task that scrolls a builder's menu view to a target view with fixed offsets, and does
 * nothing if the builder is disabled when it runs.
 */
package popupmenu;

import android.view.View;

import com.coui.appcompat.progressbar.o_2;

public final class DeferredScrollRunnable implements Runnable {
    public final o_2 helper;
    public final View target;
    public final int offsetX;
    public final int offsetY;

    public DeferredScrollRunnable(o_2 helper, View target, int offsetX, int offsetY) {
        this.helper = helper;
        this.target = target;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public void run() {
        // The cast throws ClassCastException if the held object is not a PopupMenuBuilder.
        PopupMenuBuilder builder = (PopupMenuBuilder) helper.b_2;
        if (builder.enabled) {
            builder.menuView.scrollToView(target, offsetX, offsetY);
        }
    }
}
