/*
 * Forwards the popup window's dismissal to the menu view's dismiss listener, but only when one is
 * set and dismissEnabled is true.
 */
package popupmenu;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final MenuView owner;

    public PopupDismissListener(MenuView owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        if (owner.dismissListener != null && owner.dismissEnabled) {
            owner.dismissListener.onDismiss();
        }
    }
}
