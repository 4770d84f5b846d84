/*
 * Singleton that writes one event per call into a private SQLite database and creates the table on
 * first use. It is synchronized, so concurrent calls open and write the database one at a time.
 */
package recorder;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.widget.b0_2;

import org.json.JSONObject;

/**
 * Stores tracking events in the app's "events.db": one row per event with its app id, log tag,
 * event id and parameters as JSON.
 */
public final class EventRecorder {
    public static final EventRecorder INSTANCE = new EventRecorder();

    private EventRecorder() {
    }

    public synchronized void record(Context context, b0_2 event) {
        final ContentValues values = new ContentValues();
        values.put("app_id", event.appId);
        // String.valueOf turns these into text whatever their type.
        values.put("log_tag", String.valueOf(event.f));
        values.put("event_id", String.valueOf(event.g));
        values.put("params", new JSONObject(event.params).toString());
        // The database is opened on every call and closed by try-with-resources, even when a
        // statement throws.
        try (SQLiteDatabase db = context.openOrCreateDatabase("events.db", Context.MODE_PRIVATE, null)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS events (app_id TEXT, log_tag TEXT, event_id TEXT, params TEXT)");
            db.insert("events", null, values);
        }
    }
}
