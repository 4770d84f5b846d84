package androidx.appcompat.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Stand-in for the AndroidX AlertDialog's list view, inflated from a layout: a plain ListView.
 */
public class AlertController$RecycleListView extends ListView {
    /**
     * AppCompat's constructor also reads its no-title and no-buttons paddings from attrs; this
     * stub does not.
     */
    public AlertController$RecycleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
