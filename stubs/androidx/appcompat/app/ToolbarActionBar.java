package androidx.appcompat.app;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.PopupMenu;
import android.widget.Toolbar;

/**
 * Stand-in for the AndroidX action bar drawn by a Toolbar: the title, the up button and the
 * activity's options menu live on the toolbar; h is the callback that menu clicks go through.
 */
public class ToolbarActionBar extends ActionBar {
    /**
     * An android.widget.Toolbar in this stub, unlike AndroidX, whose ToolbarActionBar works on
     * androidx.appcompat.widget.Toolbar.
     */
    public final Toolbar toolbar;
    public final AppCompatDelegateImpl.WindowCallback callback;
    public final Toolbar.OnMenuItemClickListener h;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, AppCompatDelegateImpl.WindowCallback callback) {
        this.toolbar = toolbar;
        this.callback = callback;
        this.h = item -> callback.a.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        toolbar.setTitle(title);
        toolbar.setOnMenuItemClickListener(h);
    }

    /** Lets the activity fill the toolbar's menu, as the options panel would be filled. */
    public void populateMenu() {
        Menu menu = toolbar.getMenu();
        menu.clear();
        if (callback.a.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)) {
            callback.a.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        }
    }

    @Override
    public void S() {
        toolbar.setOnMenuItemClickListener(null);
    }

    @Override
    public void h0() {
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void g0(boolean showHomeAsUp) {
        if (!showHomeAsUp) {
            toolbar.setNavigationIcon(null);
            return;
        }
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_revert);
        toolbar.setNavigationContentDescription("Navigate up");
        // The up button reaches the activity as the home item, as the platform action bar does.
        MenuItem home = new PopupMenu(toolbar.getContext(), toolbar).getMenu().add(Menu.NONE, android.R.id.home, 0, "");
        toolbar.setNavigationOnClickListener(v -> h.onMenuItemClick(home));
    }

    @Override
    public void s0(int titleRes) {
        toolbar.setTitle(titleRes);
    }
}
