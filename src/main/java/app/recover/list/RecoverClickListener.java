/*
 * Click handler whose mode picks the action: 0 opens the app market tagged as coming from the jump
 * button, 1 opens the settings screen in this app's package, and any other mode opens the market
 * tagged as coming from the empty view.
 */
package app.recover.list;

import android.content.Intent;
import android.view.View;

import com.oplus.apprecover.view.AppRecoverActivity;
import com.oplus.apprecover.view.AppRecoverSettingActivity;

public final class RecoverClickListener implements View.OnClickListener {
    public final AppRecoverActivity activity;
    public final int mode;

    public RecoverClickListener(AppRecoverActivity activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v){
        switch (mode){
            case 0: AppRecoverActivity.jumpToAppMarket(activity, activity.appContext,
                    "in_jump_button");break;
            case 1: {
                Intent intent = new Intent();
                // Setting both the package and the class makes the intent explicit to
                // AppRecoverSettingActivity.
                intent.setPackage(activity.getPackageName());
                intent.setClass(activity, AppRecoverSettingActivity.class);
                activity.startActivity(intent);
                break;
            }
            default: AppRecoverActivity.jumpToAppMarket(activity, activity.appContext,
                    "in_empty_view");break;
        }
    }
}
