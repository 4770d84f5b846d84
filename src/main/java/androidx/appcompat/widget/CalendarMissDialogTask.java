/*
 * Acts only for kind 8: it builds an alert through a DialogStateHolder on the target
 * CalendarMissActivity and shows it at once. CalendarMissOptionListener kind 0 backs the
 * go-install button and kind 1 the cancel button. CalendarMissDismissListener is stored in the m
 * field of the holder's parameters.
 */
package androidx.appcompat.widget;

import android.content.Context;

import androidx.appcompat.app.g_2;

import app.layout.DialogStateHolder;
import app.recover.list.CalendarMissDismissListener;
import app.recover.list.CalendarMissOptionListener;

import com.oplus.apprecover.R$string;
import com.oplus.apprecover.view.CalendarMissActivity;

/**
 * A task posted to a view, picked by kind. Kind 8 shows the calendar reminder dialog of a
 * CalendarMissActivity: its button opens the app list, cancel closes, and any dismissal ends the
 * activity.
 */
public final class CalendarMissDialogTask implements Runnable {
    public final int kind;
    public final Object target;

    public CalendarMissDialogTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind != 8) {
            return;
        }
        CalendarMissActivity activity = (CalendarMissActivity) target;
        DialogStateHolder builder = new DialogStateHolder(activity);
        // The holder sets only the positive button; title, message and cancel go in its g_2.
        g_2 params = (g_2) builder.store;
        // All texts are resolved through the context held in params.a, not through the activity
        // directly.
        Context context = params.a;
        params.e = context.getText(R$string.calendar_miss_dialog_title);
        params.g = context.getText(R$string.calendar_miss_dialog_message);
        builder.setButton(context.getText(R$string.go_install), new CalendarMissOptionListener(activity, 0));
        params.j = context.getText(R$string.cancel);
        params.k = new CalendarMissOptionListener(activity, 1);
        params.m = new CalendarMissDismissListener(activity);
        builder.create().show();
    }
}
