package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AndroidX PreferenceGroup: a preference holding child preferences.
 */
public class PreferenceGroup extends Preference {
    public final List<Preference> items = new ArrayList<>();

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void p(s_2 manager) {
        super.p(manager);
        for (Preference item : items) {
            item.p(manager);
        }
    }

    /** Finds the preference with this key here or in nested groups, or null. */
    public Preference G(String key) {
        for (Preference item : items) {
            if (key.equals(item.key)) {
                return item;
            }
            if (item instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) item).G(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
