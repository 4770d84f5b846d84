package androidx.appcompat.app;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Stand-in for the AndroidX AlertDialog's multi-choice list adapter: the items shown in
 * android.R.id.text1 of each inflated layout; the list view keeps the checked states.
 */
public class d_2 extends ArrayAdapter<CharSequence> {
    public d_2(g_2 params, Context context, int layout, CharSequence[] items, AlertController$RecycleListView listView) {
        super(context, layout, android.R.id.text1, items);
    }
}
