package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the AndroidX PreferenceManager: the package's default shared preferences
 * (com.oplus.apprecover_preferences), the root screen g, and while e is set, writes held in the
 * editor d until its owner applies it.
 */
public class s_2 {
    public final SharedPreferences prefs;
    public SharedPreferences.Editor d;
    public boolean e;
    public PreferenceScreen g;

    public s_2(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** Editor for one write; the caller applies it unless e holds writes back in d. */
    public SharedPreferences.Editor editor() {
        if (!e) {
            return prefs.edit();
        }
        if (d == null) {
            d = prefs.edit();
        }
        return d;
    }
}
