/*
 * Snapshot of a color state list together with its configuration and theme identity.
 */
package resources;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * One cached color state list with a copy of the configuration and the theme it was inflated
 * for. themeHash is 0 without a theme.
 */
public final class ColorCacheEntry {
    public final ColorStateList value;
    public final Configuration configuration;
    public final int themeHash;

    public ColorCacheEntry(ColorStateList value, Configuration configuration, Resources.Theme theme) {
        this.value = value;
        // Copied, so later changes to the caller's Configuration leave the record as it was.
        this.configuration = new Configuration(configuration);
        // Only the theme's hash is kept, so the entry holds no reference to the theme.
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
