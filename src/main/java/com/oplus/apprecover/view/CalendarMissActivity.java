/*
 * Applies the app theme, then posts a CalendarMissDialogTask on the decor view, to run later on
 * the UI thread, only when the launching intent carries an action; without one, nothing else
 * happens.
 */
package com.oplus.apprecover.view;

import base.ThemeHelper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.CalendarMissDialogTask;

public class CalendarMissActivity extends AppCompatActivity {
    public static final int NO_ACTION = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.INSTANCE.apply(this);
        if (getIntent().getAction() != null) {
            getWindow().getDecorView().post(new CalendarMissDialogTask(8, this));
        }
    }
}
