/*
 * Main-looper handler that acts only for kind 5 and drives an AppRecoverActivity's list screen
 * from messages. Message 1 passes a package name to the presenter's install. Messages 101, 103 and
 * 104 redraw the list: 101 from the list sent along, 103 from the activity's own list after one
 * entry is removed, and 104 from the manager's recover list. Message 102 runs a
 * PermissionRequestTask, and 105 asks the presenter for the list again. showList is the shared
 * redraw step.
 */
package androidx.appcompat.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.oplus.apprecover.view.AppRecoverActivity;

import java.util.List;

import app.recover.list.PermissionRequestTask;
import logging.AppLog;

/**
 * Main-looper handler whose messages depend on the kind. Kind 5 runs the main screen: 1 queues a
 * restore, and 101 to 105 are the messages that AppRecoverActivity.MESSAGE_NAMES names.
 */
public final class MainLooperHandler extends Handler {
    public final int kind;
    public final Object target;

    public MainLooperHandler(int kind, Object target) {
        // Bound to the main looper, so handleMessage may touch the activity's views whatever
        // thread sends the message.
        super(Looper.getMainLooper());
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void handleMessage(Message msg) {
        if (kind != 5) {
            return;
        }
        AppRecoverActivity activity = (AppRecoverActivity) target;
        if (msg.what >= 101 && msg.what <= 105) {
            // MESSAGE_NAMES is indexed from 0, so message 103 logs entry 2.
            AppLog.debug("AppRecoverActivity", "handle " + AppRecoverActivity.MESSAGE_NAMES[msg.what - 101]);
        }
        switch (msg.what) {
            case 1:
                // msg.obj must be a String here, or the cast fails.
                activity.presenter.install((String) msg.obj);
                break;
            case 101:
                showList(activity, (List) msg.obj);
                break;
            case 102:
                // The permission task runs inline on the main thread.
                new PermissionRequestTask(activity, 1).run();
                break;
            case 103:
                // The restored entry leaves the list on the screen.
                if (activity.list != null && msg.obj != null) {
                    activity.list.remove(msg.obj);
                }
                showList(activity, activity.list);
                break;
            case 104:
                showList(activity, activity.presenter.manager.copyRecoverList());
                break;
            case 105:
                activity.presenter.requestList();
                break;
            default:
                break;
        }
    }

    /** Shows the list layout with the given entries, or the empty view when there are none. */
    private static void showList(AppRecoverActivity activity, List list) {
        // When no list arrives or functionEnabled is false, nothing changes and the previous
        // screen stays.
        if (list == null || !activity.functionEnabled) {
            return;
        }
        // The list is stored before the empty check, so an empty list still replaces the old one
        // and holders slot 0 points at it.
        activity.list = list;
        activity.holders.put(0, list);
        if (list.isEmpty()) {
            AppRecoverActivity.showEmptyView(activity);
            return;
        }
        // With entries present, the loading and empty layouts are hidden before the adapter
        // redraws.
        activity.loadingLayout.setVisibility(View.GONE);
        activity.emptyLayout.setVisibility(View.GONE);
        activity.listLayout.setVisibility(View.VISIBLE);
        activity.adapter.notifyDataSetChanged();
    }
}
