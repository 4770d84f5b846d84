package androidx.drawerlayout.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import java.util.ArrayList;

import shadow.drawer.DrawerDragCallback;
import shadow.drawer.DrawerInsetsListener;
import shadow.drawer.DrawerParams;
import viewdrag.DragHelper;

/**
 * Stand-in for the AndroidX drawer layout. Children whose DrawerParams gravity is LEFT (3) or
 * RIGHT (5) are drawers sliding in over the content; g drags the left one and h the right one.
 * k is the combined drag state, s the drawer listeners (none here), w the last window insets and
 * x whether they had a top inset, lockMode the drawers' lock mode (0 unlocked).
 */
public class DrawerLayout extends ViewGroup {
    public final DragHelper g;
    public final DragHelper h;
    public ArrayList s;
    public int k;
    public WindowInsets w;
    public boolean x;
    public int lockMode;

    public DrawerLayout(Context context) {
        super(context);
        final DrawerDragCallback left = new DrawerDragCallback(this, Gravity.LEFT);
        g = new DragHelper(left);
        left.dragHelper = g;
        final DrawerDragCallback right = new DrawerDragCallback(this, Gravity.RIGHT);
        h = new DragHelper(right);
        right.dragHelper = h;
        setOnApplyWindowInsetsListener(new DrawerInsetsListener());
    }

    private static int edge(View child) {
        return Gravity.getAbsoluteGravity(((DrawerParams) child.getLayoutParams()).gravity,
                child.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    public static boolean k(View child) {
        final int edge = edge(child);
        return edge == Gravity.LEFT || edge == Gravity.RIGHT;
    }

    public boolean a(View child, int gravity) {
        return edge(child) == gravity;
    }

    public View d(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (a(getChildAt(i), gravity)) {
                // Two drawers on one edge are allowed here and the first is returned, unlike
                // AndroidX, whose measuring throws for them.
                return getChildAt(i);
            }
        }
        return null;
    }

    public int g(View drawer) {
        // Returns one shared mode whatever drawer is passed, unlike AndroidX, which keeps a lock
        // mode for each edge.
        return lockMode;
    }

    /**
     * Slides the drawer shut.
     */
    public void b(View drawer) {
        final boolean left = a(drawer, Gravity.LEFT);
        final DragHelper helper = left ? g : h;
        helper.capturedView = drawer;
        helper.settleCapturedView(left ? -drawer.getWidth() : getWidth(), drawer.getTop());
    }

    public void n(View drawer, float slideOffset) {
        final DrawerParams params = (DrawerParams) drawer.getLayoutParams();
        if (params.slideOffset != slideOffset) {
            params.slideOffset = slideOffset;
            invalidate();
        }
    }

    /**
     * While a drawer is open, the other children are hidden from accessibility.
     */
    public void p(View drawer, boolean open) {
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            child.setImportantForAccessibility(open && child != drawer
                    ? IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                    : IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        }
    }

    /**
     * An opened drawer takes focus; a closed one gives it up.
     */
    public void o(View drawer) {
        if ((((DrawerParams) drawer.getLayoutParams()).openState & 1) == 1) {
            drawer.requestFocus();
        } else if (drawer.hasFocus()) {
            drawer.clearFocus();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Takes the sizes as given whatever the spec mode, unlike AndroidX, which requires EXACTLY
        // specs and throws otherwise outside edit mode.
        final int width = MeasureSpec.getSize(widthSpec);
        final int height = MeasureSpec.getSize(heightSpec);
        setMeasuredDimension(width, height);
        final int exactHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            final int childWidth = k(child)
                    ? getChildMeasureSpec(widthSpec, 0, child.getLayoutParams().width)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            child.measure(childWidth, exactHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            final int childWidth = child.getMeasuredWidth();
            int left = 0;
            if (k(child)) {
                final int shown = Math.round(childWidth
                        * ((DrawerParams) child.getLayoutParams()).slideOffset);
                left = a(child, Gravity.LEFT) ? shown - childWidth : width - shown;
            }
            // Children's margins are not applied here, unlike AndroidX, which offsets and measures
            // children by their margins.
            child.layout(left, 0, left + childWidth, child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof DrawerParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new DrawerParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                Gravity.NO_GRAVITY);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new DrawerParams(p.width, p.height, Gravity.NO_GRAVITY);
    }
}
