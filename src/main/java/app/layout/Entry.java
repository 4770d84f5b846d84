/*
 * Key-value pair whose key is fixed at construction while its value may be replaced.
 */
package app.layout;

/**
 * A key and its value, as held in an entry array.
 */
public final class Entry {
    public final Object key;
    public Object value;

    public Entry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
