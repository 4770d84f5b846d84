package androidx.appcompat.app;

import android.view.View;
import android.widget.AdapterView;

/**
 * Stand-in for the AndroidX AlertDialog's multi-choice click handler: passes the clicked position
 * and its new checked state to the parameters' listener x.
 */
public class f_2 implements AdapterView.OnItemClickListener {
    public final g_2 params;
    public final AlertController$RecycleListView listView;
    public final j_2 controller;

    public f_2(g_2 params, AlertController$RecycleListView listView, j_2 controller) {
        this.params = params;
        this.listView = listView;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.x.onClick(controller.dialog, position, listView.isItemChecked(position));
    }
}
