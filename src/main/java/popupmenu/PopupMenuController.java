/*
 * Abstract base for popup menu controllers: it holds the main, sub and anchor views, the locate
 * parameters and a config object, and leaves showing, dismissing, anchoring, collapsing,
 * animation, refreshing and release to subclasses.
 */
package popupmenu;

import android.view.View;

import androidx.appcompat.app.i0_2;

public abstract class PopupMenuController {
    public View mainView;
    public View subView;
    public View anchorView;
    public LocateParams locateParams;
    public i0_2 popupConfig;

    public PopupMenuController() {
        popupConfig = null;
    }

    public abstract void dismiss();

    public abstract void release();

    public abstract void refresh();

    public abstract void setAnimated(boolean enabled);

    public abstract void setCollapsed(boolean collapsed);

    public abstract void setMainAnchor(View anchor);

    public abstract void setSubAnchor(View anchor);

    public abstract void show();
}
