/*
 * One-method callback that receives an input field's editable text once it has changed.
 */
package textinput;

import android.text.Editable;

/**
 * Told the new text of an input field after it changed.
 */
public interface InputTextListener {
    void onTextChanged(Editable editable);
}
