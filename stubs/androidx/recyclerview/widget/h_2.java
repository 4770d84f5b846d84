package androidx.recyclerview.widget;

import android.view.View;

/**
 * Stand-in for the COUI divider info of a list row: b and d are the start and end insets, c tells
 * whether a divider goes below the row, e is the view the divider starts under.
 */
public interface h_2 {
    int b();

    boolean c();

    int d();

    default View e() {
        return null;
    }
}
