/*
 * Finishes the calendar-miss activity whenever its dialog is dismissed, so the activity is not
 * left open without its dialog.
 */
package app.recover.list;

import android.content.DialogInterface;

import com.oplus.apprecover.view.CalendarMissActivity;

public final class CalendarMissDismissListener implements DialogInterface.OnDismissListener {
    public final CalendarMissActivity activity;

    public CalendarMissDismissListener(CalendarMissActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog){
        activity.finish();
    }
}
