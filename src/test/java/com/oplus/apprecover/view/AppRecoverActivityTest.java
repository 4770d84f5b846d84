/*
 * Robolectric tests of the restore screen. Each test loads a device description through
 * AppLauncher, builds the activity, idles the main looper, and checks the visible texts, views,
 * restore queue or recorded events. They cover listing, queued restores, failures from refusal, a
 * missing service and a dead binder, the empty view's market buttons, package broadcasts and the
 * notification prompt.
 */
package com.oplus.apprecover.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.OplusPackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import b4.RemovableServiceProxy;
import evsatix.recover.ServiceConnectionHolder;
import launcher.AppLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppRecoverActivityTest {
    /**
     * Kept so that the notification test can pause, stop and destroy each activity it starts.
     */
    private ActivityController<AppRecoverActivity> controller;

    private AppRecoverActivity start(String... device) {
        // Loaded before the activity is built, so setup sees this device.
        AppLauncher.loadDevice(Arrays.asList(device));
        controller = Robolectric.buildActivity(AppRecoverActivity.class).setup();
        idle();
        return controller.get();
    }

    private static void idle() {
        // Idles one virtual second so posted and delayed work, such as queued restores, runs
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static List<String> texts(AppRecoverActivity activity) {
        return AppLauncher.texts(activity.findViewById(com.oplus.apprecover.R$id.list_layout));
    }

    private static View row(AppRecoverActivity activity, int index) {
        // index + 1 skips the header holder that shows the count, so index 0 is the first app row.
        return activity.recyclerView.holders.get(index + 1).itemView;
    }

    @Test
    public void listsRestorableApps() {
        // Per the assertions, a missing label falls back to the package name, a "-" size shows no
        // size text, and installed apps are not listed.
        AppRecoverActivity activity = start("app a.cal 3 1572864 uninstalled Calendar",
                "app a.nolabel 1 2048 uninstalled", "app a.nosize 1 - uninstalled Notes",
                "app a.music 1 10 installed Music");
        assertEquals(View.VISIBLE, activity.listLayout.getVisibility());
        assertEquals(View.GONE, activity.loadingLayout.getVisibility());
        // 1572864 bytes shows as "1.5 MB" and 2048 as "2 KB", matching FormatUtils.formatSize; the
        // count includes only listed apps.
        assertEquals(Arrays.asList("3 apps", "Calendar", "1.5 MB", "Install", "a.nolabel", "2 KB", "Install",
                "Notes", "Install", "No more content", "Get more apps"), texts(activity));
        // The footer is no card of the list.
        assertNull(row(activity, 3).getBackground());
    }

    @Test
    public void installButtonRestoresAppsInTurn() {
        AppRecoverActivity activity = start("app a.one 1 10 uninstalled One", "app a.two 1 10 uninstalled Two",
                "app a.three 1 10 uninstalled Three");
        // Taps a.one, then a.two; the third tap on a.one comes while it is still queued or
        // restoring.
        row(activity, 0).findViewById(com.oplus.apprecover.R$id.control_btn_copy).performClick();
        row(activity, 1).findViewById(com.oplus.apprecover.R$id.control_btn_copy).performClick();
        // A second tap while the app restores does not queue it again.
        row(activity, 0).findViewById(com.oplus.apprecover.R$id.control_btn_copy).performClick();
        idle();
        // Both tapped apps were restored in turn and left the list; the count now reads "1 app" in
        // the singular.
        assertEquals(Arrays.asList("1 app", "Three", "10 B", "Install", "No more content", "Get more apps"),
                texts(activity));
        assertFalse(OplusPackageManager.REMOVABLE_APPS.get("a.one").isUninstalled());
        assertFalse(OplusPackageManager.REMOVABLE_APPS.get("a.two").isUninstalled());
        // The queue is empty once both restores end.
        assertTrue(activity.presenter.manager.toBeInstallList.isEmpty());
    }

    @Test
    public void refusedRestoreShowsFailureAndNextStillRuns() {
        // The "refuse" token makes a.bad's restore be refused, while a.ok succeeds.
        AppRecoverActivity activity = start("app a.bad 1 10 uninstalled refuse Bad", "app a.ok 1 10 uninstalled Ok");
        row(activity, 0).findViewById(com.oplus.apprecover.R$id.control_btn_copy).performClick();
        row(activity, 1).findViewById(com.oplus.apprecover.R$id.control_btn_copy).performClick();
        idle();
        // a.ok is gone, and a.bad stays listed with "Failed" in place of "Install".
        assertEquals(Arrays.asList("1 app", "Bad", "10 B", "Failed", "No more content", "Get more apps"), texts(activity));
        // A refused restore does not leave the manager marked as installing, so the queue moves
        // on.
        assertFalse(activity.presenter.manager.isInstalling);
        // The failed app can be tried again.
        row(activity, 0).findViewById(com.oplus.apprecover.R$id.control_btn_copy).performClick();
        idle();
        // A second tap starts a.bad again, after which the manager holds status 3 for it.
        assertEquals(3, activity.presenter.manager.findRecoverInfo("a.bad").status);
    }

    @Test
    public void restoreThatCannotBeSentFailsAndNextStillRuns() {
        AppRecoverActivity activity = start("app a.one 1 10 uninstalled One", "app a.two 1 10 uninstalled Two");
        // With no service, the first restore cannot be sent at all.
        ServiceConnectionHolder.INSTANCE.service = null;
        row(activity, 0).findViewById(com.oplus.apprecover.R$id.control_btn_copy).performClick();
        idle();
        assertFalse(activity.presenter.manager.isInstalling);
        RemovableServiceProxy dead = new RemovableServiceProxy();
        // Every transaction on this binder throws DeadObjectException, so the proxy's call fails
        // as it would with a dead remote process.
        dead.remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw new DeadObjectException();
            }
        };
        ServiceConnectionHolder.INSTANCE.service = dead;
        row(activity, 1).findViewById(com.oplus.apprecover.R$id.control_btn_copy).performClick();
        idle();
        // Both kinds of failure leave their apps listed as "Failed", and the count is unchanged.
        assertEquals(Arrays.asList("2 apps", "One", "10 B", "Failed", "Two", "10 B", "Failed", "No more content",
                "Get more apps"), texts(activity));
        assertFalse(activity.presenter.manager.isInstalling);
        // Neither failure leaves an entry behind in the queue.
        assertTrue(activity.presenter.manager.toBeInstallList.isEmpty());
    }

    @Test
    public void lastRestoreShowsEmptyView() {
        // Restoring the only listed app replaces the list with the empty view.
        AppRecoverActivity activity = start("app a.one 1 10 uninstalled One");
        row(activity, 0).findViewById(com.oplus.apprecover.R$id.control_btn_copy).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.emptyLayout.getVisibility());
        assertEquals(View.GONE, activity.listLayout.getVisibility());
    }

    @Test
    public void emptyViewOpensMarketWhenItResolves() {
        // Granted up front; the notification test shows the activity asks for it when it is
        // missing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // An installed market whose intent resolves, and no restorable apps, so the empty view
        // shows at once.
        AppRecoverActivity activity = start("market installed resolves");
        assertEquals(View.VISIBLE, activity.emptyLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.goNowButton.getVisibility());
        activity.goNowButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Both buttons open an "oaps" URI; the events recorded under ar_jump_to_app_store tell
        // them apart by jump_from.
        assertEquals("oaps", started.getData().getScheme());
        activity.downloadMoreButton.performClick();
        assertEquals("oaps", shadowOf(activity).getNextStartedActivity().getData().getScheme());
        List<String> events = AppLauncher.events(activity, "ar_jump_to_app_store");
        assertTrue(events.get(0).contains("\"jump_from\":\"in_empty_view\""));
        assertTrue(events.get(1).contains("\"jump_from\":\"in_jump_button\""));
    }

    @Test
    public void emptyViewHidesMarketButtonOrStartsNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // With no device entries there is no market, so the go-now button is gone.
        AppRecoverActivity activity = start();
        assertEquals(View.GONE, activity.goNowButton.getVisibility());
        // The market is installed but its intent does not resolve, so the click starts no
        // activity.
        AppRecoverActivity withMarket = start("market installed");
        withMarket.goNowButton.performClick();
        assertNull(shadowOf(withMarket).getNextStartedActivity());
    }

    @Test
    public void receiverFollowsUninstallsAndInstalls() {
        AppRecoverActivity activity = start("app a.one 1 10 uninstalled One", "app a.two 1 10 installed Two");
        // The package is marked uninstalled before the broadcast, so the removal finds it
        // restorable.
        OplusPackageManager.REMOVABLE_APPS.get("a.two").setUninstalled(true);
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:a.two")));
        // A removal for a package that is not removable leaves the list unchanged.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:a.other")));
        idle();
        assertEquals(Arrays.asList("2 apps", "One", "10 B", "Install", "Two", "10 B", "Install",
                "No more content", "Get more apps"), texts(activity));
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:a.one")));
        idle();
        // The added broadcast drops One, so Two becomes the first row after the header.
        assertEquals("Two", texts(activity).get(1));
    }

    @Test
    public void asksForNotificationsUntilDeniedTwice() {
        // Three activities in a row share the denial count, and only the first two ask.
        for (int run = 0; run < 3; run++) {
            AppRecoverActivity activity = start();
            boolean asked = shadowOf(activity).getLastRequestedPermission() != null;
            assertEquals(run < 2, asked);
            if (asked) {
                assertEquals(0, shadowOf(activity).getLastRequestedPermission().requestCode);
                // -1 is PackageManager.PERMISSION_DENIED; handling the result clears the pending
                // prompt.
                activity.onRequestPermissionsResult(0, new String[]{"android.permission.POST_NOTIFICATIONS"}, new int[]{-1});
                assertFalse(activity.permissionPromptPending);
            }
            // Each activity is torn down before the next start replaces controller.
            controller.pause().stop().destroy();
        }
    }
}
