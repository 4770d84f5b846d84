/*
 * Click listener whose action code sets both the target type and the behaviour: 1 dismisses an
 * AppDialog, and any code other than 0 or 1 clears the text of a COUISearchBar's h view.
 */
package shadow.effects;

import android.view.View;
import android.widget.TextView;

import com.coui.appcompat.input.COUILockScreenPwdInputLayout;
import com.coui.appcompat.searchview.COUISearchBar;

import dialog.AppDialog;

public final class MultiClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * target must be a COUILockScreenPwdInputLayout for action 0, an AppDialog for 1, and a
     * COUISearchBar for any other code.
     */
    public MultiClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                COUILockScreenPwdInputLayout inputLayout = (COUILockScreenPwdInputLayout) this.target;
                if (inputLayout.g.d) {
                    inputLayout.g.getMinInputCount();
                    inputLayout.g.getInputCount();
                    return;
                }
                return;
            case 1:
                ((AppDialog) this.target).dismiss();
                return;
            default:
                TextView textView = ((COUISearchBar) this.target).h;
                if (textView != null) {
                    // Setting null text empties the field; when h is null the click does nothing.
                    textView.setText((CharSequence) null);
                    return;
                }
                return;
        }
    }
}
