/*
 * Gives a switch view an outline shaped as a smooth rounded rectangle. Each getOutline call copies
 * the switch's float track rectangle T into the reused integer bounds and passes it to a new
 * OplusOutlineAdapter that wraps the supplied Outline. The corner radius is computed from the
 * bounds and the switch's vertical scale.
 */
package app.jalbeza;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.coui.appcompat.couiswitch.COUISwitch;
import com.oplus.graphics.OplusOutlineAdapter;

public final class JalbeZaProvider extends ViewOutlineProvider {
    public final COUISwitch switchView;

    public final Rect bounds;
    public OplusOutlineAdapter outlineAdapter;

    public JalbeZaProvider(COUISwitch switchView) {
        this.switchView = switchView;
        this.bounds = new Rect();
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        outlineAdapter = new OplusOutlineAdapter(outline, 1);

        RectF trackBounds = switchView.T;

        // Each cast truncates toward zero, so an edge at 10.7 becomes 10 and the outline can be up
        // to a pixel smaller than the track.
        bounds.left = (int) trackBounds.left;
        bounds.top = (int) trackBounds.top;
        bounds.right = (int) trackBounds.right;
        bounds.bottom = (int) trackBounds.bottom;

        // Fully rounded ends, following the switch's vertical scale
        float corner = bounds.height() * switchView.getScaleY() / 2;
        outlineAdapter.setSmoothRoundRect(bounds, corner);
    }
}
