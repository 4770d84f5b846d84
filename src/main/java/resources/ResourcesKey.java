/*
 * Pairs a Resources with a theme as a map key.
 */
package resources;

import android.content.res.Resources;

import util.ObjectUtils;

/**
 * Cache key of a resources object and a theme; equal when both are.
 */
public final class ResourcesKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResourcesKey)) {
            return false;
        }
        final ResourcesKey other = (ResourcesKey) o;
        // resources.equals is called directly, so resources must be non-null.
        return resources.equals(other.resources) && ObjectUtils.equals(theme, other.theme);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys always hash alike.
        return ObjectUtils.hash(resources, theme);
    }
}
