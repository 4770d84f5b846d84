package androidx.appcompat.app;

import android.view.View;
import android.widget.AdapterView;

/**
 * Stand-in for the AndroidX AlertDialog's list click handler: passes the clicked position to the
 * parameters' listener q, then dismisses the dialog unless the list is single-choice.
 */
public class e_2 implements AdapterView.OnItemClickListener {
    public final g_2 params;
    public final j_2 controller;

    public e_2(g_2 params, j_2 controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.q.onClick(controller.dialog, position);
        if (!params.v) {
            controller.dialog.dismiss();
        }
    }
}
