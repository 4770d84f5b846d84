/*
 * Works out where a popup menu goes. It collects screen rects, margins and menu sizes that the
 * rule objects read through their helper reference, and it runs placement rules against one shared
 * LocateParams. The constructor reads margins and overlaps from resources and builds each rule
 * with a back reference to this helper. applyRulesToView feeds in rules found in the view tree,
 * and locate runs the vertical and horizontal placement. Rects and location arrays are allocated
 * once and reused, so each pass overwrites the previous results.
 */
package popupmenu;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.i0_2;

import com.coui.component.responsiveui.ResponsiveUIModel;
import com.coui.component.responsiveui.window.WindowTotalSizeClass;
import com.support.poplist.R;

import logging.DebugLogger;

public final class PopupMenuLocateHelper {
    /**
     * Evaluated once at class load; either the app debug flag or the platform log level turns on
     * the placement logs.
     */
    public static final boolean DEBUG = DebugLogger.enabled
            || Log.isLoggable("PopupMenuLocateHelper", Log.DEBUG);
    public final Rect displayFrame = new Rect();
    public final Rect anchorBounds = new Rect();
    public final Rect subMenuBounds = new Rect();
    public final Rect availableBounds = new Rect();
    public final Rect mainMenuBounds = new Rect();
    public final Rect tempBounds = new Rect();
    public final int[] anchorLocation = new int[2];
    public final int[] windowLocation = new int[2];
    public final int[] screenLocation = new int[2];
    public final LocateParams locateState;
    public final i0_2 ruleRecord;
    public final MainMenuInsetRule displayFrameRule;
    public final CutoutInsetRule leftRule;
    public final CutoutInsetRule rightRule;
    public final CutoutInsetRule topRule;
    public final AnchorInsetRule endRule;
    public final boolean enabled;
    public final VerticalLocateRule verticalRule;
    public final HorizontalLocateRule horizontalRule;
    public final MainMenuInsetRule subRule;
    public final CutoutInsetRule cutoutRule;
    public final AnchorInsetRule startRule;
    public final AnchorInsetRule yRule;
    public final MainMenuInsetRule extraRule;
    public final BottomInsetRule barrierRule;
    public final MainMenuInsetRule mainRule;
    public ResponsiveUIModel responsiveModel;
    public DisplayCutout displayCutout;
    public int statusBarMargin = 0;
    public int navigationBarMargin = 0;
    public int minGapToTop = 0;
    public int mainMenuHeight;
    public int mainMenuWidth;
    public int mainMenuMaxWidth;
    public int mainMenuShrinkWidth = 0;
    public int horizontalOverlap = 0;
    public int subMenuWidth;
    public int verticalOverlap = 0;
    public int offsetX = 0;
    public int offsetY = 0;
    public boolean isRtl;
    public boolean reversed = false;
    public boolean initialized = false;

