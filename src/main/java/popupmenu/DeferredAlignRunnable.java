package popupmenu;

import android.view.View;

/**
 * Runs a selection later, using the view and item index captured at click time.
 */
public final class DeferredAlignRunnable implements Runnable {
    public final ItemClickListener owner;
    public final View anchor;
    public final int offset;

    public DeferredAlignRunnable(ItemClickListener owner, View row, int index) {
        this.owner = owner;
        this.anchor = row;
        this.offset = index;
    }

    @Override
    public void run() {
        MenuView.selectItem(owner.owner, anchor, offset);
    }
}
