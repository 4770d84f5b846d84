/*
 * Runs the app end to end inside one Robolectric test. run reads the device file. loadDevice
 * resets and fills the static device state and binds the two services. open pushes an
 * ActivityController onto the screens stack, and each tap is followed by idle, which carries on
 * from what the app did. idle is the hub: it advances the main looper, answers each new permission
 * request once, opens any started activity that belongs to the app, and pops finished screens back
 * to the one below. print and screenshot only read the top screen, its latest dialog and the
 * device state.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.OplusActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.OplusPackageManager;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import com.oplus.apprecover.view.AppRecoverActivity;
import com.oplus.apprecover.view.AppRecoverSettingActivity;
import com.oplus.apprecover.view.CalendarMissActivity;
import com.oplus.content.OplusRemovableAppInfo;
import com.oplus.exsystemservice.evsatix.service.EvsaTixService;
import com.oplus.sau.service.SauUpdateService;

import app.update.UpdateAgent;

import evsatix.recover.ServiceConnectionHolder;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import presenter.RecoverPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app under Robolectric on a device described by an input file (README: "Start"),
 * taps the views named in -Dtaps and prints what each screen shows; -Dshot writes a PNG of the
 * last screen. It plays only the device's part: the app's own classes do the rest.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    /**
     * Package that loadDevice installs for a market line; it is also the prefix of the store
     * activity's class name.
     */
    public static final String MARKET = "com.heytap.market";
    /**
     * Open screens with the top first: open pushes and idle pops when the top finishes. peek is
     * always the screen being shown, so the stack must not be empty once the first open has run.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * Built fresh by every loadDevice. The binding set up there hands this same object to the app,
     * and print reads its requests.
     */
    public static SauUpdateService sau;
    /**
     * Read from the device file before loadDevice runs; idle answers every permission request with
     * this one choice.
     */
    private boolean grantNotifications;
    /**
     * The last permission request already answered. Robolectric keeps returning the last request,
     * so this identity check stops idle from answering it again on every later idle.
     */
    private Object answered;

    @Test
    public void run() throws Exception {
        // The input path defaults to examples/device.txt. The whole file is read up front, so the
        // same lines serve both the permission flag and loadDevice.
        List<String> lines = Files.readAllLines(Paths.get(System.getProperty("input", "examples/device.txt")));
        // Exact line match only: trailing spaces or a comment on that line leave notifications
        // denied.
        grantNotifications = lines.contains("notifications allow");
        loadDevice(lines);
        String screen = System.getProperty("screen", "main");
        // screen picks the start. settings opens the settings activity. calendar, or
        // calendar:ACTION, opens CalendarMissActivity with the text after the first colon as its
        // action, and a plain calendar gives a null action. Anything else uses the app's launcher
        // intent. Example: calendar:com.oplus.calendar.MISS starts it with the action the tests
        // show brings up the dialog.
        Intent intent = screen.equals("settings") ? new Intent().setClass(app(), AppRecoverSettingActivity.class)
                : screen.startsWith("calendar") ? new Intent(screen.contains(":") ? screen.split(":", 2)[1] : null).setClass(app(), CalendarMissActivity.class)
                : app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        open(intent);
        print("start " + screen);
        String taps = System.getProperty("taps", "");
        // An empty taps value means no taps. Otherwise the names are split on commas, each one is
        // trimmed, and the screen is printed after every tap so each step shows in the output.
        for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
            tap(tap.trim());
            print("tap " + tap.trim());
        }
        String shot = System.getProperty("shot", "");
        if (!shot.isEmpty()) {
            // Taken after all taps, of whatever screen and dialog are then on top.
            screenshot(shot);
        }
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Feeds the device stand-ins. Lines: "app PACKAGE VERSION_CODE SIZE|- installed|uninstalled
     * [refuse] LABEL...", "market installed [resolves]", "activity-manager fails",
     * "update VERSION_NAME SIZE DESCRIPTION...", "notifications allow"; anything else (and # comments) is left to other parts of the start.
     */
    public static void loadDevice(List<String> lines) {
        // A fresh device: the stand-ins and the app's process-wide objects start empty.
        OplusPackageManager.REMOVABLE_APPS.clear();
        EvsaTixService.REFUSED.clear();
        OplusActivityManager.failing = false;
        RecoverPresenter.instance = null;
        ServiceConnectionHolder.INSTANCE.service = null;
        UpdateAgent.instance = null;
        sau = new SauUpdateService();
        // Runs AsyncTasks at once on the calling thread, so work that the UI starts finishes
        // within the same idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        for (String line : lines) {
            // Splits on runs of whitespace after trim; an empty line still gives one empty word,
            // which matches no branch.
            List<String> words = new ArrayList<>(Arrays.asList(line.trim().split("\\s+")));
            // Needs at least the package, version code, size and state: "app p 3 - installed" has
            // five words and an empty label.
            if (words.get(0).equals("app") && words.size() >= 5) {
                // refuse is looked for only at the sixth word, so a label starting with that word
                // is read as the flag. Example: "app com.x 12 2048 uninstalled refuse Mail" gives
                // the label Mail and size 2048, and it adds com.x to REFUSED.
                boolean refuse = words.size() > 5 && words.get(5).equals("refuse");
                String label = String.join(" ", words.subList(refuse ? 6 : 5, words.size()));
                String pkg = words.get(1);
                // A size of "-" becomes -1, and only the exact word uninstalled marks the app
                // uninstalled. A later line for the same package replaces the earlier one, and a
                // non-numeric code or size throws, which stops the run.
                OplusPackageManager.REMOVABLE_APPS.put(pkg, new OplusRemovableAppInfo(pkg, label,
                        Integer.parseInt(words.get(2)), words.get(3).equals("-") ? -1 : Long.parseLong(words.get(3)),
                        words.get(4).equals("uninstalled")));
                if (refuse) {
                    EvsaTixService.REFUSED.add(pkg);
                }
            } else if (line.startsWith("market installed")) {
                PackageInfo market = new PackageInfo();
                market.packageName = MARKET;
                shadowOf(app().getPackageManager()).installPackage(market);
                // Installing the package alone makes it known but leaves no activity for intents
                // to resolve to. resolves adds an activity filtered for VIEW, the default category
                // and the oaps scheme, so a matching store intent finds it.
                if (line.contains("resolves")) {
                    ComponentName store = new ComponentName(MARKET, MARKET + ".StoreActivity");
                    IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
                    filter.addCategory(Intent.CATEGORY_DEFAULT);
                    filter.addDataScheme("oaps");
                    shadowOf(app().getPackageManager()).addActivityIfNotPresent(store);
                    shadowOf(app().getPackageManager()).addIntentFilterForActivity(store, filter);
                }
            } else if (words.get(0).equals("update") && words.size() >= 3) {
                sau.offer(app().getPackageName(), words.get(1), Long.parseLong(words.get(2)),
                        String.join(" ", words.subList(3, words.size())));
            } else if (line.equals("activity-manager fails")) {
                // Plays a process start on a device whose activity manager call fails.
                OplusActivityManager.BACKGROUND_RESTRICTED.clear();
                OplusActivityManager.failing = true;
                // Re-runs Application.onCreate with failing set, so any activity manager call the
                // app makes there throws RemoteException.
                app().onCreate();
            }
        }
        // Wired after the loop, so it always uses the sau made above. The EvsaTix service is
        // created once here, and its onBind binder is what a bind to that component gets back.
        Intent bind = new Intent().setComponent(new ComponentName("com.oplus.exsystemservice",
                "com.oplus.exsystemservice.evsatix.service.EvsaTixService"));
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                Robolectric.buildService(EvsaTixService.class, bind).create().get().onBind(bind));
        // A bind to SauUpdateService.COMPONENT receives sau itself, so the update lines' offers
        // and the printed requests share one object.
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(SauUpdateService.COMPONENT), SauUpdateService.COMPONENT, sau);
    }

    /**
     * setup runs create, start, postCreate, resume and visible. The controller is pushed before
     * idle, so idle inspects this new screen.
     */
    void open(Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                activityClass(intent), intent).setup();
        screens.push(controller);
        idle();
    }

    /**
     * Chooses only by the suffix of the component's class name. An intent without a component,
     * such as the display-list action, falls back to AppRecoverActivity.
     */
    static Class<? extends Activity> activityClass(Intent intent) {
        if (intent.getComponent() != null) {
            String name = intent.getComponent().getClassName();
            return name.endsWith("SettingActivity") ? AppRecoverSettingActivity.class
                    : name.endsWith("CalendarMissActivity") ? CalendarMissActivity.class : AppRecoverActivity.class;
        }
        return AppRecoverActivity.class;
    }

    void idle() {
        // Advances the paused main looper by one second of virtual time, running the work due by
        // then; longer delays stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Captured before anything opens, so the starts read below are those of this screen.
        Activity current = screens.peek().get();
        Object request = shadowOf(current).getLastRequestedPermission();
        // Only a new request object is answered. The result 0 or -1 matches PackageManager's
        // granted and denied constants.
        if (request != null && request != answered) {
            answered = request;
            int code = shadowOf(current).getLastRequestedPermission().requestCode;
            String[] permissions = shadowOf(current).getLastRequestedPermission().requestedPermissions;
            if (grantNotifications) {
                // Granting at the app level makes later permission checks agree with the answer; a
                // denial changes nothing.
                shadowOf(app()).grantPermissions(permissions);
            }
            System.out.println("permission request " + Arrays.toString(permissions) + " answered "
                    + (grantNotifications ? "allow" : "deny"));
            current.onRequestPermissionsResult(code, permissions, new int[]{grantNotifications ? 0 : -1});
            // Pause and resume mimic the system dialog covering the activity and then leaving it,
            // so code that runs on resume runs again.
            screens.peek().pause().resume();
        }
        Intent started;
        while ((started = shadowOf(current).getNextStartedActivity()) != null) {
            // An intent stays in the app when its component or package is the app's own, or when
            // it carries the display-list action. Only the first such intent opens a screen, and
            // the return leaves the rest of the old screen's queue unread.
            if (app().getPackageName().equals(started.getComponent() != null
                    ? started.getComponent().getPackageName() : started.getPackage())
                    || "com.oplus.apprecover.APPRECOVER_DISPLAY_LIST".equals(started.getAction())) {
                screens.peek().pause().stop();
                open(started);
                return;
            }
            // Anything else, such as a store intent, is only printed.
            System.out.println("started outside the app: " + started);
        }
        // The bottom screen is never popped, so a first screen that finishes stays on top and
        // print marks it as finishing.
        if (current.isFinishing() && screens.size() > 1) {
            // The screen below comes back through restart, start and resume, then idles again to
            // handle whatever it does on return.
            screens.pop().pause().stop().destroy();
            screens.peek().restart().start().resume();
            idle();
        }
    }

    /**
     * "name" taps the view with that id, "name#i" the i-th one, a menu item id the item,
     * "text:T" the view showing T, "home" the up button, "back" the back key.
     */
    void tap(String name) {
        // Taps go to the latest dialog while it shows, otherwise to the top activity's window.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : screens.peek().get().getWindow().getDecorView();
        // name#i splits into an id name and an index; without # the index is 0.
        String[] parts = name.split("#");
        if (name.equals("back")) {
            if (dialog != null && dialog.isShowing()) {
                dialog.onBackPressed();
            } else {
                screens.peek().get().onBackPressed();
            }
        } else if (name.startsWith("text:")) {
            // Climbs from the matching text to its nearest clickable ancestor, because labels
            // inside rows are often not clickable themselves.
            View view = findText(root, name.substring(5));
            while (view != null && !view.isClickable()) {
                view = (View) view.getParent();
            }
            if (view == null) {
                throw new IllegalArgumentException("nothing to tap: " + name);
            }
            view.performClick();
        } else if (name.equals("home")) {
            // Clicks every ImageButton child of the view with id toolbar; a screen without that
            // toolbar gives a NullPointerException.
            Toolbar toolbar = root.findViewById(id("toolbar"));
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                    toolbar.getChildAt(i).performClick();
                }
            }
        } else {
            List<View> found = new ArrayList<>();
            // Looks first for shown views with the id inside the dialog, then in the activity, so
            // an id behind an open dialog can still be tapped.
            collect(root, id(parts[0]), found);
            if (found.isEmpty()) {
                collect(screens.peek().get().getWindow().getDecorView(), id(parts[0]), found);
            }
            // Example: item#2 clicks the third shown match in tree order.
            int index = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            if (index < found.size()) {
                found.get(index).performClick();
            } else {
                Toolbar toolbar = root.findViewById(id("toolbar"));
                // Falls back to a toolbar menu item with that id. performIdentifierAction returns
                // false when no item has it, and both that and a missing toolbar end in an
                // exception naming the tap.
                if (toolbar == null || !toolbar.getMenu().performIdentifierAction(id(parts[0]), 0)) {
                    throw new IllegalArgumentException("nothing to tap: " + name);
                }
            }
        }
        // Every kind of tap ends with idle, so the next print sees the app's response.
        idle();
    }

    static int id(String name) {
        // Checks the app's ids first, then framework ids such as button1; the result is 0 when
        // neither has the name.
        int id = app().getResources().getIdentifier(name, "id", app().getPackageName());
        return id != 0 ? id : app().getResources().getIdentifier(name, "id", "android");
    }

    static View findText(View view, String text) {
        // Whole-text, exact match on a shown TextView, searched depth-first; the first match wins.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void collect(View view, int id, List<View> found) {
        // Collects every shown view with the id in depth-first order, keeping tree order for the
        // #i index.
        if (view.getId() == id && view.isShown()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** Every visible text of the view tree, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view contributes nothing, nor do its children; empty TextViews are skipped as
        // well.
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    void print(String step) {
        Activity activity = screens.peek().get();
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + step + ": " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        StringBuilder layouts = new StringBuilder();
        // Reports by name which of these four layouts are shown; ids that aren't in the window are
        // skipped.
        for (String layout : new String[]{"loading_layout", "list_layout", "empty_layout", "disable_layout"}) {
            View view = decor.findViewById(id(layout));
            if (view != null && view.isShown()) {
                layouts.append(' ').append(layout);
            }
        }
        if (layouts.length() > 0) {
            System.out.println("layouts:" + layouts);
        }
        for (String text : texts(decor)) {
            System.out.println("  " + text);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + texts(dialog.getWindow().getDecorView()));
        }
        // Reads the static device state left by loadDevice and by the app, plus the market events
        // from the statistics database.
        System.out.println("device: removable apps " + OplusPackageManager.REMOVABLE_APPS.values().stream()
                .map(a -> a.getPackageName() + (a.isUninstalled() ? " uninstalled" : " installed")).toList()
                + ", background restricted " + OplusActivityManager.BACKGROUND_RESTRICTED
                + ", update service requests " + sau.requests
                + ", market events " + events(activity, "ar_jump_to_app_store"));
    }

    /** The parameters of each recorded statistics event with this id, oldest first. */
    public static List<String> events(Context context, String eventId) {
        List<String> events = new ArrayList<>();
        // Returns early because openOrCreateDatabase would otherwise create an empty file, and the
        // query would then find no events table.
        if (!context.getDatabasePath("events.db").exists()) {
            return events;
        }
        try (SQLiteDatabase db = context.openOrCreateDatabase("events.db", 0, null);
                Cursor cursor = db.rawQuery("SELECT params FROM events WHERE event_id = ?", new String[]{eventId})) {
            while (cursor.moveToNext()) {
                events.add(cursor.getString(0));
            }
        }
        return events;
    }

    void screenshot(String path) throws Exception {
        View decor = screens.peek().get().getWindow().getDecorView();
        // The size comes from the decor view's last layout; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // Tints the drawn activity, then shifts the canvas so the dialog's window is drawn
            // centred over it.
            canvas.drawColor(0x66000000);
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + path);
    }
}
