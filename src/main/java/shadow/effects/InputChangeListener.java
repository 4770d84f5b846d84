/*
 * Listener that serves two kinds of target. onTextChanged expects a COUILockScreenPwdInputLayout,
 * and b expects a COUISwitchPreference, so each instance can be used only through the callback
 * that matches its target.
 */
package shadow.effects;

import android.text.Editable;

import androidx.preference.Preference;
import androidx.preference.k_2;

import com.coui.appcompat.input.COUILockScreenPwdInputLayout;
import com.coui.appcompat.preference.COUISwitchPreference;
import com.oplus.apprecover.R$string;

import textinput.InputTextListener;

public final class InputChangeListener implements InputTextListener, k_2 {
    public final Object target;

    public InputChangeListener(Object target) {
        this.target = target;
    }

    public void onTextChanged(Editable editable) {
        COUILockScreenPwdInputLayout inputLayout = (COUILockScreenPwdInputLayout) this.target;
        // When g.d is false, the count check and truncation are skipped, but the text still goes
        // on to i.
        if (inputLayout.g.d) {
            // d is called with true once the length reaches the minimum; with a minimum of 4,
            // lengths 0 to 3 pass false.
            if (inputLayout.g.getMinInputCount() <= editable.length()) {
                inputLayout.d(true);
            } else {
                inputLayout.d(false);
            }
            if (editable.length() > inputLayout.g.getMaxCount()) {
                // Text over the maximum is cut back to it: with a maximum of 6, eight characters
                // keep the first six.
                inputLayout.g.getEditText().setText(editable.subSequence(0, inputLayout.g.getMaxCount()));
            }
        }
        InputTextListener listener = inputLayout.i;
        if (listener != null) {
            ((InputChangeListener) listener).onTextChanged(editable);
        }
    }

    @Override
    public void b(Preference preference) {
        COUISwitchPreference switchPreference = (COUISwitchPreference) this.target;
        // N picks which string resource goes to C: function_open when it is true, function_close
        // otherwise.
        if (switchPreference.N) {
            switchPreference.C(switchPreference.b_2.getString(R$string.function_open));
        } else {
            switchPreference.C(switchPreference.b_2.getString(R$string.function_close));
        }
    }
}
