/*
 * Ties a BlurController to one dialog window. operateBlur writes the blur radius and
 * FLAG_BLUR_BEHIND into the root view's window params and pushes them with updateViewLayout. The
 * controller's onChange reruns it for the remembered container.
 */
package dialog.blur;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.g_2;

import app.uicore.BlurController;

/**
 * Blurs what lies behind an alert dialog's window while window blur is allowed, and blurs again
 * when that permission or the configuration changes. host holds the dialog's parameters.
 */
public class AlertBlurController {
    public static final int BLUR_RADIUS_DP = 32;
    public final Object host;
    public final BlurController blurHelper;
    public final BlurComponentCallbacks componentCallbacks;
    /**
     * The container last blurred for, null before the first time.
     */
    public View container;

    public AlertBlurController(g_2 host) {
        this.host = host;
        blurHelper = new BlurController(host.a, new Handler(Looper.getMainLooper()));
        componentCallbacks = new BlurComponentCallbacks(this);
        // Set after blurHelper exists, so every switch flip reapplies to the current container.
        blurHelper.onChange = this::reapply;
    }

    public void reapply() {
        // Before the first operateBlur there is nothing to update.
        if (container != null) {
            operateBlur(this, container);
        }
    }

    /**
     * Sets or clears the blur behind the window holding container. A view not in a window is
     * only remembered.
     */
    public static void operateBlur(AlertBlurController controller, View container) {
        // Remembered before the window check, so a later reapply can try again once the view is
        // attached.
        controller.container = container;
        final View root = container.getRootView();
        if (!(root.getLayoutParams() instanceof WindowManager.LayoutParams)
                || !root.isAttachedToWindow()) {
            return;
        }
        final WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
        final boolean on = controller.blurHelper.isBlurEnabled();
        // The radius is in pixels: 32 dp at density 2.625 gives 84 px, and it is 0 when blur is
        // off.
        params.setBlurBehindRadius(on ? Math.round(BLUR_RADIUS_DP
                * container.getResources().getDisplayMetrics().density) : 0);
        if (on) {
            params.flags |= WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        } else {
            params.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        }
        // updateViewLayout applies the changed params to the live window.
        controller.blurHelper.windowManager.updateViewLayout(root, params);
    }
}
