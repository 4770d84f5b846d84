/*
 * Caches one capability probe in a static field, where -1 means not yet probed.
 */
package device;

/**
 * Device abilities that drawing code switches on.
 */
public final class DeviceUtil {
    private static int pathMode = -1;

    private DeviceUtil() {
    }

    /**
     * 1 when the platform ships the Oplus smooth path adapter on its boot class path, else 0.
     * Looked up once.
     */
    public static int getPathMode() {
        // Not synchronized, so parallel first calls may both probe; they get the same result.
        if (pathMode == -1) {
            try {
                // false: the class is only located, never initialized. The null loader searches
                // the boot class path.
                Class.forName("com.oplus.graphics.OplusPathAdapter", false, null);
                pathMode = 1;
            } catch (ClassNotFoundException e) {
                pathMode = 0;
            }
        }
        return pathMode;
    }
}
