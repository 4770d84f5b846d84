/*
 * Records one exception as suppressed by another, and does nothing when the reflective lookup or
 * call fails.
 */
package u4;

import java.lang.reflect.Method;

/**
 * Adds a suppressed exception on runtimes that may lack Throwable.addSuppressed: the method is
 * looked up by reflection, and without it nothing is added.
 */
public class BaseSuppressedExceptionHandler {
    public void addSuppressedException(Throwable cause, Throwable exception) {
        try {
            final Method add = Throwable.class.getMethod("addSuppressed", Throwable.class);
            // InvocationTargetException is also a ReflectiveOperationException, so an error thrown
            // by addSuppressed itself, such as for self-suppression, is swallowed too.
            add.invoke(cause, exception);
        } catch (ReflectiveOperationException e) {
            // This runtime cannot record suppressed exceptions.
        }
    }
}
