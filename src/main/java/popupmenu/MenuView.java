/*
 * Popup window holding a single-choice main list and a second popup, SubMenu, for the chosen row's
 * items. Clicks on the two lists go to ItemClickListener instances tagged 0 and 1. SubMenu closes
 * itself through the main-thread handler and then runs one queued task, so a new selection can
 * wait until the old sub menu is gone.
 */
package popupmenu;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import listener.PopupListener;

/**
 * Two-level popup list. The main rows sit at the even positions of listView (odd positions are
 * dividers); choosing a row opens its sub menu, popup, beside that row.
 */
public class MenuView extends PopupWindow {
    public final ListView listView;
    public final SubMenu popup;
    public final PopupMenuLocateHelper locateHelper;
    public View anchorView;
    public AdapterView.OnItemClickListener itemClickListener;
    public AdapterView.OnItemClickListener subItemClickListener;
    public PopupListener dismissListener;
    /**
     * While false, dismissals are not passed on to dismissListener.
     */
    public boolean dismissEnabled = true;
    /**
     * Index of the chosen main row, -1 before any.
     */
    public int currentPosition = -1;

    public MenuView(Context context) {
        super(context);
        listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(new ItemClickListener(this, 0));
        setContentView(listView);
        setOnDismissListener(new PopupDismissListener(this));
        popup = new SubMenu(context);
        popup.listView.setOnItemClickListener(new ItemClickListener(this, 1));
        locateHelper = new PopupMenuLocateHelper(context);
    }

    /**
     * Marks main row index as chosen and opens the sub menu beside its view. A row that is not
     * on screen only gets marked.
     */
    public static void selectItem(MenuView menu, View row, int index) {
        menu.currentPosition = index;
        // Rows sit at even list positions, so main index 2 checks list position 4.
        menu.listView.setItemChecked(index * 2, true);
        // A sub menu that is already showing stays where it is and is not moved to the new row.
        if (row.isAttachedToWindow() && !menu.popup.isShowing()) {
            // x is the row width, so the sub menu sits to the row's right; y of minus the row
            // height lifts it from below the row to level with the row's top.
            menu.popup.showAsDropDown(row, row.getWidth(), -row.getHeight());
        }
    }

    /**
     * Scrolls the main list until target shows with offsetX and offsetY to spare around it.
     */
    public void scrollToView(View target, int offsetX, int offsetY) {
        // The rectangle is the target's bounds grown by the offsets on every side; false lets the
        // scroll animate.
        listView.requestChildRectangleOnScreen(target, new Rect(-offsetX, -offsetY,
                target.getWidth() + offsetX, target.getHeight() + offsetY), false);
    }

    /**
     * The sub menu window. pending is a selection waiting for the sub menu to close.
     */
    public static class SubMenu extends PopupWindow {
        public final ListView listView;
        public final Handler handler = new Handler(Looper.getMainLooper());
        public Runnable pending;
        /**
         * Gets clicks on the sub menu's header rows.
         */
        public View.OnClickListener onClickListener;

        public SubMenu(Context context) {
            super(context);
            listView = new ListView(context);
            setContentView(listView);
            // Every way the window closes leads to runPending.
            setOnDismissListener(this::runPending);
        }

        /**
         * Closes the sub menu, with or without its animation, once the current event has been
         * handled; whatever pending holds by then runs after it has closed.
         */
        public void setPending(boolean animate) {
            // Style 0 turns the animation off; -1 keeps the default one.
            setAnimationStyle(animate ? -1 : 0);
            handler.post(() -> {
                if (isShowing()) {
                    dismiss();
                } else {
                    // The window is already closed, so the dismiss listener won't fire and the
                    // task is run here instead.
                    runPending();
                }
            });
        }

        private void runPending() {
            final Runnable task = pending;
            // Cleared before running, so each task runs only once and a task that sets pending
            // again is kept for the next close.
            pending = null;
            if (task != null) {
                task.run();
            }
        }
    }
}
