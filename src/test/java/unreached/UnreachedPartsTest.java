/*
 * Calls individual library and app helpers directly under Robolectric, with each test setting by
 * hand the fields the helper reads instead of going through a screen. The tests cover adding
 * suppressed exceptions, the event scheduler and the flush into events.db, mapping a URI to a file
 * under a root, swipe dismissal, shadow rendering, the restrictions binder call, and popup menu
 * placement.
 */
package unreached;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.util.ArrayMap;
import android.view.View;

import androidx.core.content.UnusedAppRestrictionsBackportService;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.compat.FileRootResolver;
import app.layout.DialogStateHolder;
import events.ChattyEvent;
import events.EventScheduler;
import events.EventSchedulerHolder;
import popupmenu.PopupMenuLocateHelper;
import restrictions.UnusedAppRestrictionsCallbackProxy;
import shadow.effects.ShadowRenderer;
import util.exception.SuppressedExceptionHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnreachedPartsTest {
    /**
     * The Robolectric application, which supplies the files and databases used by the tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void suppressedExceptionsNeedBothThrowables() {
        Throwable cause = new IllegalStateException("cause");
        Throwable extra = new RuntimeException("extra");
        new SuppressedExceptionHandler().addSuppressedException(cause, extra);
        assertSame(extra, cause.getSuppressed()[0]);
        try {
            // A null first throwable must raise a NullPointerException whose message ends in
            // cause.
            new SuppressedExceptionHandler().addSuppressedException(null, extra);
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().endsWith("cause"));
        }
    }

    @Test
    public void flushRecordsEventsAndDropsTheQueuedMessage() {
        EventScheduler scheduler = EventSchedulerHolder.INSTANCE;
        // Records 1000 under key 1 in pending; the two flushes below must leave pending empty.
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
        // A second flush with nothing new must add no row: the count stays at one.
        holder.flushEvents(context);
        assertEquals(0, scheduler.pending.size());
        try (SQLiteDatabase db = context.openOrCreateDatabase("events.db", 0, null);
                Cursor c = db.rawQuery("SELECT app_id, params FROM events", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("21000", c.getString(0));
            // times is stored in params as a quoted string, "3", not as a number.
            assertTrue(c.getString(1).contains("\"times\":\"3\""));
        }
    }

    @Test
    public void fileUrisStayInsideTheirRoot() throws Exception {
        // The canonical form resolves links, so root can be compared with the canonical files the
        // resolver returns.
        File root = new File(context.getFilesDir(), "files").getCanonicalFile();
        new File(root, "a").mkdirs();
        FileRootResolver resolver = new FileRootResolver();
        resolver.roots.put("files", root);
        // The first path segment, files, picks the root, and the rest of the path is resolved
        // under it.
        assertEquals(new File(root, "a/b.txt"), resolver.getFileForUri(Uri.parse("content://x/files/a/b.txt")));
        try {
            // ../filesx leads to a sibling folder whose name only begins with the root's name, so
            // a plain string-prefix check would let it through; the resolver must throw
            // SecurityException.
            resolver.getFileForUri(Uri.parse("content://x/files/../filesx/secret"));
            fail();
        } catch (SecurityException expected) {
        }
    }

    @Test
    public void swipeReleasedAtItsTargetIsDismissed() {
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        List<View> dismissed = new ArrayList<>();
        behavior.b = dismissed::add;
        View view = new View(context);
        view.layout(0, 0, 100, 50);
        behavior.a.captureView(view, 0);
        // The captured view is moved its full width of 100 px, then released with zero velocity,
        // and it must still be reported dismissed.
        view.offsetLeftAndRight(100);
        behavior.a.callback.onViewReleased(view, 0f, 0f);
        assertEquals(Collections.singletonList(view), dismissed);
    }

    @Test
    public void eachShadowIsClippedToItsOwnPath() {
        ShadowRenderer renderer = new ShadowRenderer(120, 60);
        Path left = new Path();
        left.addRect(0, 0, 50, 50, Path.Direction.CW);
        Path right = new Path();
        right.addRect(60, 0, 110, 50, Path.Direction.CW);
        renderer.addShadow(4f, 4f, 0x80FF0000, 4f, left);
        // Pixels inside each rectangle must get colour, so the second shadow must not be clipped
        // to the first path.
        renderer.addShadow(4f, 4f, 0x80FF0000, 4f, right);
        Bitmap bitmap = renderer.render();
        assertTrue(Color.alpha(bitmap.getPixel(25, 2)) > 0);
        assertTrue(Color.alpha(bitmap.getPixel(85, 2)) > 0);
    }

    @Test
    public void restrictionsQueryHandsOnTheCallback() throws Exception {
        List<IBinder> callbacks = new ArrayList<>();
        UnusedAppRestrictionsBackportService service = new UnusedAppRestrictionsBackportService() {
            @Override
            public void a(UnusedAppRestrictionsCallbackProxy callback) {
                callbacks.add(callback.asBinder());
            }
        };
        Binder caller = new Binder();
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService");
        // Writes the interface token and then the caller's binder; the callback handed to a must
        // carry that same binder.
        data.writeStrongBinder(caller);
        assertTrue(service.onBind(null).transact(1, data, Parcel.obtain(), 0));
        assertEquals(Collections.singletonList(caller), callbacks);
    }

    @Test
    public void barriersCutTheWindowAndTheMenuGoesBelowTheAnchor() {
        PopupMenuLocateHelper helper = new PopupMenuLocateHelper(context);
        // A 1000 by 2000 display with the anchor spanning y 500 to 600.
        helper.displayFrame.set(0, 0, 1000, 2000);
        helper.anchorBounds.set(100, 500, 300, 600);
        helper.ruleRecord.d(helper.displayFrameRule, helper.locateState);
        helper.ruleRecord.d(helper.topRule, helper.locateState);
        Rect window = new Rect();
        helper.locateState.getWindow(window);
        // After the two rules, the window top must sit at the anchor's top, 500, plus
        // statusBarMargin.
        assertEquals(500 + helper.statusBarMargin, window.top);
        assertTrue(helper.locateState.constrained);

        helper.locateState.reset();
        // reset clears the constrained state. Then a target 300 high must sit just below the
        // anchor: from 600 plus the gap to 900 plus the gap, with the window back to the full
        // display frame.
        helper.locate(400, 300);
        int gap = PopupMenuLocateHelper.VERTICAL_OUTSETS.bottom;
        assertEquals(new Rect(0, 600 + gap, 0, 900 + gap), helper.locateState.target);
        helper.locateState.getWindow(window);
        assertEquals(helper.displayFrame, window);
    }
}
