/*
 * Abstract base for screens that share an edge-to-edge, dark-forced window: subclasses supply the
 * layout resource and the action bar display options, and onCreate does all the setup in a fixed
 * order. It inflates the layout and routes the view with id toolbar into the support action bar.
 * It sets system bar colors and icon contrast from resource booleans and a ROM version number, and
 * inserts a spacer as tall as the status bar at the top of the app bar. It also registers this
 * activity as the insets listener on the content view, and that callback keeps the content's
 * bottom padding equal to the system bars' bottom inset.
 */
package com.oplus.apprecover.view;

import com.oplus.apprecover.R$style;
import com.oplus.apprecover.R$id;
import com.oplus.apprecover.R$dimen;
import com.oplus.apprecover.R$bool;
import base.ThemeHelper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Insets;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.app.WindowDecorActionBar;

import com.coui.appcompat.toolbar.COUIToolbar;
import com.google.android.material.appbar.AppBarLayout;

import utils.FormatUtils;

public abstract class BaseActivity extends AppCompatActivity implements View.OnApplyWindowInsetsListener {

    public Context appContext;
    /**
     * Root content view (android.R.id.content), set in onCreate; the insets listener is registered
     * only after this lookup succeeds, so onApplyWindowInsets never runs before it is assigned.
     */
    public ViewGroup contentLayout;
    /**
     * App bar with id abl; stays null when the layout has none, which skips the status bar spacer
     * and the divider handling.
     */
    public AppBarLayout appBarLayout;

    /**
     * Layout inflated by onCreate; the toolbar, abl and divider_line views looked up there come
     * from it.
     */
    public abstract int getLayoutId();

    /**
     * Display options passed to the support action bar in onCreate when a bar exists.
     */
    public abstract int getActionBarOptions();

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        if (insets != null) {
            Insets systemBarInsets = insets.getInsets(WindowInsets.Type.systemBars());
            if (systemBarInsets != null) {
                int bottom = systemBarInsets.bottom;
                // Only the bottom padding changes: a 48 px navigation bar gives 48 px bottom
                // padding, while left, top and right keep their values, so repeated dispatches
                // don't accumulate.
                contentLayout.setPadding(
                        contentLayout.getPaddingLeft(),
                        contentLayout.getPaddingTop(),
                        contentLayout.getPaddingRight(),
                        bottom);
            }
        }
        // Returned unconsumed so child views still receive the insets.
        return insets;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ThemeHelper.INSTANCE.apply(this);
        // 强制使用黑暗模式进行渲染
        setTheme(R$style.DarkForceStyle);
        // Must precede every findViewById below, since all of those lookups depend on this layout.
        setContentView(getLayoutId());
        final Window window = getWindow();
        // decide to draw system bar background
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Reads the flags back and ORs in the light navigation bar flag so the ones just set are
        // kept.
        View decorView = getWindow().getDecorView();
        int uiOption = decorView.getSystemUiVisibility();
        uiOption |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        decorView.setSystemUiVisibility(uiOption);

        this.appContext = getApplicationContext();

        COUIToolbar toolbar = findViewById(R$id.toolbar);

