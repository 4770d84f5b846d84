/*
 * Checks under Robolectric that CalendarMissActivity shows its dialog only when it is started with
 * the miss action. With that action, the dialog's title, message and cancel label come from the
 * app's strings, and the positive button starts the display-list action and finishes the activity.
 * Without an action, no dialog appears at all.
 */
package com.oplus.apprecover.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.oplus.apprecover.R$string;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CalendarMissActivityTest {

    /**
     * Reads a view's text by id inside the dialog's window; a missing id or a non-TextView makes
     * the test fail with an exception rather than an assertion.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void withActionShowsDialogAndOpensList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalendarMissActivity.class)
                .setAction("com.oplus.calendar.MISS");
        CalendarMissActivity activity = Robolectric.buildActivity(CalendarMissActivity.class, intent).setup().get();
        // Runs the queued main-looper work so that a dialog posted during setup is showing before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R$string.calendar_miss_dialog_title), text(dialog, android.R.id.title));
        assertEquals(activity.getString(R$string.calendar_miss_dialog_message), text(dialog, android.R.id.message));
        assertEquals(activity.getString(R$string.cancel), text(dialog, android.R.id.button2));
        // button1 is the positive button; its click is what must start the list screen.
        dialog.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity gives null when nothing was started, so the action check would
        // then fail with a NullPointerException.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.oplus.apprecover.APPRECOVER_DISPLAY_LIST", started.getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutActionShowsNothing() {
        // No intent is passed, so Robolectric builds a default one that carries no action.
        Robolectric.buildActivity(CalendarMissActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
