/*
 * Static holders only: a lock, a weak-keyed cache and a per-thread slot, with no methods of their
 * own.
 */
package resources;

import android.util.TypedValue;

import java.util.WeakHashMap;

/**
 * Inflated color state lists per resources and theme: cache maps a ResourcesKey to a SparseArray
 * of ColorCacheEntry by color id, guarded by lock. typedValue gives each thread its own
 * TypedValue for lookups.
 */
public final class ColorCache {
    public static final Object lock = new Object();
    /**
     * Weak keys let an entry go once its ResourcesKey is no longer referenced elsewhere.
     */
    public static final WeakHashMap cache = new WeakHashMap(0);
    public static final ThreadLocal typedValue = new ThreadLocal();

    private ColorCache() {
    }
}
