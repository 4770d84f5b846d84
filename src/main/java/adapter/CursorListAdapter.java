/*
 * Wraps a cursor for list display and, when a cursor is given, attaches to it a SettingsObserver
 * built around this adapter.
 */
package adapter;

import android.database.Cursor;

import app.uicore.SettingsObserver;

/**
 * List data read from a cursor. With autoRequery, the cursor is queried again whenever its
 * content changes; dataValid tells whether the last query succeeded.
 */
public class CursorListAdapter {
    public final Cursor cursor;
    public final boolean autoRequery;
    public boolean dataValid;

    public CursorListAdapter(Cursor cursor, boolean autoRequery) {
        this.cursor = cursor;
        this.autoRequery = autoRequery;
        // A null cursor starts the adapter with invalid data and registers no observer.
        dataValid = cursor != null;
        if (cursor != null) {
            cursor.registerContentObserver(new SettingsObserver(this));
        }
    }
}
