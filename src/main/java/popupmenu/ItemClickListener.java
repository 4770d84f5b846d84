/*
 * Item click handler for a menu view's list, with behaviour chosen by mode: mode 0 reports items
 * to itemClickListener and selects them, while any other mode maps positions onto
 * subItemClickListener or the popup's onClickListener.
 */
package popupmenu;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final MenuView owner;

    public ItemClickListener(MenuView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {
        switch (mode) {
            case 0:
                // Only even list positions hold menu items.
                if (position % 2 != 0) {
                    break;
                }
                // Even positions map to item indices by halving, so position 4 is index 2.
                final int index = position / 2;
                if (owner.itemClickListener != null) {
                    owner.itemClickListener.onItemClick(parent, view, index, id);
                }

                // When the list is attached and the index changes, selection is queued as a
                // DeferredSelectRunnable after setPending(false); otherwise the item is selected
                // at once.
                if (owner.listView.getParent() != null
                        && owner.currentPosition != index) {
                    owner.popup.setPending(false);
                    owner.popup.pending = new DeferredSelectRunnable(this,
                            view, index);
                } else {
                    MenuView.selectItem(owner, view, index);
                }
                break;
            default:
                // Odd positions are not filtered here and also halve down. In a compact window the
                // index is shifted by one, so positions 0 and 1 become -1 and go to the popup's
                // click listener.
                int compensatedPosition = position / 2;
                if (owner.locateHelper.isCompactWindow()) {
                    compensatedPosition = compensatedPosition - 1;
                }
                if (compensatedPosition < 0) {
                    if (owner.popup.onClickListener != null) {
                        owner.popup.onClickListener.onClick(view);
                    }
                } else {
                    if (owner.subItemClickListener != null) {
                        owner.subItemClickListener.onItemClick(parent, view,
                                compensatedPosition, id);
                    }
                }
                break;
        }
    }
}
