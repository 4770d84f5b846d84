package androidx.activity;

/**
 * Stand-in for a shared static helper class of the AndroidX libraries: string building,
 * interpolation and a null check used across the app.
 */
public final class c {
    private c() {
    }

    public static StringBuilder l(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

    /** Linear interpolation: (end - start) * amount + offset. */
    public static float d(float end, float start, float amount, float offset) {
        return (end - start) * amount + offset;
    }

    /** Gives a fragment's view its final visibility once its operation completes. */
    public static void a(android.view.View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /** Throws when the value is null, as a failed non-null assertion does. */
    public static void m(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
