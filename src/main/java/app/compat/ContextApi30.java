/*
 * Passes the external media directories lookup straight to the Context; @DoNotInline keeps the
 * call in its own method body.
 */
package app.compat;

import android.content.Context;

import androidx.annotation.DoNotInline;

import java.io.File;

public abstract class ContextApi30 {
    @DoNotInline
    public static File[] getExternalMediaDirs(Context context) {
        return context.getExternalMediaDirs();
    }
}
