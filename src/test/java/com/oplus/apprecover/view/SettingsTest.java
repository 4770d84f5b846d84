/*
 * Drives the real settings activity under Robolectric after seeding the default preference file.
 * It finds the switch by walking the view tree rather than by id, and checks that a click on the
 * switch's parent row writes function_enable and swaps the row's summary text. The two private
 * helpers build a text-matching predicate and run a depth-first search that returns the first view
 * the predicate accepts.
 */
package com.oplus.apprecover.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.oplus.apprecover.R$id;
import com.oplus.apprecover.R$string;

import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings screen shows the stored function_enable value and a tap on its row flips and
 * stores it, with the summary following.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void switchRowStoresValueAndUpdatesSummary() {
        // The name follows the default pattern of package name plus _preferences. commit writes
        // synchronously, so the false value is stored before the activity starts and reads it.
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.oplus.apprecover_preferences", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("function_enable", false).commit();

        AppRecoverSettingActivity activity = Robolectric.buildActivity(AppRecoverSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The search starts at the content container, so the first Switch in depth-first order is
        // the one checked.
        Switch toggle = (Switch) find(activity.findViewById(R$id.content_container), v -> v instanceof Switch);
        assertNotNull(toggle);
        assertFalse(toggle.isChecked());
        // The click goes to the row, the switch's direct parent, not to the switch itself, just as
        // a tap on the row would.
        View row = (View) toggle.getParent();
        assertNotNull(find(row, text(activity.getString(R$string.function_close))));

        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(prefs.getBoolean("function_enable", false));
        assertTrue(toggle.isChecked());
        assertNotNull(find(row, text(activity.getString(R$string.function_open))));
    }

    /**
     * contentEquals compares the characters of any CharSequence, so a styled or non-String text
     * still matches.
     */
    private static Predicate<View> text(String s) {
        return v -> v instanceof TextView && s.contentEquals(((TextView) v).getText());
    }

    /**
     * Pre-order search: the view itself is tested before its children, the first match wins, and
     * null means nothing matched.
     */
    private static View find(View v, Predicate<View> p) {
        if (p.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), p);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
