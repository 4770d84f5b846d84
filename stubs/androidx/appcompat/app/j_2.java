package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Stand-in for the AndroidX AlertDialog controller. create() fills the fields; install() shows the
 * title, the message and the buttons. The icon, list and custom-view fields are only kept.
 */
public class j_2 {
    public final k_2 dialog;
    /** Title e and message f, shown in A and B once installed. */
    public CharSequence e, f;
    public TextView A, B;
    public View C, h;
    public Drawable y;
    public int x, i, E;
    public ImageView z;
    public ListView g;
    public ListAdapter D;
    /** Layouts of the list, its multi-choice, single-choice and plain items. */
    public int G, H, I, J;
    public boolean j;
    /** Button texts and listeners at -1 - which (positive, negative, neutral). */
    public final CharSequence[] texts = new CharSequence[3];
    public final DialogInterface.OnClickListener[] listeners = new DialogInterface.OnClickListener[3];

    public j_2(k_2 dialog) {
        this.dialog = dialog;
    }

    public void c(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        texts[-1 - which] = text;
        listeners[-1 - which] = listener;
    }

    /**
     * Builds the content. A button calls its listener with its which, then dismisses the dialog;
     * it has the id android.R.id.button1, button2 or button3 (consecutive ids).
     */
    public View install() {
        // Builds the views in code in this stub, unlike AndroidX, whose controller inflates its
        // alert dialog layout resource.
        Context context = dialog.getContext();
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        A = new TextView(context);
        A.setId(android.R.id.title);
        A.setTextSize(20);
        A.setTypeface(Typeface.DEFAULT_BOLD);
        A.setText(e);
        B = new TextView(context);
        B.setId(android.R.id.message);
        B.setPadding(0, pad / 2, 0, pad / 2);
        B.setText(f);
        root.addView(A);
        root.addView(B);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        for (int k = 2; k >= 0; k--) {
            if (texts[k] == null) {
                continue;
            }
            int which = -1 - k;
            DialogInterface.OnClickListener listener = listeners[k];
            Button button = new Button(context);
            button.setId(android.R.id.button1 + k);
            button.setText(texts[k]);
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
                dialog.dismiss();
            });
            buttons.addView(button);
        }
        root.addView(buttons);
        return root;
    }
}
