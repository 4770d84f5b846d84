/*
 * Stateless: INSTANCE is the one shared object, and apply changes only the given activity's theme.
 */
package base;

import android.app.Activity;

import com.oplus.apprecover.R$style;

/**
 * Puts the app theme's attributes under the activity's theme, keeping those its own theme sets.
 */
public final class ThemeHelper {
    public static final ThemeHelper INSTANCE = new ThemeHelper();

    public void apply(Activity activity) {
        activity.getTheme().applyStyle(R$style.AppTheme, false);
    }
}
