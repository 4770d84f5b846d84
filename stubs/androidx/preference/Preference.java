package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the AndroidX Preference: an item with key and title (android:key, android:title)
 * and a summary, shown as a row of title over summary.
 */
public class Preference {
    public static final String ANDROID = "http://schemas.android.com/apk/res/android";
    public final Context b_2;
    public final String key;
    public final CharSequence title;
    public CharSequence summary;
    public TextView summaryView;
    public s_2 manager;

    public Preference(Context context, AttributeSet attrs) {
        b_2 = context;
        // Only android:key and android:title are read here, while the AndroidX Preference also
        // takes its key from app:key and its title from app:title.
        key = attrs.getAttributeValue(ANDROID, "key");
        int titleId = attrs.getAttributeResourceValue(ANDROID, "title", 0);
        title = titleId != 0 ? context.getText(titleId) : attrs.getAttributeValue(ANDROID, "title");
    }

    /** Attaches this preference to the manager that stores its value. */
    public void p(s_2 manager) {
        this.manager = manager;
    }

    /** Sets the summary; a shown row changes at once. */
    public void C(CharSequence summary) {
        this.summary = summary;
        if (summaryView != null) {
            summaryView.setText(summary);
        }
    }

    public View view(Context context) {
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(16);
        summaryView = new TextView(context);
        summaryView.setText(summary);
        texts.addView(titleView);
        texts.addView(summaryView);
        return texts;
    }
}
