/*
 * Relays every configuration change to an AlertBlurController so it reapplies its blur, and
 * ignores low-memory calls.
 */
package dialog.blur;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

/**
 * Blurs again after a configuration change, which may change the dialog's window.
 */
public class BlurComponentCallbacks implements ComponentCallbacks {
    public final AlertBlurController controller;

    public BlurComponentCallbacks(AlertBlurController controller) {
        this.controller = controller;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reapplies on any change, whatever newConfig holds; the new configuration itself is not
        // passed on.
        controller.reapply();
    }

    /**
     * The blur holds no memory of its own to give back.
     */
    @Override
    public void onLowMemory() {
    }
}
