package shadow.drawer;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        DrawerLayout drawerLayout = (DrawerLayout) view;
        boolean z = true;
        int systemWindowInsetTop = windowInsets.getSystemWindowInsetTop();
        DrawerLayout drawerLayout2 = (DrawerLayout) drawerLayout;
        drawerLayout2.w = windowInsets;
        // x is true only when the top system inset is positive.
        if (systemWindowInsetTop <= 0) {
            z = false;
        }
        drawerLayout2.x = z;
        // Drawing stays enabled while x is true or a background is set.
        drawerLayout2.setWillNotDraw(!z && drawerLayout2.getBackground() == null);
        drawerLayout2.requestLayout();
        // Returns the insets with the system window part consumed.
        return windowInsets.consumeSystemWindowInsets();
    }
}
