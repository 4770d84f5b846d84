/*
 * Contract for one placement input: its type, barrier side, outsets and frame, plus whether the
 * rule applies.
 */
package popupmenu;

import android.graphics.Rect;

/**
 * A frame that a popup menu's placement must respect. Types: 0 display frame, 1 sub menu bounds,
 * 2 barrier, 3 main menu bounds, 4 anchor. Barrier directions: left 0, top 1, right 2, bottom 3,
 * none -1.
 */
public interface PopupMenuRule {
    int getType();

    int getBarrierDirection();

    Rect getOutsets();

    Rect getDisplayFrame();

    boolean getPopupMenuRuleEnabled();
}
