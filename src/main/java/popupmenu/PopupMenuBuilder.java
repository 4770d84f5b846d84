/*
 * Creates a MenuView for the given context and anchor and looks up the input method manager;
 * enabled starts true and is checked by DeferredScrollRunnable before it scrolls.
 */
package popupmenu;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import listener.PopupListener;

public final class PopupMenuBuilder {
    public final MenuView menuView;
    public final InputMethodManager inputMethodManager;
    public PopupListener dismissListener;
    public boolean enabled = true;

    public PopupMenuBuilder(Context context, View anchorView) {
        menuView = new MenuView(context);
        // A null anchor leaves the MenuView's anchor as constructed.
        if (anchorView != null) {
            menuView.anchorView = anchorView;
        }
        inputMethodManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
