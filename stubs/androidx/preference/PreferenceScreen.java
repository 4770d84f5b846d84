package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the AndroidX PreferenceScreen: the root group of a preference hierarchy.
 */
public class PreferenceScreen extends PreferenceGroup {
    public PreferenceScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
