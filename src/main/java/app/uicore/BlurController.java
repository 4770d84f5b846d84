/*
 * Tracks two blur switches and caches each one in a field. It watches the setting's URI through a
 * SettingsObserver and adds a ConsumerCallback to the window manager. isBlurEnabled reads only the
 * cached fields. notifyBlurChanged logs and then runs onChange. release undoes both registrations
 * made in the constructor.
 */
package app.uicore;

import android.content.Context;
import android.os.Handler;
import android.provider.Settings;
import android.view.WindowManager;

import log.Logger;

/**
 * Tells whether window blur may be used: the platform's cross-window blur switch and the
 * "system_material_blur_enable" setting (1 is on) must both be on. onChange runs on every flip.
 */
public class BlurController {
    public static final String SETTING = "system_material_blur_enable";
    public final Context context;
    public final WindowManager windowManager;
    public final SettingsObserver settingsObserver;
    public final ConsumerCallback crossWindowListener;
    public boolean crossWindowBlurEnabled;
    public boolean blurSettingEnabled;
    public Runnable onChange;

    /**
     * Starts listening to both switches; handler runs the setting observer.
     */
    public BlurController(Context context, Handler handler) {
        this.context = context;
        windowManager = context.getSystemService(WindowManager.class);
        crossWindowBlurEnabled = windowManager.isCrossWindowBlurEnabled();
        // A missing setting reads as 0, so blur counts as off until the setting is 1.
        blurSettingEnabled = Settings.System.getInt(context.getContentResolver(), SETTING, 0) == 1;
        settingsObserver = new SettingsObserver(this, handler);
        // false: only this exact URI is observed, not its descendants.
        context.getContentResolver().registerContentObserver(Settings.System.getUriFor(SETTING),
                false, settingsObserver);
        crossWindowListener = new ConsumerCallback(0, this);
        windowManager.addCrossWindowBlurEnabledListener(crossWindowListener);
    }

    public boolean isBlurEnabled() {
        // Both switches must be on. For example, cross-window blur on with the setting at 0 gives
        // false.
        return crossWindowBlurEnabled && blurSettingEnabled;
    }

    /**
     * source names the switch that flipped.
     */
    public void notifyBlurChanged(String source) {
        Logger.debug("BlurController", source + ": blur enabled " + isBlurEnabled());
        if (onChange != null) {
            onChange.run();
        }
    }

    /**
     * Stops listening; onChange is not run again.
     */
    public void release() {
        // onChange is cleared first, so a notifyBlurChanged that arrives during or after release
        // only logs.
        onChange = null;
        context.getContentResolver().unregisterContentObserver(settingsObserver);
        windowManager.removeCrossWindowBlurEnabledListener(crossWindowListener);
    }
}
