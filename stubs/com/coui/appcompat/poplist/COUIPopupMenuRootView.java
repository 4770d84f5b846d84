package com.coui.appcompat.poplist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the COUI popup list's root view: f is the mask behind the menus, l the owner asked
 * to close the whole popup, and c(animate) hides the menus above the mask.
 */
public class COUIPopupMenuRootView extends FrameLayout {
    public final View f;
    public Closer l;

    public interface Closer {
        void f();
    }

    public COUIPopupMenuRootView(Context context) {
        super(context);
        f = new View(context);
        addView(f, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void c(boolean animate) {
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child == f) {
                continue;
            }
            if (animate) {
                child.animate().alpha(0f).withEndAction(() -> child.setVisibility(GONE));
            } else {
                child.setVisibility(GONE);
            }
        }
    }
}
