/*
 * Captures a clicked row's view and index and later hands them, with the listener's owner, to
 * MenuView.selectItem.
 */
package popupmenu;

import android.view.View;

/**
 * Runs a selection later, using the view and item index captured at click time.
 */
public final class DeferredSelectRunnable implements Runnable {
    public final ItemClickListener owner;
    public final View row;
    public final int index;

    public DeferredSelectRunnable(ItemClickListener owner, View row, int index) {
        this.owner = owner;
        this.row = row;
        this.index = index;
    }

    @Override
    public void run() {
        MenuView.selectItem(owner.owner, row, index);
    }
}
