package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

/**
 * Stand-in for the AndroidX AlertDialog builder's parameters, read by DialogStateHolder.create():
 * a context and inflater, icon c/d, title e or custom title f, message g, positive h/i and
 * negative j/k buttons, cancelable l (true by default), dismiss m and key n listeners, list items
 * o or adapter p with click listener q (or multi-choice x), custom layout r or view s, multi-choice
 * u, single-choice v and its checked item w.
 */
public class g_2 {
    public final Context a;
    public final LayoutInflater b;
    public int c, r, w = -1;
    public Drawable d;
    public CharSequence e, g, h, j;
    public View f, s;
    public DialogInterface.OnClickListener i, k, q;
    public boolean l = true, u, v;
    public DialogInterface.OnDismissListener m;
    public DialogInterface.OnKeyListener n;
    public CharSequence[] o;
    public ListAdapter p;
    public DialogInterface.OnMultiChoiceClickListener x;

    public g_2(Context context) {
        a = context;
        b = LayoutInflater.from(context);
    }
}
