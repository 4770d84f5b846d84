/*
 * Plain holder that carries an optional Bundle from an accessibility action to its handler.
 */
package accessibility;

import android.os.Bundle;

/**
 * Arguments that came with an accessibility action, null when none did.
 */
public class CommandArguments {
    public Bundle bundle;
}
