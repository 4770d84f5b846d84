package unreached;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.util.ArrayMap;

import app.layout.DialogStateHolder;
import events.ChattyEvent;
import events.EventScheduler;
import events.EventSchedulerHolder;
import popupmenu.PopupMenuLocateHelper;
import util.exception.SuppressedExceptionHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnreachedPartsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void suppressedExceptionsNeedBothThrowables() {
        Throwable cause = new IllegalStateException("cause");
        Throwable extra = new RuntimeException("extra");
        new SuppressedExceptionHandler().addSuppressedException(cause, extra);
        assertSame(extra, cause.getSuppressed()[0]);
        try {
            new SuppressedExceptionHandler().addSuppressedException(null, extra);
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().endsWith("cause"));
        }
    }

    @Test
    public void flushRecordsEventsAndDropsTheQueuedMessage() {
        EventScheduler scheduler = EventSchedulerHolder.INSTANCE;
        scheduler.schedule(1, 1000);
        assertEquals(1000L, scheduler.pending.get(1));
        ChattyEvent event = new ChattyEvent();
        event.appId = 7;
        event.logTag = "tag";
        event.eventId = "boot";
        event.times = 3;
        DialogStateHolder holder = new DialogStateHolder();
        ((ArrayMap) holder.store).put("boot", event);
        holder.flushEvents(context);
        holder.flushEvents(context);
        assertEquals(0, scheduler.pending.size());
        try (SQLiteDatabase db = context.openOrCreateDatabase("events.db", 0, null);
                Cursor c = db.rawQuery("SELECT app_id, params FROM events", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("21000", c.getString(0));
            assertTrue(c.getString(1).contains("\"times\":\"3\""));
        }
    }

    @Test
    public void barriersCutTheWindowAndTheMenuGoesBelowTheAnchor() {
        PopupMenuLocateHelper helper = new PopupMenuLocateHelper(context);
        helper.displayFrame.set(0, 0, 1000, 2000);
        helper.anchorBounds.set(100, 500, 300, 600);
        helper.ruleRecord.d(helper.displayFrameRule, helper.locateState);
        helper.ruleRecord.d(helper.topRule, helper.locateState);
        Rect window = new Rect();
        helper.locateState.getWindow(window);
        assertEquals(500 + helper.statusBarMargin, window.top);
        assertTrue(helper.locateState.constrained);

        helper.locateState.reset();
        helper.locate(400, 300);
        int gap = PopupMenuLocateHelper.VERTICAL_OUTSETS.bottom;
        assertEquals(new Rect(0, 600 + gap, 0, 900 + gap), helper.locateState.target);
        helper.locateState.getWindow(window);
        assertEquals(helper.displayFrame, window);
    }
}
