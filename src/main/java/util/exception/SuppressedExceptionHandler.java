/*
 * Attaches exception as suppressed to cause, using Throwable.addSuppressed, which the platform has
 * from KITKAT (API 19) on, and uses the superclass path only when the recorded version is below
 * that.
 */
package util.exception;

import android.os.Build;

import a5.ParameterChecks;

public class SuppressedExceptionHandler extends u4.BaseSuppressedExceptionHandler {
    @Override
    public final void addSuppressedException(Throwable cause, Throwable exception) {
        ParameterChecks.checkNotNull(cause, "cause");
        ParameterChecks.checkNotNull(exception, "exception");
        Integer version = RuntimeVersion.version;
        // A null version also takes the addSuppressed path.
        if (version != null && version.intValue() < Build.VERSION_CODES.KITKAT) {
            super.addSuppressedException(cause, exception);
        } else {
            cause.addSuppressed(exception);
        }
    }
}
