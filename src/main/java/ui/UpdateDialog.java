/*
 * Builds the update prompt in code as a vertical layout inside a plain Dialog, which callers then
 * fill: setUpdateMode picks the title, setButtonStyle the button texts, and the caller appends the
 * version and size after their labels. Button clicks go through the listener field, which is read
 * at click time, so it may be set after construction. show and close only show and dismiss the
 * dialog.
 */
package ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oplus.sau.common.R$string;

import model.UpdateDialogListener;

/**
 * The update offer: a title by update mode, the version and size views (holding their labels until
 * the values are appended), the description, and two buttons by style whose clicks reach the
 * listener as -1 (positive) and -2 (negative).
 */
public final class UpdateDialog {
    public final Dialog alertDialog;
    public final TextView titleView;
    public final TextView versionView;
    public final TextView sizeView;
    public final TextView descriptionView;
    public final Button positiveButton;
    public final Button negativeButton;
    public UpdateDialogListener listener;

    public UpdateDialog(Context context, int theme) {
        alertDialog = new Dialog(context, theme);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // 24 dp converted to pixels; at density 2.0 each side gets 48 px.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        // Label 0 means no preset text; the title and description are set later.
        titleView = text(root, 0);
        titleView.setTextSize(20);
        versionView = text(root, R$string.sau_dialog_version_label);
        sizeView = text(root, R$string.sau_dialog_size_label);
        descriptionView = text(root, 0);
        LinearLayout buttons = new LinearLayout(context);
        root.addView(buttons);
        // The negative button is added first, so Later or Exit comes before the positive button in
        // the row.
        negativeButton = button(buttons, -2);
        positiveButton = button(buttons, -1);
        alertDialog.setContentView(root);
    }

    private TextView text(LinearLayout parent, int label) {
        TextView view = new TextView(parent.getContext());
        if (label != 0) {
            view.setText(parent.getContext().getString(label));
        }
        parent.addView(view);
        return view;
    }

    private Button button(LinearLayout parent, int buttonId) {
        Button button = new Button(parent.getContext());
        // Each button captures its own id; with no listener set, a click does nothing.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(buttonId);
            }
        });
        parent.addView(button);
        return button;
    }

    /** 0 new version, 1 important update, 2 downloaded and ready to install. */
    public void setUpdateMode(int mode) {
        // mode indexes the array directly, so any value outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        titleView.setText(new int[] {R$string.sau_dialog_title_new, R$string.sau_dialog_title_important, R$string.sau_dialog_title_ready}[mode]);
    }

    /** 8/9 offer the download, 6/7 the install; the odd styles (app not running) exit instead of later. */
    public void setButtonStyle(int style) {
        // Example: style 9 gives Update with Exit, style 6 gives Install with Later; every style
        // below 8 takes the install text.
        positiveButton.setText(style >= 8 ? R$string.sau_dialog_update : R$string.sau_dialog_install);
        negativeButton.setText(style % 2 == 0 ? R$string.sau_dialog_later : R$string.sau_dialog_exit);
    }

    public void show() {
        alertDialog.show();
    }

    public void close() {
        alertDialog.dismiss();
    }
}
