/*
 * Non-instantiable wrappers that delegate to java.util.Objects equals and hash, both of which
 * accept null arguments.
 */
package util;

import java.util.Objects;

/**
 * Null-safe object helpers.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int hash(Object... values) {
        return Objects.hash(values);
    }
}
