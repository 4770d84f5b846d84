/*
 * Robolectric tests of the update path. One checks that both update info types survive a Parcel
 * round trip. The other binds the activity to an in-process update service, reads the offer
 * dialog's texts, clicks Update and checks the requests the service received.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oplus.apprecover.view.AppRecoverActivity;
import com.oplus.sau.service.SauUpdateService;
import com.valberen.sau.aidl.AppUpdateInfo;
import com.valberen.sau.aidl.DataresUpdateInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SelfUpdateTest {
    @Test
    public void parcelRoundTrip() {
        DataresUpdateInfo dares = new DataresUpdateInfo();
        dares.busCode = "bus";
        dares.currentVersion = 1;
        dares.newVersion = 2;
        dares.currentSize = 3;
        dares.totalSize = 4;
        dares.downloadSpeed = 5;
        dares.downloadStatus = 6;
        dares.flag = 7;
        AppUpdateInfo info = new AppUpdateInfo();
        info.g = 4;
        info.j = 1536000L;
        info.m = "2.0";
        info.n = "Fixes";
        Parcel parcel = Parcel.obtain();
        // Both objects share one parcel, so after rewinding to position 0 they must be read back
        // in the order they were written.
        dares.writeToParcel(parcel, 0);
        info.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        DataresUpdateInfo dares2 = (DataresUpdateInfo) DataresUpdateInfo.CREATOR.createFromParcel(parcel);
        AppUpdateInfo info2 = AppUpdateInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Appending totalSize to both sides checks that field apart from whatever toString covers.
        assertEquals(dares.toString() + 4, dares2.toString() + dares2.totalSize);
        assertEquals("4 1536000 2.0 Fixes", info2.g + " " + info2.j + " " + info2.m + " " + info2.n);
    }

    /** The service offers 2.0: the main screen shows it, and Update has the service download it. */
    @Test
    public void offeredUpdateIsShownAndDownloaded() {
        // Resets the static agent so that nothing from an earlier test carries over.
        UpdateAgent.instance = null;
        SauUpdateService service = new SauUpdateService();
        service.offer("com.oplus.apprecover", "2.0", 1536000L, "Bug fixes");
        // A bind to the service's component now connects to this service object in the same
        // process.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(SauUpdateService.COMPONENT), SauUpdateService.COMPONENT, service);
        // AsyncTasks run inline, and idling the main looper then drains posted work, so the dialog
        // exists before it is read.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Robolectric.buildActivity(AppRecoverActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String texts = walk(dialog, null);
        // Labels come before their values, and Later precedes Update, matching the order in which
        // UpdateDialog adds its views.
        assertTrue(texts, texts.contains("New version available|Version: 2.0|Size: 1.5MB|Bug fixes|Later|Update|"));
        walk(dialog, "Update");
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly two requests: the check sent at startup, then the download sent by the click.
        assertEquals(2, service.requests.size());
        assertTrue(service.requests.get(0).startsWith("check com.oplus.apprecover "));
        assertEquals("download com.oplus.apprecover 2080374784", service.requests.get(1));
        // The stand-in finishes downloads at once, so the install offer follows.
        assertTrue(walk(ShadowDialog.getLatestDialog().getWindow().getDecorView(), null).contains("Update ready to install|"));
    }

    /** Texts of the TextViews under view, each followed by "|"; clicks the one reading click. */
    private static String walk(View view, String click) {
        // Pre-order depth-first walk, so the result follows the view tree's child order; a click
        // happens during the walk, and the walk then goes on.
        String texts = view instanceof TextView ? ((TextView) view).getText() + "|" : "";
        if (texts.equals(click + "|")) {
            view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += walk(((ViewGroup) view).getChildAt(i), click);
        }
        return texts;
    }
}
