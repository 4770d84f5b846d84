/*
 * Drives an app bar's divider line from the screen position of the scrolling content: as the first
 * visible child rises toward and under the bar, the divider fades in and widens from inset margins
 * to full width. onStartNestedScroll serves only as a hook. On the first vertical scroll whose
 * content leaves at most the bar's height uncovered, it records the bar height, the scroll target
 * and the divider, derives the thresholds, then attaches a ScrollChangeListener built with this
 * behavior. updateDividerAppearance, also run from the AbsListView onScroll callback, reads that
 * scroll target, so this setup has to happen first.
 */
package com.oplus.apprecover.view.widget;

import com.oplus.apprecover.R$id;
import com.oplus.apprecover.R$dimen;
import listener.ScrollChangeListener;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class SecondToolbarBehavior extends CoordinatorLayout.Behavior<View> implements AbsListView.OnScrollListener {
    /**
     * Reused buffer for getLocationOnScreen; index 1 holds the on-screen y.
     */
    public final int[] screenLocation = new int[2];
    // divider view
    public View dividerView;
    // scroll view
    public View scrollTarget;
    /**
     * Measured app bar height; 0 means setup has not run yet.
     */
    public int maxOffset;
    public int alphaThreshold;
    /**
     * Full side margin of the divider, twice common_margin.
     */
    public int marginOffset;
    public int currentTop;
    public Resources resources;
    public int dividerThreshold;
    public int marginThreshold;
    public int alphaRange;
    public int widthRange;
    public AppBarLayout.LayoutParams dividerLayoutParams;
    // first visible child of the scroll view
    public View firstVisibleChild;

    public SecondToolbarBehavior() {
        super();
    }

    /**
     * Only this constructor loads the ranges; the no-argument one leaves them and marginOffset at
     * 0.
     */
    public SecondToolbarBehavior(Context context, AttributeSet attrs) {
        super();
        resources = context.getResources();
        marginOffset = resources.getDimensionPixelOffset(R$dimen.common_margin) * 2;
        alphaRange = resources.getDimensionPixelOffset(R$dimen.line_alpha_range_change_offset);
        widthRange = resources.getDimensionPixelOffset(R$dimen.divider_width_change_offset);
    }

    @Override
    public final boolean onStartNestedScroll(
            CoordinatorLayout coordinatorLayout,
            View child,
            View directTargetChild,
            View target,
            int nestedScrollAxes,
            int type) {
        final AppBarLayout appBarLayout = (AppBarLayout) child;
        // Only vertical scrolls count, and only when the coordinator height minus the
        // directTargetChild height is at most the app bar height.
        if ((nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL)
                != 0) {
            // For example, a 1000 px coordinator with a 900 px child and a 120 px bar gives 100 ≤
            // 120, so setup proceeds.
            if (coordinatorLayout.getHeight()
                    - directTargetChild.getHeight()
                    <= appBarLayout.getHeight()) {
                // Makes setup run once per behavior instance; later scroll starts only re-register
                // the listener.
                if (maxOffset <= 0) {
                    maxOffset = appBarLayout.getMeasuredHeight();
                    scrollTarget = target;
                    dividerView = appBarLayout.findViewById(R$id.divider_line);
                    dividerLayoutParams = (AppBarLayout.LayoutParams) dividerView.getLayoutParams();
                    dividerView.getWidth();
                    dividerView.getLayoutParams();
                    appBarLayout.getMeasuredWidth();

                    // Offset when drawing starts
                    alphaThreshold = maxOffset - alphaRange;
                    // Worked example: bar 200, alphaRange 40 and widthRange 30 give alphaThreshold
                    // and marginThreshold 160 and dividerThreshold 130.
                    marginThreshold = alphaThreshold;
                    dividerThreshold = marginThreshold - widthRange;
                }
                // setOnScrollChangeListener replaces any earlier listener, so repeated scroll
                // starts don't stack listeners.
                target.setOnScrollChangeListener(new ScrollChangeListener(this, 0));
            }
        }
        // Returning false declines the nested scroll, so CoordinatorLayout sends this behavior no
        // further nested-scroll calls; updates arrive through the listeners instead.
        return false;
    }

    // Finds the first visible child of the scroll view, falling back to the scroll view itself
    private void findVisibleChild() {
        // The result is cached, so the child found first keeps being used even if visibilities
        // change later.
        if (firstVisibleChild == null && (scrollTarget instanceof ViewGroup)) {
            ViewGroup parent = (ViewGroup) scrollTarget;
            if (parent.getChildCount() > 0) {
                for (int i = 0; i < parent.getChildCount(); i++) {
                    if (parent.getChildAt(i).getVisibility() == View.VISIBLE) {
                        firstVisibleChild = parent.getChildAt(i);
                        break;
                    }
                }
            }
        }
        if (firstVisibleChild == null) {
            firstVisibleChild = scrollTarget;
        }
    }

    public final void updateDividerAppearance() {
        findVisibleChild();
        firstVisibleChild.getLocationOnScreen(screenLocation);
        currentTop = screenLocation[1];

        if (dividerView != null) {
            int offset;

            {
                // With the example thresholds 160 and 200: top 150 gives alpha 1, top 180 gives
                // offset 20 and alpha 0.5, and top 250 gives offset 0 and alpha 0.
                if (currentTop < alphaThreshold) {
                    offset = alphaRange;
                } else if (currentTop > maxOffset) {
                    offset = 0;
                } else {
                    offset = maxOffset - currentTop;
                }
            }

            offset = Math.abs(offset);
            if (currentTop > alphaThreshold) {
                dividerView.setAlpha((float) offset / alphaRange);
            } else {
                dividerView.setAlpha(1);
            }

            {
                // With 130, 160 and widthRange 30: top 145 gives offset 15, coe 0.5 and half of
                // marginOffset on each side; top 170 gives coe 1 and full margins; top 130 or less
                // gives 0 margins.
                if (currentTop < dividerThreshold) {
                    offset = widthRange;
                } else if (currentTop > marginThreshold) {
                    offset = 0;
                } else {
                    offset = marginThreshold - currentTop;
                }
            }

            offset = Math.abs(offset);

            if (currentTop > dividerThreshold) {
                float coe = 1 - (float) offset / widthRange;
                dividerLayoutParams.setMargins(
                        (int) (coe * marginOffset),
                        dividerLayoutParams.topMargin,
                        (int) (coe * marginOffset),
                        dividerLayoutParams.bottomMargin);
                // Setting the params again makes the view lay out with the new margins.
                dividerView.setLayoutParams(dividerLayoutParams);
            } else {
                dividerLayoutParams.setMargins(
                        0,
                        dividerLayoutParams.topMargin,
                        0,
                        dividerLayoutParams.bottomMargin);
                dividerView.setLayoutParams(dividerLayoutParams);
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(
            AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Each list scroll callback re-runs the divider update.
        updateDividerAppearance();
    }
}
