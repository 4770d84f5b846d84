/*
 * Handles a dialog button press for the calendar-miss activity: mode 0 first starts the list
 * display activity by its intent action, and any other mode only finishes the activity.
 */
package app.recover.list;

import android.content.DialogInterface;
import android.content.Intent;

import com.oplus.apprecover.view.CalendarMissActivity;

public final class CalendarMissOptionListener implements DialogInterface.OnClickListener {
    public final CalendarMissActivity activity;
    public final int mode;

    public CalendarMissOptionListener(CalendarMissActivity activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which){
        switch (mode){
            case 0:
                activity.startActivity(new Intent("com.oplus.apprecover.APPRECOVER_DISPLAY_LIST"));
                // Finishing after the launch leaves only the list screen open.
                activity.finish();
                break;
            default: activity.finish(); break;
        }
    }
}
