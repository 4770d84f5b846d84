/*
 * Holds one shared, raw, unsynchronised WeakHashMap whose entries go away once their keys are no
 * longer strongly reachable.
 */
package viewutil;

import java.util.WeakHashMap;

/**
 * Values kept per view without keeping the views alive.
 */
public final class ViewTagStore {
    public static final WeakHashMap sTags = new WeakHashMap();

    private ViewTagStore() {
    }
}
