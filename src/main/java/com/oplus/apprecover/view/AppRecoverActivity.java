/*
 * Drives the main recovery-list screen. onCreate finds the views, joins the process-wide
 * RecoverPresenter and hands it this screen's handler, sets up the download button's size helper,
 * registers a package-change receiver, and builds the RecyclerView. onResume then does one of two
 * things: it shows the disabled page when the function_enable preference is false, or it starts an
 * update check, binds the external service and sends message 105 to the handler. The holders
 * SparseArray is shared with the adapter as its infoList. onDestroy removes the listener, receiver
 * and handler hookups, and it detaches the presenter only if the presenter still points at this
 * instance.
 */
package com.oplus.apprecover.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.MainLooperHandler;
import androidx.appcompat.app.PackageChangeReceiver;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.COUILinearLayoutManager;
import androidx.recyclerview.widget.g_2;

import com.coui.appcompat.button.COUIButton;
import com.coui.appcompat.grid.COUIPercentWidthRecyclerView;
import com.coui.appcompat.progressbar.o_2;
import com.oplus.apprecover.R$id;
import com.oplus.apprecover.R$layout;
import com.oplus.apprecover.R$menu;
import com.oplus.apprecover.R$string;
import com.support.button.R$dimen;
import com.support.dialog.R$color;
import com.support.dialog.R$style;

import app.update.UpdateAgent;
import app.update.UpdateServiceConnection;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import sau.SauCheckParams;
import sau.SauCheckTask;

import selfupdate.UpdateState;

import presenter.RecoverPresenter;

import widget.ButtonSizeAdaptHelper;

import logging.AppLog;

import insets.WindowInsetsListener;

import app.recover.list.PermissionRequestTask;
import app.recover.list.RecoverAdapter;
import app.recover.list.RecoverClickListener;

import utils.FormatUtils;

import evsatix.recover.ServiceConnectionHolder;

public class AppRecoverActivity extends BaseActivity {
    public List list;
    public RecoverAdapter adapter;
    public RecoverPresenter presenter;
    /**
     * Same object as presenter; both are set from the shared RecoverPresenter instance in
     * onCreate.
     */
    public RecoverPresenter installManager;
    public ButtonSizeAdaptHelper sizeAdaptHelper;
    public ConstraintLayout disableLayout;
    public ConstraintLayout emptyLayout;
    /**
     * Built in the constructor so it exists before onCreate gives it to the presenter. onDestroy
     * clears every pending message and callback on it.
     */
    public final MainLooperHandler handler;
    public COUIButton downloadMoreButton;
    public WindowInsets windowInsets;
    public LinearLayout listLayout;

    public RelativeLayout loadingLayout;
    public COUIPercentWidthRecyclerView recyclerView;
    /**
     * Created in onCreate and passed to the adapter as its infoList, so both read and write the
     * same entries.
     */
    public SparseArray holders;
    public TextView noAppsContent;
    public TextView turnOnFunctionText;
    public TextView goNowButton;

    /**
     * Starts true. While it is true, the enabled branch of onResume runs the update check, the
     * service bind and message 105; otherwise onResume skips that work once and sets the flag back
     * to true. onRequestPermissionsResult sets it to false while the function is enabled.
     */
    public boolean permissionPromptPending;
    /**
     * Reloaded from the function_enable preference (default true) on every onResume, and read by
     * onRequestPermissionsResult.
     */
    public boolean functionEnabled;
    /**
     * Non-null only from registration in onCreate until onDestroy unregisters it.
     */
    public PackageChangeReceiver packageReceiver;

