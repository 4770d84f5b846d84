/*
 * Static helpers for the screens, sharing no state beyond the cached status bar height. They set
 * the text font and format byte sizes, check whether a package is installed, build a statistics
 * event and hand it to the event recorder, and pad lists by the window insets.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Insets;
import android.graphics.Typeface;
import android.view.WindowInsets;
import android.widget.TextView;

import androidx.appcompat.widget.b0_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;
import java.util.Map;

import recorder.EventRecorder;

/**
 * Shared helpers of the screens: text styles, sizes, package checks, list setup and statistics
 * events.
 */
public final class FormatUtils {
    /** Status bar height in pixels, cached by the first screen that measured it; 0 until then. */
    public static int statusBarHeight;

    private FormatUtils() {
    }

    public static void applyFontStyle(TextView view) {
        view.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }

    /** Bytes as B, KB, MB or GB with at most one decimal, e.g. 1572864 gives "1.5 MB". */
    public static String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        // The loop stops at GB, so 1099511627776 bytes becomes "1024 GB" rather than a larger
        // unit.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps a dot as the decimal separator, which the ".0" check relies on; 1536
        // gives "1.5 KB", and 2048 gives "2.0", trimmed to "2 KB".
        String number = String.format(Locale.US, "%.1f", value);
        if (number.endsWith(".0")) {
            number = number.substring(0, number.length() - 2);
        }
        return number + " " + units[unit];
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks only for basic package info; a missing package throws
            // NameNotFoundException, which becomes false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Records a statistics event the way the app records its other events. */
    public static void reportEvent(Context context, String eventId, Map<String, String> values) {
        b0_2 event = new b0_2(context);
        // The fields and the f call come first because the logTag and eventID entries read the f
        // and g values just assigned; the caller's values are added last.
        event.e = "";
        event.f = "001";
        event.g = eventId;
        event.f("21000");
        event.a("logTag", (String) event.f);
        event.a("eventID", (String) event.g);
        event.g(values);
        EventRecorder.INSTANCE.record(context, event);
    }

    /** Keeps the list's rows clear of the side system bars; its last row can scroll above them. */
    public static void applyListInsets(Activity activity, RecyclerView recyclerView) {
        recyclerView.setClipToPadding(false);
        // The original side padding is captured once, outside the listener, so repeated inset
        // passes add to the same base instead of accumulating.
        int start = recyclerView.getPaddingLeft();
        int end = recyclerView.getPaddingRight();
        recyclerView.setOnApplyWindowInsetsListener((view, insets) -> {
            Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
            view.setPadding(start + bars.left, view.getPaddingTop(), end + bars.right, view.getPaddingBottom());
            return insets;
        });
    }

    /** The settings list: its rows scroll under nothing and keep clear of the side bars. */
    public static void setUpRecyclerView(Activity activity, RecyclerView recyclerView) {
        recyclerView.setNestedScrollingEnabled(true);
        applyListInsets(activity, recyclerView);
    }
}
