package com.coui.appcompat.input;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import textinput.InputTextListener;

/**
 * Stand-in for the COUI lock-screen password input: g is its input box, confirm its confirm
 * button (d enables it, g(pressed) shows its press), F the ripple scale, i the next text
 * listener.
 */
public class COUILockScreenPwdInputLayout extends LinearLayout {
    public final Input g;
    public final Button confirm;
    public InputTextListener i;
    public float F;

    public COUILockScreenPwdInputLayout(Context context) {
        super(context);
        g = new Input(new EditText(context));
        addView(g.editText);
        confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        addView(confirm);
    }

    public void d(boolean enabled) {
        confirm.setEnabled(enabled);
    }

    public void g(boolean pressed) {
        confirm.setPressed(pressed);
    }

    /**
     * The input box: d turns the length limits on; minInputCount and maxCount are those limits.
     */
    public static class Input {
        public final EditText editText;
        public boolean d;
        public int minInputCount;
        public int maxCount = Integer.MAX_VALUE;

        public Input(EditText editText) {
            this.editText = editText;
        }

        public EditText getEditText() {
            return editText;
        }

        public int getInputCount() {
            return editText.length();
        }

        public int getMinInputCount() {
            return minInputCount;
        }

        public int getMaxCount() {
            return maxCount;
        }
    }
}
