/*
 * ContentObserver with two modes chosen by constructor. Kind 0 watches the system blur setting for
 * a BlurController and notifies it only when the enabled state flips. Kind 1 requeries a
 * CursorListAdapter's open cursor when autoRequery is set and records the result in dataValid.
 */
package app.uicore;

import adapter.CursorListAdapter;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.provider.Settings;

public final class SettingsObserver extends ContentObserver {

    public final int kind;

    public final Object target;

    public SettingsObserver(CursorListAdapter adapter) {
        // new Handler() binds to the calling thread's Looper, so this constructor must run on a
        // thread that has one.
        super(new Handler());
        kind = 1;
        target = adapter;
    }

    public SettingsObserver(BlurController controller, Handler handler) {
        super(handler);
        kind = 0;
        target = controller;
    }

    @Override
    public boolean deliverSelfNotifications() {
        switch (kind) {
            case 0: {
                // Only the blur mode defers to the superclass; the adapter mode always asks for
                // self notifications.
                return super.deliverSelfNotifications();
            }
        }
        return true;
    }

    @Override
    public final void onChange(boolean selfChange) {
        switch (kind) {
            case 0: {
                BlurController controller = (BlurController) target;
                boolean enabled = true;
                // Any value other than 1 counts as disabled, including the default 0 returned when
                // the setting is absent.
                if (Settings.System.getInt(
                        controller.context.getContentResolver(),
                        "system_material_blur_enable", 0) != 1) {
                    enabled = false;
                }
                if (controller.blurSettingEnabled != enabled) {
                    controller.blurSettingEnabled = enabled;
                    controller.notifyBlurChanged("BlurSettingObserver");
                }
                break;
            }
            default: {
                CursorListAdapter adapter = (CursorListAdapter) target;
                if (adapter.autoRequery) {
                    Cursor cursor = adapter.cursor;
                    // A null or closed cursor is skipped, leaving dataValid unchanged.
                    if (cursor != null && !cursor.isClosed()) {
                        adapter.dataValid = adapter.cursor.requery();
                    }
                }
                break;
            }
        }
    }
}
