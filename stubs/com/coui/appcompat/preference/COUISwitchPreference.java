package com.coui.appcompat.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.preference.Preference;
import androidx.preference.k_2;
import androidx.preference.s_2;

/**
 * Stand-in for the COUI switch preference: a stored on/off value N (android:defaultValue until
 * one is stored), shown as a row with a Switch; tapping the row flips, stores it and tells f.
 */
public class COUISwitchPreference extends Preference {
    public boolean N;
    public k_2 f;
    public Switch widget;

    public COUISwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        N = attrs.getAttributeBooleanValue(ANDROID, "defaultValue", false);
    }

    /** Reads the stored value; the default is stored when there is none yet. */
    @Override
    public void p(s_2 manager) {
        super.p(manager);
        boolean stored = manager.prefs.contains(key);
        N = manager.prefs.getBoolean(key, N);
        if (!stored) {
            persist();
        }
    }

    private void persist() {
        SharedPreferences.Editor editor = manager.editor();
        editor.putBoolean(key, N);
        if (!manager.e) {
            editor.apply();
        }
    }

    @Override
    public View view(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.addView(super.view(context), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        widget = new Switch(context);
        widget.setChecked(N);
        // The row takes the taps, so the switch only shows the state.
        widget.setClickable(false);
        widget.setFocusable(false);
        row.addView(widget);
        row.setOnClickListener(v -> {
            N = !N;
            widget.setChecked(N);
            persist();
            if (f != null) {
                f.b(this);
            }
        });
        return row;
    }
}