    public static final String[] MESSAGE_NAMES = {"MSG_DISPLAY_LIST",
            "MSG_UPDATE_SINGLE_VIEW",
            "MSG_COMPLETE_INSTALL",
            "MSG_UPDATE_DATA_CHANGE",
            "MSG_MSG_REQUEST_LIST_DATA"
    };
    /**
     * permissionPromptPending starts true so the first enabled onResume does the full load.
     */
    public AppRecoverActivity() {
        this.handler = new MainLooperHandler(5, this);
        this.permissionPromptPending = true;
        this.functionEnabled = true;
        this.packageReceiver = null;
    }
    /**
     * Static helper that switches the given activity to the empty page. Only the warning log runs
     * while any of the three layouts is still null, that is, before onCreate has found them. The
     * explanatory text and the go_now button become visible, with a mode-2 RecoverClickListener,
     * only when the app-market package named in the check is installed; otherwise their visibility
     * is left unchanged.
     */
    public static void showEmptyView(AppRecoverActivity activity) {
        AppLog.warn("AppRecoverActivity", "change to empty view");
        if (activity.loadingLayout == null || activity.listLayout == null || activity.emptyLayout == null) {
            return;
        }
        activity.loadingLayout.setVisibility(View.GONE);
        activity.listLayout.setVisibility(View.GONE);
        activity.emptyLayout.setVisibility(View.VISIBLE);
        if (FormatUtils.isPackageInstalled(activity.appContext, "com.heytap.market")) {
            AppLog.info("AppRecoverActivity", "appMarket exists, show jump button");
            activity.noAppsContent.setVisibility(View.VISIBLE);
            activity.goNowButton.setVisibility(View.VISIBLE);
            activity.findViewById(R$id.go_now).setOnClickListener(new RecoverClickListener(activity, 2));
        }
    }
    /**
     * Opens the market's deep-link URI only if some activity resolves it; otherwise it only logs.
     * After startActivity it reports ar_jump_to_app_store with jump_from set to source, using the
     * passed context rather than the activity. A null PackageManager skips everything without a
     * log.
     */
    public static void jumpToAppMarket(AppRecoverActivity activity, Context context, String source) {
        PackageManager pm = activity.getPackageManager();
        if (pm != null){
            Intent intent = new Intent();
            intent.setData(Uri.parse("oaps://mk/recapp?rtp=officialapps&t=\u5b98\u65b9\u5e94\u7528\u5408\u96c6&goback=1"));
            if (intent.resolveActivity(pm) != null){
                // SINGLE_TOP reuses a matching activity already on top, and RESET_TASK_IF_NEEDED
                // lets the target task be reset when it is brought forward.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                activity.startActivity(intent);
                HashMap<String, String> reportMap = new HashMap<String, String>();
                reportMap.put("jump_from", source);
                FormatUtils.reportEvent(context, "ar_jump_to_app_store", reportMap);
                AppLog.info("AppRecoverActivity", "jump appMarket success!");
            } else {
                AppLog.info("AppRecoverActivity", "do not find system zone in appMarket!");
            }
        }
    }
    /**
     * Override hook that returns the main screen's layout resource.
     */
    @Override
    public final int getLayoutId() {
        return R$layout.apprecover_activity;
    }
    /**
     * Despite its name, the method returns a string resource id, app_name_1.
     */
    @Override
    public final int getActionBarOptions() {
        return R$string.app_name_1;
    }
    /**
     * Night mode is the part of uiMode under UI_MODE_NIGHT_MASK: 32 (UI_MODE_NIGHT_YES) at night,
     * 16 (UI_MODE_NIGHT_NO) by day, and 0 when undefined. The value is only logged. The empty
     * image's animation starts only when that view exists and its drawable is an
     * AnimatedVectorDrawable.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        int currentNightMode = (this.getResources().getConfiguration().uiMode) & Configuration.UI_MODE_NIGHT_MASK;
        ImageView emptyImage = this.findViewById(R$id.empty_image);
        if (emptyImage != null) {
            AppLog.info("AppRecoverActivity", "currentNightMode = " + currentNightMode);

            Drawable imageDrawable = emptyImage.getDrawable();
            if (imageDrawable instanceof AnimatedVectorDrawable) {
                ((AnimatedVectorDrawable) imageDrawable).start();
            }
        }
    }
    /**
     * Runs once per instance. The view fields are filled right after super.onCreate, before any
     * code uses them; showEmptyView and onResume do nothing to the layouts while those fields are
     * still null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        RecoverPresenter presenterInstance;
        AppLog.info("AppRecoverActivity", "onCreate activity");
        super.onCreate(savedInstanceState);
        this.holders = new SparseArray<>();
        this.listLayout = this.findViewById(R$id.list_layout);
        this.loadingLayout = this.findViewById(R$id.loading_layout);
        this.emptyLayout = this.findViewById(R$id.empty_layout);
        this.disableLayout = this.findViewById(R$id.disable_layout);
        this.noAppsContent = this.findViewById(R$id.no_apps_content);
        this.goNowButton = this.findViewById(R$id.go_now);
        this.turnOnFunctionText = this.findViewById(R$id.turn_on_function);
        FormatUtils.applyFontStyle(this.goNowButton);
        FormatUtils.applyFontStyle(this.turnOnFunctionText);
        this.downloadMoreButton = this.findViewById(R$id.download_more_apps);
        // The shared presenter is created lazily under a lock on its class, so concurrent first
        // callers get a single instance. Each new activity reuses it and overwrites its activity
        // and handler, so the newest screen is the one it talks to.
        synchronized (RecoverPresenter.class) {
            if (RecoverPresenter.instance == null) {
                RecoverPresenter.instance = new RecoverPresenter(this.appContext);
            }
            presenterInstance = RecoverPresenter.instance;
        }
        this.presenter = presenterInstance;
        this.installManager = presenterInstance;
        presenterInstance.activity = this;
        this.presenter.handler = this.handler;

        COUIButton button = this.downloadMoreButton;
        // The helper's fields are reset by hand before the button is attached.
        ButtonSizeAdaptHelper sizeHelper = new ButtonSizeAdaptHelper();
        sizeHelper.sizeCache = new SparseArray<>();
        sizeHelper.sizeState = 0;
        sizeHelper.widthOffset = 0;
        sizeHelper.horizontalPadding = 0;
        sizeHelper.updateRunnable = new androidx.activity.DeferredViewTask(19, sizeHelper);
        StringBuilder builder;
        // If the layout lacks download_more_apps, onCreate fails with an IllegalArgumentException
        // whose message is "ButtonSizeAdaptHelper: parameter is null!".
        if (button == null) {
            builder = new StringBuilder();
            builder.append(ButtonSizeAdaptHelper.class.getSimpleName());
            builder.append(": parameter is null!");
            throw new IllegalArgumentException(builder.toString());
        }
        sizeHelper.button = button;
        // The download button gets RecoverClickListener mode 0; showEmptyView uses mode 2 and
        // onResume uses mode 1.
        button.setOnClickListener(new RecoverClickListener(this, 0));
        button.setDrawableRadius(-1);
        sizeHelper.button.setIncludeFontPadding(false);
        sizeHelper.widthOffset = 0;
        // The helper listens to the button's own size and text changes; onDestroy removes both
        // listeners.
        sizeHelper.button.setOnSizeChangeListener(sizeHelper);
        sizeHelper.button.setOnTextChangeListener(sizeHelper);
        sizeHelper.button.setSingleLine(false);
        sizeHelper.button.setMaxLines(2);
        // The horizontal padding comes from the support library's small-button dimension, and it
        // is set before initSizes and refreshLayout run.
        sizeHelper.horizontalPadding = sizeHelper.button.getContext().getResources().getDimensionPixelSize(R$dimen.coui_small_single_btn_padding_horizontal);
        sizeHelper.initSizes();
        sizeHelper.refreshLayout();
        // Both branches set the flag explicitly, so the button always matches the helper's result.
        if (sizeHelper.needLimitMaxWidth()) {
            sizeHelper.button.setNeedLimitMaxWidth(true);
        } else {
            sizeHelper.button.setNeedLimitMaxWidth(false);
        }
        this.sizeAdaptHelper = sizeHelper;
        this.packageReceiver = new PackageChangeReceiver(1, this);
        IntentFilter intentFilter = new IntentFilter();
        // PACKAGE_ADDED and PACKAGE_REMOVED broadcasts carry a package: data URI, so the filter
        // matches them only because the package scheme is added.
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addDataScheme("package");
        // The receiver is exported and stays registered until onDestroy unregisters it.
        this.registerReceiver(this.packageReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        Intent intent = this.getIntent();
        if (intent != null) {
            // An exception while reading the extras is logged instead of ending onCreate. Only a
            // non-null fromPkg is reported, as ar_from_pkg.
            try {
                String fromPkg = intent.getStringExtra("fromPkg");
                if (fromPkg != null) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("from_pkg", fromPkg);
                    FormatUtils.reportEvent(this.appContext, "ar_from_pkg", map);
                }
            } catch (Exception e) {
                AppLog.info("AppRecoverActivity", "error message is " + e.getMessage());
            }
        }
        // Ask for the notification permission later unless it was denied twice
        if (checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            SharedPreferences prefs = getSharedPreferences("NotificationPrefs", MODE_PRIVATE);
            int denyCount = prefs.getInt("deny_count", 0);
            // Example: after two recorded denials deny_count is 2, the test 2 < 2 is false, and no
            // request is scheduled. The 500 ms post is also skipped if the activity is already
            // finishing or destroyed, and onDestroy drops it if it has not yet run.
            if (denyCount < 2) {
                if (!isFinishing() && !isDestroyed()) {
                    this.handler.postDelayed(new PermissionRequestTask(this, 0), 500L);
                }
            }
        }

        // Cleared in onDestroy so the decor view stops calling into this activity.
        this.getWindow().getDecorView().setOnApplyWindowInsetsListener(new WindowInsetsListener(this, 1));

        AppLog.info("AppRecoverActivity", "onCreate -- activity = " + this);
        AppLog.info("AppRecoverActivity", "init recovery Listview");
        this.recyclerView = this.findViewById(R$id.list_view);
        // The list scrolls vertically and takes part in nested scrolling, and force dark is turned
        // off for it.
        this.recyclerView.setNestedScrollingEnabled(true);
        this.recyclerView.setForceDarkAllowed(false);
        this.recyclerView.setLayoutManager(new COUILinearLayoutManager(LinearLayout.VERTICAL));
        this.recyclerView.addItemDecoration(new g_2(this));

        // The adapter reads its rows from holders, so filling holders changes what it shows.
        // dividerInset is a static field, so the value set here applies to every RecoverAdapter.
        RecoverAdapter adapter = new RecoverAdapter();
        adapter.viewTypeHeader = 0;
        adapter.viewTypeFooter = 0;
        adapter.activity = this;
        adapter.infoList = this.holders;
        RecoverAdapter.dividerInset = this.getResources().getDimensionPixelSize(com.support.preference.R$dimen.coui_preference_divider_default_horizontal_padding);
        this.adapter = adapter;
        this.recyclerView.setAdapter(adapter);

        FormatUtils.applyListInsets(this, this.recyclerView);
    }
    /**
     * Returning true makes the inflated menu, including menu_settings, show.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R$menu.function_enable_page_menu, menu);
        return true;
    }
    /**
     * Runs after super.onDestroy and releases what onCreate set up: the size helper, the insets
     * listener, the package receiver, the handler's queue, and the presenter's link to this
     * screen.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        AppLog.info("AppRecoverActivity", "onDestroy");
        ButtonSizeAdaptHelper sizeHelper = this.sizeAdaptHelper;
        if (sizeHelper != null) {
            sizeHelper.release();
            COUIButton button = sizeHelper.button;
            if (button != null) {
                button.setOnTextChangeListener(null);
                sizeHelper.button.setOnSizeChangeListener(null);
                // Removing updateRunnable stops a queued size update from running against a button
                // that is about to be dropped.
                sizeHelper.button.removeCallbacks(sizeHelper.updateRunnable);
                sizeHelper.button = null;
            }
        }
        Window window = this.getWindow();
        if (window != null) {
            window.getDecorView().setOnApplyWindowInsetsListener(null);
        }
        PackageChangeReceiver receiver = this.packageReceiver;
        if (receiver != null) {
            // Unregistering a receiver that is not registered throws IllegalArgumentException, so
            // the field is cleared once this is done.
            this.unregisterReceiver(receiver);
            this.packageReceiver = null;
        }
        // The shared presenter lets go of this screen, unless a newer screen has taken it over, and
        // no message waits for it.
        this.handler.removeCallbacksAndMessages(null);
        if (this.presenter != null && this.presenter.activity == this) {
            this.presenter.activity = null;
            this.presenter.view = null;
            this.presenter.handler = null;
        }
    }
    /**
     * Home finishes the screen, and menu_settings starts AppRecoverSettingActivity by explicit
     * class. The method returns true for every item, including any other id, so no item is passed
     * on.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            this.finish();
        } else if (itemId == R$id.menu_settings) {
            Intent settingsIntent = new Intent();
            settingsIntent.setPackage(this.getPackageName());
            settingsIntent.setClass(this, AppRecoverSettingActivity.class);
            startActivity(settingsIntent);
        }
        return true;
    }
    @Override
    public final void onPause() {
        super.onPause();
        AppLog.info("AppRecoverActivity", "onPause");
    }
    /**
     * While the function is enabled, the flag becomes false, so the next onResume skips its reload
     * once. For request code 0, anything other than a granted first result counts as a denial, and
     * that includes an empty grantResults. Example: deny_count goes from 0 to 1 and then to 2,
     * after which onCreate stops scheduling the request.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (!this.functionEnabled) {
            this.permissionPromptPending = true;
        } else {
            this.permissionPromptPending = false;
        }
        if (requestCode == 0) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            SharedPreferences prefs = this.getSharedPreferences("NotificationPrefs", MODE_PRIVATE);
            int denyCount = prefs.getInt("deny_count", 0) + 1;
            // apply writes to disk asynchronously, but the new count is visible at once to the
            // next getInt.
            prefs.edit().putInt("deny_count", denyCount).apply();
        }
    }
    /**
     * function_enable is read from SharedPreferences on every resume with a default of true, so a
     * change to that preference shows up on the next resume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.functionEnabled = this.getSharedPreferences("com.oplus.apprecover_preferences", MODE_PRIVATE).getBoolean("function_enable", true);
        if (!this.functionEnabled) {
            // All four layouts must have been found; if any is null, nothing at all happens in the
            // disabled case.
            if (this.loadingLayout != null && this.listLayout != null && this.emptyLayout != null && this.disableLayout != null) {
                this.loadingLayout.setVisibility(View.GONE);
                this.listLayout.setVisibility(View.GONE);
                this.emptyLayout.setVisibility(View.GONE);
                View dividerLine = this.findViewById(R$id.divider_line);
                if (dividerLine != null) {
                    // Alpha hides the divider while it keeps its place in the layout.
                    dividerLine.setAlpha(0.0F);
                }
                this.disableLayout.setVisibility(View.VISIBLE);
                this.turnOnFunctionText.setOnClickListener(new RecoverClickListener(this, 1));
            }
        } else {
            View disableView = this.disableLayout;
            if (disableView != null) {
                disableView.setVisibility(View.GONE);
            }
            // This branch runs only while permissionPromptPending is true; the else branch resets
            // the flag so that the following resume runs it.
            if (this.permissionPromptPending) {
                String packageName = getPackageName();
                o_2 stateHolder = new o_2();
                // The update state targets this package in mode 0, with autoDismiss off, a centred
                // alert-dialog style and the dialog content text color from resources. dialogStyle
                // is static, so every UpdateState shares it.
                UpdateState updateState = new UpdateState();
                updateState.autoDismiss = false;
                stateHolder.b_2 = new WeakReference<>(updateState);
                updateState.activity = this;
                updateState.mode = 0;
                updateState.packageName = packageName;
                UpdateState.dialogStyle = R$style.COUIAlertDialog_Center;
                updateState.themeColor = this.getResources().getColor(R$color.coui_alert_dialog_content_text_color);
                updateState.lastError = Integer.MIN_VALUE;
                Context applicationContext = this.getApplicationContext();
                UpdateAgent agent = null;
                // The agent is built once per process from the application context, so it holds no
                // reference to this activity. The second null check under the lock keeps two
                // threads from both creating it.
                if (UpdateAgent.instance == null) {
                    synchronized (UpdateAgent.class) {
                        if (UpdateAgent.instance == null) {
                            UpdateAgent.instance = new UpdateAgent(applicationContext);
                        }
                    }
                }
                agent = UpdateAgent.instance;
                updateState.agent = agent;
                updateState.handler = new Handler(Looper.getMainLooper());
                // At most one branch runs: a pending update goes straight to the agent's handler,
                // and otherwise a check task starts only if isCheckNeeded is true.
                if (updateState.isUpdateAvailable()) {
                    agent.listener = stateHolder;
                    Handler updateHandler = agent.updateHandler;
                    // Message 1004, then message 2001 carrying the package name, are queued on the
                    // agent's handler in that order, so 1004 is handled first.
                    updateHandler.sendEmptyMessage(1004);
                    Message msg = updateHandler.obtainMessage(2001);
                    msg.obj = updateState.packageName;
                    msg.arg1 = 0;
                    msg.sendToTarget();
                } else if (updateState.isCheckNeeded()) {
                    SauCheckParams params = new SauCheckParams(this, updateState);
                    updateState.checkParams = params;
                    params.listener = null;
                    params.mode = updateState.mode;
                    params.packageName = packageName;
                    params.callback = null;
                    params.progressView = null;
                    // A finishing activity skips the check and only logs; otherwise the task runs
                    // with the single argument SAU.
                    if (!this.isFinishing()) {
                        Log.i("SauJar", "Activity context SauCheckUpdate , pkg = " + params.packageName);
                        SauCheckTask checkTask = new SauCheckTask(0,params);
                        checkTask.execute(new String[]{"SAU"});
                    } else {
                        Log.i("SauJar", "context is null or activity context is finishing");
                    }
                }
                // Bind the removable app service when no connection exists yet
                if (ServiceConnectionHolder.INSTANCE.service == null) {
                    RecoverPresenter recoverPresenter = this.presenter;
                    // This branch creates a fresh connection tied to the presenter each time it
                    // runs, even when the presenter's own holder already has a service and no bind
                    // follows.
                    recoverPresenter.connection = new UpdateServiceConnection(1, recoverPresenter);
                    if (recoverPresenter.serviceHolder.service != null) {
                        AppLog.info("RecoverPresenter", "RemovabeleAppService has been binded");
                    } else {
                        AppLog.info("RecoverPresenter", "start binding RemovabeleAppService");
                        Intent intent = new Intent();
                        intent.setComponent(new ComponentName("com.oplus.exsystemservice",
                                "com.oplus.exsystemservice.evsatix.service.EvsaTixService"));
                        // BIND_AUTO_CREATE starts the service if it is not running, and the
                        // explicit ComponentName picks that exact service in another package.
                        recoverPresenter.context.bindService(intent, recoverPresenter.connection, Context.BIND_AUTO_CREATE);
                    }
                }
                // Sent whether or not an update or check was started and whether or not a bind was
                // made.
                this.handler.sendEmptyMessage(105);
            } else {
                this.permissionPromptPending = true;
            }
        }
    }
    @Override
    public final void onStop() {
        AppLog.info("AppRecoverActivity", "stop activity");
        super.onStop();
    }
}
