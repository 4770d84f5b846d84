package shadow.effects;

import android.text.Editable;

import androidx.preference.Preference;
import androidx.preference.k_2;

import com.coui.appcompat.input.COUILockScreenPwdInputLayout;
import com.coui.appcompat.preference.COUISwitchPreference;
import com.oplus.apprecover.R$string;

import textinput.InputTextListener;

/**
 * One object serves two roles. As a text listener the target must be a
 * COUILockScreenPwdInputLayout; as k_2 it must be a COUISwitchPreference.
 */
public final class InputChangeListener implements InputTextListener, k_2 {
    public final Object target;

    public InputChangeListener(Object obj) {
        this.target = obj;
    }

    public void onTextChanged(Editable editable) {
        COUILockScreenPwdInputLayout cOUILockScreenPwdInputLayout = (COUILockScreenPwdInputLayout) this.target;
        if (cOUILockScreenPwdInputLayout.g.d) {
            // With d set, d(true) follows once the length reaches the minimum input count.
            if (cOUILockScreenPwdInputLayout.g.getMinInputCount() <= editable.length()) {
                cOUILockScreenPwdInputLayout.d(true);
            } else {
                cOUILockScreenPwdInputLayout.d(false);
            }
            // Text longer than getMaxCount is cut to its first getMaxCount characters.
            if (editable.length() > cOUILockScreenPwdInputLayout.g.getMaxCount()) {
                cOUILockScreenPwdInputLayout.g.getEditText().setText(editable.subSequence(0, cOUILockScreenPwdInputLayout.g.getMaxCount()));
            }
        }
        // Forwards to i after the checks. i must be an InputChangeListener, or the cast throws.
        InputTextListener listener = cOUILockScreenPwdInputLayout.i;
        if (listener != null) {
            ((InputChangeListener) listener).onTextChanged(editable);
        }
    }

    @Override
    public void b(Preference preference) {
        COUISwitchPreference cOUISwitchPreference = (COUISwitchPreference) this.target;
        // C gets function_open while N is set, and function_close otherwise.
        if (cOUISwitchPreference.N) {
            cOUISwitchPreference.C(cOUISwitchPreference.b_2.getString(R$string.function_open));
        } else {
            cOUISwitchPreference.C(cOUISwitchPreference.b_2.getString(R$string.function_close));
        }
    }
}