    public PopupMenuLocateHelper(Context context) {
        statusBarMargin = context.getResources()
                .getDimensionPixelOffset(
                        R.dimen.coui_popup_list_window_top_status_bar_margin);
        navigationBarMargin = context.getResources()
                .getDimensionPixelOffset(R.dimen
                        .coui_popup_list_window_bottom_navigation_bar_margin);
        minGapToTop = context.getResources()
                .getDimensionPixelOffset(R.dimen
                        .coui_popup_list_window_min_gap_to_top);
        mainMenuShrinkWidth = context.getResources()
                .getDimensionPixelOffset(R.dimen
                        .coui_popup_list_window_main_menu_shrink_width);
        horizontalOverlap = context.getResources()
                .getDimensionPixelOffset(
                        R.dimen
                                .coui_popup_list_window_horizontal_overlap_between_main_and_sub_menu);
        verticalOverlap = context.getResources()
                .getDimensionPixelOffset(
                        R.dimen
                                .coui_popup_list_window_vertical_overlap_between_main_and_sub_menu);
        final LocateParams params = new LocateParams();
        params.windowBounds = new Rect();
        params.anchorBounds = new Rect();
        params.target = new Rect();
        params.displayFrame = new Rect();
        params.mainMenuBounds = new Rect();
        params.subMenuBounds = new Rect();
        params.barrierBounds = new Rect();
        params.outsetBounds = new Rect();
        params.tempBounds = new Rect();
        params.offsetX = 0;
        params.offsetY = 0;
        params.constrained = false;
        locateState = params;
        ruleRecord = new i0_2(6);
        // VERTICAL_OUTSETS is static, so each new helper overwrites it for all rules with its own
        // context's gap, applied equally to top and bottom.
        final int verticalOutsetSize = context.getResources()
                .getDimensionPixelOffset(
                        R.dimen
                                .coui_popup_list_window_default_vertical_gap_to_anchor);
        PopupMenuLocateHelper.VERTICAL_OUTSETS.set(0, verticalOutsetSize, 0,
                verticalOutsetSize);

        // The type value chooses behaviour: MainMenuInsetRule uses 0 for the display frame, 1 for
        // the sub-menu, 2 for the sub-menu with vertical outsets and 3 for the main menu;
        // CutoutInsetRule uses 0 left, 1 right, 2 top and 3 cutout side.
        this.displayFrameRule = new MainMenuInsetRule(this, 0);
        this.leftRule = new CutoutInsetRule(this, 0);
        this.rightRule = new CutoutInsetRule(this, 1);
        this.topRule = new CutoutInsetRule(this, 2);
        this.barrierRule = new BottomInsetRule(this);
        this.cutoutRule = new CutoutInsetRule(this, 3);
        this.mainRule = new MainMenuInsetRule(this, 1);
        this.subRule = new MainMenuInsetRule(this, 2);
        this.extraRule = new MainMenuInsetRule(this, 3);
        this.yRule = new AnchorInsetRule(this, 2);
        this.verticalRule = new VerticalLocateRule(this);
        this.horizontalRule = new HorizontalLocateRule(this);
        this.enabled = true;
        this.startRule = new AnchorInsetRule(this, 3);
        this.endRule = new AnchorInsetRule(this, 4);
        new AnchorInsetRule(this, 0);
        new AnchorInsetRule(this, 1);
    }

    public boolean isCompactWindow() {
        // Without a responsive model, the window is never treated as compact.
        return responsiveModel != null
                && responsiveModel.windowSizeClass().getWindowTotalSizeClass()
                == WindowTotalSizeClass.Compact;
    }

    public void applyRulesToView(View view) {
        // Invisible and gone views are skipped along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof PopupMenuRule) {
            final PopupMenuRule rule = (PopupMenuRule) view;
            // Only rules of type 2 are handed to ruleRecord, together with the shared state.
            if (rule.getType() == 2) {
                ruleRecord.d(rule, locateState);
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            // Children are visited depth first in child order, so rules earlier in the tree are
            // handed over first.
            for (int i = 0, count = group.getChildCount(); i < count; i++) {
                applyRulesToView(group.getChildAt(i));
            }
        }
    }

    public void locate(int maxWidth, int maxHeight) {
        // Per-pass values are cleared first so that results from an earlier locate do not carry
        // over into the rules.
        reversed = false;
        offsetX = 0;
        offsetY = 0;
        locateState.getWindow(availableBounds);
        // Menu size is capped by the available area: maxHeight 1500 in an area 1200 high gives
        // mainMenuHeight 1200, which VerticalLocateRule then uses.
        mainMenuMaxWidth = Math.min(maxWidth, Math.abs(availableBounds.width()));
        mainMenuHeight = Math.min(maxHeight, Math.abs(availableBounds.height()));
        // Order matters: verticalRule sets the target's top and height, then horizontalRule copies
        // offsetX and offsetY and clamps the target inside availableBounds.
        ruleRecord.d(yRule, locateState);
        ruleRecord.d(verticalRule, locateState);
        ruleRecord.d(horizontalRule, locateState);
        locateState.reset();
        // The record object is read as a StringBuilder; if it is null, an error is logged in place
        // of the record.
        final StringBuilder record = (StringBuilder) ruleRecord.c;
        if (record != null) {
            DebugLogger.debug("PopupMenuRuleExecutor", record.toString());
        } else {
            DebugLogger.error("PopupMenuRuleExecutor",
                    "No config rules record! Not initialized!");
        }
    }

    /**
     * Shared empty outsets returned by rules that add none; changing it would affect every rule
     * that returns it.
     */
    public static final Rect NO_OUTSETS = new Rect();
    public static final Rect VERTICAL_OUTSETS = new Rect();
}
