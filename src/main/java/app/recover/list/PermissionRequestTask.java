/*
 * Runnable that, in mode 0, asks for the notification-posting permission with request code 0, and
 * in any other mode tells the activity's adapter its data changed so the list rebinds.
 */
package app.recover.list;

import com.oplus.apprecover.view.AppRecoverActivity;

public final class PermissionRequestTask implements Runnable{
    public final AppRecoverActivity activity;
    public final int mode;

    public PermissionRequestTask(AppRecoverActivity activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode){
            case 0: activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 0); break;
            default: activity.adapter.notifyDataSetChanged(); break;
        }
    }
}
