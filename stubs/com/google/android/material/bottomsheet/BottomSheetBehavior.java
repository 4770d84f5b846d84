package com.google.android.material.bottomsheet;

/**
 * Stand-in for Material's bottom sheet behavior without a sheet view: i(state) records the state
 * asked for (3 expanded, 4 collapsed, 5 hidden, 6 half expanded).
 */
public class BottomSheetBehavior {
    public int state = 4;

    /**
     * Any value is stored here. Material's bottom sheet throws on the dragging and settling
     * states, and ignores hidden when the sheet isn't hideable.
     */
    public void i(int newState) {
        state = newState;
    }
}
