/*
 * Delegates straight to Resources.getColorStateList with the given theme; nothing is cached here.
 */
package resources;

import android.content.res.ColorStateList;
import android.content.res.Resources;

/**
 * Leaves a color state list to the framework's own loading.
 */
public final class ColorStateListLoader {
    private ColorStateListLoader() {
    }

    public static ColorStateList getColorStateList(Resources resources, int id, Resources.Theme theme) {
        return resources.getColorStateList(id, theme);
    }
}
