/*
 * Extends LinearLayout in this stub, unlike AndroidX, where CoordinatorLayout extends ViewGroup
 * and lays children out through their behaviours.
 */
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for the AndroidX CoordinatorLayout: stacks its children top to bottom (an app bar over
 * the content, where the app bar scrolling behaviour would place them); a child may name a
 * Behavior class in the layout attribute layout_behavior, and the behaviours are offered the
 * nested scrolls that start in the content.
 */
public class CoordinatorLayout extends LinearLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        boolean accepted = false;
        // Gone children are asked too and no answer is recorded per child, unlike AndroidX, which
        // skips gone children and records each acceptance.
        for (int n = 0; n < getChildCount(); n++) {
            View view = getChildAt(n);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof LayoutParams && ((LayoutParams) params).behavior != null) {
                accepted |= ((LayoutParams) params).behavior.onStartNestedScroll(this, view, child, target, axes, 0);
            }
        }
        return accepted;
    }

    /** Layout params holding the Behavior made from the child's layout_behavior class name. */
    public static class LayoutParams extends LinearLayout.LayoutParams {
        public Behavior behavior;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            for (int n = 0; n < attrs.getAttributeCount(); n++) {
                if ("layout_behavior".equals(attrs.getAttributeName(n))) {
                    // The name is loaded as given, unlike AndroidX, which also resolves a name
                    // starting with a dot against the app's package.
                    String name = attrs.getAttributeValue(n);
                    try {
                        behavior = (Behavior) Class.forName(name, true, context.getClassLoader())
                                .getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException("Could not inflate Behavior subclass " + name, e);
                    }
                }
            }
        }
    }

    /** What a child does when the coordinator's content starts a nested scroll. */
    public abstract static class Behavior<V extends View> {
        public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild,
                View target, int axes, int type) {
            return false;
        }
    }
}
