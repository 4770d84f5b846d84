/*
 * Posts delayed empty messages, by what code, through one handler under the scheduler's lock.
 * Requests made while handler is null are buffered and flushed when setHandler is called.
 */
package events;

import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;

/**
 * Sends the event messages on the handler. Messages asked for before there is a handler wait in
 * pending (what to delay in ms) and are sent when it is set. Callers lock on the scheduler.
 */
public class EventScheduler {
    /**
     * Bit 0 logs every scheduled message.
     */
    public static int flags;
    public Handler handler;
    public final SparseArray pending = new SparseArray();

    public synchronized void schedule(int what, long delayMillis) {
        if ((flags & 1) != 0) {
            Log.d("EventScheduler", "schedule " + what + " in " + delayMillis + " ms");
        }
        if (handler != null) {
            // Removing first lets a repeated request replace a still-queued one, so only the
            // latest delay counts.
            handler.removeMessages(what);
            handler.sendEmptyMessageDelayed(what, delayMillis);
        } else {
            // While there is no handler, a later request for the same what overwrites the earlier
            // delay.
            pending.put(what, delayMillis);
        }
    }

    public synchronized void setHandler(Handler newHandler) {
        handler = newHandler;
        for (int i = 0; i < pending.size(); i++) {
            // Buffered delays count from this moment, not from when they were asked for.
            newHandler.sendEmptyMessageDelayed(pending.keyAt(i), (Long) pending.valueAt(i));
        }
        // Cleared so each buffered message is sent once.
        pending.clear();
    }
}
