/*
 * Static helpers that pass color lookup, system service lookup and service name lookup straight to
 * the Context; @DoNotInline keeps each call in its own method body.
 */
package app.compat;

import android.content.Context;

import androidx.annotation.DoNotInline;

public abstract class ContextApi23 {
    @DoNotInline
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    @DoNotInline
    public static Object getSystemService(Context context, Class serviceClass) {
        return context.getSystemService(serviceClass);
    }

    @DoNotInline
    public static String getSystemServiceName(Context context, Class serviceClass) {
        return context.getSystemServiceName(serviceClass);
    }
}