        // 设置 toolbar
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) getDelegate();
        // Only when the delegate's host is an Activity: a window-decor action bar aborts with
        // IllegalStateException; otherwise a ToolbarActionBar wrapping the toolbar replaces the
        // previous bar.
        if (delegate.d instanceof Activity) {
            delegate.u();
            ActionBar oldActionBar = delegate.i;
            if (oldActionBar instanceof WindowDecorActionBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.j = null;
            if (oldActionBar != null) {
                oldActionBar.S();
            }
            delegate.i = null;
            if (toolbar != null) {
                Object host = delegate.d;
                // The title is the activity title when the host is an Activity, otherwise a value
                // held by the delegate.
                ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar,
                        host instanceof Activity ? ((Activity) host).getTitle() : delegate.k,
                        delegate.g_3);
                delegate.i = toolbarActionBar;
                delegate.g_3.c = toolbarActionBar.h;
            } else {
                delegate.g_3.c = null;
            }
            delegate.b();
        }
        // Skipped when no bar exists; the options value comes from the subclass's
        // getActionBarOptions.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.h0();
            actionBar.g0(true);

            actionBar.s0(getActionBarOptions());
        }
        // 沉浸式状态栏
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The call just above replaced the whole flag set with LAYOUT_FULLSCREEN alone, dropping
        // the stable and light-bar flags set earlier; the version block below adds some back from
        // resource booleans.
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(getColor(com.support.appcompat.R.color.coui_color_background_with_card));
        boolean isNavigationWhite = getResources().getBoolean(R$bool.is_navigation_light);
        int romVersion;
        // Reads the version by reflection from a vendor build class; any exception, such as a
        // missing class or method, is logged and yields 0.
        try {
            Class<?> buildClass = Class.forName("com.oplus.os.OplusBuild");
            romVersion = (Integer) buildClass.getDeclaredMethod("getOplusOSVERSION", (Class<?>[]) null)
                    .invoke(buildClass, (Object[]) null);
        } catch (Exception e) {
            Log.e("RomVersionUtil", "getRomVersionCode failed. error = " + e.getMessage());
            romVersion = 0;
        }
        boolean statusBarWhite = getResources().getBoolean(R$bool.is_status_white);

        // Runs for version 6 and up and also for 0, the failed-lookup value; for example, version
        // 5 skips it and keeps only LAYOUT_FULLSCREEN.
        if (romVersion >= 6 || romVersion == 0) {
            // 设置 windowFlag 以允许应用在导航栏的背后绘制
            View decor = getWindow().getDecorView();
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // When is_status_white is false, the light-status-bar flag asks for dark status icons;
            // when it is true, only LAYOUT_STABLE is added.
            if (!statusBarWhite) {
                decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            if (isNavigationWhite) {
                decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                        | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
            // 在深色模式下保证状态栏颜色为深色
            if (Configuration.UI_MODE_NIGHT_YES == (getResources().getConfiguration().uiMode &
                    Configuration.UI_MODE_NIGHT_MASK)) {
                // Applied after the checks above, so in night mode the light-status-bar flag is
                // always cleared whatever is_status_white says.
                decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                        & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
            }
        }

        appBarLayout = findViewById(R$id.abl);
        if (appBarLayout != null) {
            // Fallback order is the status bar inset ignoring visibility, then the static
            // FormatUtils cache, then the platform status_bar_height dimen, then the app's dimen.
            // For example, inset 0, cache 0 and a platform dimen of 96 px give 96.
            WindowInsets windowInsets = getWindowManager().getCurrentWindowMetrics().getWindowInsets();
            Insets statusBarInsets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.statusBars());
            int statusHeight = statusBarInsets.top;
            if (statusHeight <= 0) {
                statusHeight = FormatUtils.statusBarHeight;
                if (statusHeight <= 0) {
                    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                    if (resourceId > 0) {
                        statusHeight = getResources().getDimensionPixelSize(resourceId);
                    } else {
                        statusHeight = (int) getResources().getDimension(R$dimen.status_bar_height);
                    }
                }
            }
            // Stored in the static cache so a later zero inset falls back to this value.
            FormatUtils.statusBarHeight = statusHeight;
            // A blank view of that height at index 0 pushes the app bar's own children below the
            // status bar area the window draws behind.
            ImageView statusBar = new ImageView(this);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    statusHeight);
            statusBar.setLayoutParams(layoutParams);
            appBarLayout.addView(statusBar,
                    0, statusBar.getLayoutParams());

            View dividerLine = findViewById(R$id.divider_line);

            // divider_line is used without a null check, so it has to exist whenever abl does.
            final boolean isImmersionTheme = getResources().getBoolean(R$bool.is_immersive_theme);
            if (isImmersionTheme) {
                dividerLine.setVisibility(View.GONE);
            }
        }

        contentLayout = findViewById(android.R.id.content);
        if (contentLayout != null) {
            contentLayout.setOnApplyWindowInsetsListener(this);
            contentLayout.setBackgroundColor(
                    getResources().getColor(com.support.appcompat.R.color.coui_color_background_with_card));
        }

        // With decor fitting off, insets reach the content listener instead of padding the decor;
        // with contrast enforcement off, the navigation bar color set earlier shows without a
        // scrim.
        getWindow().setNavigationBarContrastEnforced(false);
        getWindow().setDecorFitsSystemWindows(false);
    }
}
