package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Window;

/**
 * Stand-in for the AndroidX AlertDialog: a plain dialog whose content its controller d builds in
 * code when the dialog is first shown.
 */
public class k_2 extends Dialog {
    public final j_2 d;

    public k_2(Context context, int theme) {
        super(context, c(context, theme));
        d = new j_2(this);
    }

    /**
     * Returns theme when it is a resource id, else the alertDialogTheme of the context's theme.
     */
    public static int c(Context context, int theme) {
        if (theme >>> 24 != 0) {
            return theme;
        }
        TypedValue value = new TypedValue();
        // Looks up the platform alertDialogTheme attribute here, unlike AndroidX, whose
        // AlertDialog resolves its own AppCompat alertDialogTheme attribute.
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(d.install());
    }
}
