/*
 * Click handler for the popup menu root view held in the owner's c. Action 0 calls c(true) on it
 * and clears the click listener of its f view; any other value calls f() on its l member.
 */
package popupmenu;

import android.view.View;

import androidx.appcompat.app.i0_2;
import com.coui.appcompat.poplist.COUIPopupMenuRootView;

public final class PopupClickListener implements View.OnClickListener {
    public final int actionType;
    public final i0_2 owner;

    public PopupClickListener(i0_2 owner, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            default:
                ((COUIPopupMenuRootView) owner.c).l.f();
                break;
            case 0:
                // The owner's c must hold a COUIPopupMenuRootView, or the cast throws.
                COUIPopupMenuRootView rootView =
                        (COUIPopupMenuRootView) owner.c;
                rootView.c(true);
                rootView.f.setOnClickListener(null);
                break;
        }

    }
}
