/*
 * Extends LinearLayout in this stub, unlike AndroidX, where ConstraintLayout extends ViewGroup and
 * places children by their constraints.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Stand-in for ConstraintLayout: its children are stacked vertically and centred.
 */
public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }
}
