package androidx.appcompat.app;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;

/**
 * Stand-in for a COUI card helper: the OS level, and list rows drawn as cards whose corners
 * follow the row's place in the group (1 first, 2 middle, 3 last, 4 only row).
 */
public final class b {
    private b() {
    }

    public static int I() {
        return Build.VERSION.SDK_INT;
    }

    public static void l0(View view, int location) {
        float r = 16 * view.getResources().getDisplayMetrics().density;
        float top = location == 1 || location == 4 ? r : 0;
        float bottom = location == 3 || location == 4 ? r : 0;
        GradientDrawable card = new GradientDrawable();
        card.setColor(0xFFFFFFFF);
        card.setCornerRadii(new float[]{top, top, top, top, bottom, bottom, bottom, bottom});
        view.setBackground(card);
    }
}
