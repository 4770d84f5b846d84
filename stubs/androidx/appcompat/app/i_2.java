package androidx.appcompat.app;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Stand-in for the AndroidX AlertDialog's plain list adapter: the items shown in textViewId of
 * each inflated layout.
 */
public class i_2 extends ArrayAdapter<CharSequence> {
    public i_2(Context context, int layout, int textViewId, CharSequence[] items) {
        super(context, layout, textViewId, items);
    }
}
