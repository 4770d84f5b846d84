/*
 * A Paint whose fixed mode field chooses its behaviour: in mode 0 alpha is clamped into 0 to 255
 * and text-locale changes are dropped, while any other mode passes both calls straight to Paint.
 * The no-argument and PorterDuff constructors set mode 0, and the PorterDuff one also enables
 * anti-aliasing and installs a PorterDuffXfermode.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public final class ClampedAlphaPaint extends Paint {
    public final int mode;

    public ClampedAlphaPaint() {
        super();
        this.mode = 0;
    }

    @Override
    public void setAlpha(int alpha) {
        switch (mode) {
            case 0:
                // Example: 300 becomes 255 and -7 becomes 0.
                super.setAlpha(Math.max(0, Math.min(255, alpha)));
                break;
            default:
                super.setAlpha(alpha);
                break;
        }
    }

    public ClampedAlphaPaint(int flags, int mode) {
        super(flags);
        this.mode = mode;
    }

    // Mode 0 ignores locale changes.
    @Override
    public void setTextLocales(LocaleList locales) {
        switch (mode) {
            case 0:
                break;
            default:
                super.setTextLocales(locales);
                break;
        }
    }

    public ClampedAlphaPaint(PorterDuff.Mode porterDuffMode) {
        super(Paint.ANTI_ALIAS_FLAG);
        this.mode = 0;
        setXfermode(new PorterDuffXfermode(porterDuffMode));
    }
}
