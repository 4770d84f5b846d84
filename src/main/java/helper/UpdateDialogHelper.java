/*
 * Finishes the activity it was built with; with any other context, dismiss does nothing.
 */
package helper;

import android.app.Activity;
import android.content.Context;

/** Closes the screen that offered the update once the service takes over. */
public final class UpdateDialogHelper {
    public final Context context;

    public UpdateDialogHelper(Context context) {
        this.context = context;
    }

    public void dismiss() {
        // A context that is not an Activity has no screen to finish, so it is skipped.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
