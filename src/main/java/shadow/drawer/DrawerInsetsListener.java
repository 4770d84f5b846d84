/*
 * Window-insets listener for a DrawerLayout. It keeps the insets in w, sets x when the top system
 * inset is positive, updates drawing and layout, and returns the insets with the system window
 * insets consumed.
 */
package shadow.drawer;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // The cast means this listener works only when set on a DrawerLayout; on any other view it
        // throws ClassCastException.
        DrawerLayout drawerLayout = (DrawerLayout) view;
        boolean hasTopInset = true;
        int systemWindowInsetTop = windowInsets.getSystemWindowInsetTop();
        drawerLayout.w = windowInsets;
        if (systemWindowInsetTop <= 0) {
            hasTopInset = false;
        }
        drawerLayout.x = hasTopInset;
        // Drawing is switched off only when there is no top inset and no background.
        drawerLayout.setWillNotDraw(!hasTopInset && drawerLayout.getBackground() == null);
        drawerLayout.requestLayout();
        return windowInsets.consumeSystemWindowInsets();
    }
}
