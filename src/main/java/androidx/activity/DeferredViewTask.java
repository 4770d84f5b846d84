/*
 * Deferred runnable that dispatches on kind and casts target to match: a ButtonSizeAdaptHelper for
 * 19 and a DrawerDragCallback for 14. Any other kind does nothing.
 */
package androidx.activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import shadow.drawer.DrawerDragCallback;
import shadow.drawer.DrawerParams;
import widget.ButtonSizeAdaptHelper;

/**
 * Runnable whose work depends on the kind: 19 lays a ButtonSizeAdaptHelper's button out again
 * after its size or text changed; 14 lets a closed drawer peek out after its edge was touched.
 */
public final class DeferredViewTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredViewTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 19) {
            ButtonSizeAdaptHelper helper = (ButtonSizeAdaptHelper) target;
            // A helper whose button is gone has nothing to lay out, so the task is skipped.
            if (helper.button != null) {
                helper.refreshLayout();
                // Runs after refreshLayout, so needLimitMaxWidth is read once the layout has been
                // refreshed.
                helper.button.setNeedLimitMaxWidth(helper.needLimitMaxWidth());
            }
        } else if (kind == 14) {
            DrawerDragCallback callback = (DrawerDragCallback) target;
            DrawerLayout drawerLayout = callback.drawerLayout;
            View drawer = drawerLayout.d(callback.gravity);
            // Peeking starts only when the drawer exists, drawerLayout.g reports 0 for it, and the
            // drag helper holds no view, so a drag already under way is never taken over.
            if (drawer != null && drawerLayout.g(drawer) == 0 && callback.dragHelper.capturedView == null) {
                ((DrawerParams) drawer.getLayoutParams()).peeking = true;
                callback.dragHelper.captureView(drawer, -1);
            }
        }
    }
}
