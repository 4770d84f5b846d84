/*
 * Reads Build.VERSION.SDK_INT reflectively once at class load, so callers get the API level
 * without a compile-time reference to Android classes.
 */
package util.exception;

/**
 * The Android API level the code runs on, read once; null off Android.
 */
public final class RuntimeVersion {
    public static final Integer version = read();

    private RuntimeVersion() {
    }

    private static Integer read() {
        try {
            return (Integer) Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
