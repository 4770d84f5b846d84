/*
 * Ties a dialog container's blur to its window lifetime, using the controller's shared callbacks
 * and blur helper. Attaching registers the callbacks on the host and applies the blur; detaching
 * undoes the registration, releases the helper and removes this listener.
 */
package dialog.blur;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.g_2;

public final class BlurAttachListener implements View.OnAttachStateChangeListener {
    public final AlertBlurController controller;

    public BlurAttachListener(AlertBlurController alertBlurController) {
        this.controller = alertBlurController;
    }

    @Override
    public final void onViewAttachedToWindow(View alertContainer) {
        g_2 host;
        BlurComponentCallbacks blurComponentCallbacks;
        AlertBlurController alertBlurController = this.controller;
        host = (g_2) alertBlurController.host;
        blurComponentCallbacks = alertBlurController.componentCallbacks;
        host.a.registerComponentCallbacks(blurComponentCallbacks);
        // Exceptions from applying the blur are only logged, so attaching never throws and the
        // callbacks stay registered.
        try {
            AlertBlurController.operateBlur(alertBlurController, alertContainer);
        } catch (Exception e) {
            Log.e("COUIAlertDialogBuilder", "operateBlur error message:" + e.getMessage());
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View alertContainer) {
        g_2 host;
        BlurComponentCallbacks blurComponentCallbacks;
        AlertBlurController alertBlurController = this.controller;
        blurComponentCallbacks = alertBlurController.componentCallbacks;
        if (blurComponentCallbacks != null) {
            host = (g_2) alertBlurController.host;
            host.a.unregisterComponentCallbacks(blurComponentCallbacks);
        }
        alertBlurController.blurHelper.release();
        // Removing itself makes the listener one-shot: a later re-attach of this view neither
        // re-registers callbacks nor reapplies blur.
        alertContainer.removeOnAttachStateChangeListener(this);
    }
}
