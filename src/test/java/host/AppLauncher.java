/*
 * Drives the app from screen to screen inside one Robolectric run. start loads each screen's class
 * by reflection, then polls the activity's and the application's recorded intents to find the next
 * screen. When no intent comes, it either saves every bottom-navigation tab through saveTabs,
 * which stops the run, or presses back and polls again with nextStarted. The run stops after 6
 * screens, on a class or manifest entry that is missing, or on a screen that starts nothing; save
 * draws the decor view into a PNG after each wait.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubs.server.LocalApiServer;

/**
 * The start command (README): the host's part and no more, not a test. Robolectric creates the
 * manifest's application class; this starts the launcher activity from the launcher intent, runs
 * the main looper (and lets background work run) until the screen starts the next one, prints
 * each screen and the intent that left it, saves each screen as a PNG, and follows the intent to
 * the next screen while that screen's class is in the build. A screen that waits for the user (the
 * launch offer) is left with back, as the user would; on the home (a bottom navigation bar) each tab
 * is selected in turn and saved.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // Started before anything else and stopped in finally, so the server closes even when a
        // screen throws.
        LocalApiServer server = LocalApiServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Host.startWorkManager(app);
            System.out.println("application: " + app.getClass().getName());
            // The manifest's launcher intent; if it is null the loop never runs and nothing is
            // printed past the application name.
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The screenshot.dir system property overrides the default folder.
            File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
            dir.mkdirs();
            // The cap of 6 screens bounds the run even when screens keep starting each other in a
            // cycle.
            for (int screen = 1; screen <= 6 && intent != null; screen++) {
                Class<? extends Activity> type;
                try {
                    // A missing class ends the run below; a class that is not an Activity makes
                    // asSubclass throw ClassCastException, which is not caught.
                    type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                } catch (ClassNotFoundException e) {
                    System.out.println("  " + intent.getComponent().getClassName() + " is not in the build yet");
                    break;
                }
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                System.out.println("screen " + screen + ": " + type.getName());
                Intent next = null;
                // Waits up to 120 steps of 250 ms, 30 s of looper time. The application's shadow
                // is checked too, because an activity started from the application context is
                // recorded there and not on the activity.
                for (int step = 0; step < 120 && next == null; step++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                    Thread.sleep(25);
                    next = shadowOf(activity).getNextStartedActivity();
                    if (next == null) {
                        next = shadowOf(app).getNextStartedActivity();
                    }
                }
                // Saved after the wait, so content loaded during it appears in the picture.
                save(activity, new File(dir, "screen-" + screen + "-" + type.getSimpleName() + ".png"));
                // Tried only when nothing was started; a screen with a bottom bar ends the run
                // after its tabs are saved, and is never sent back.
                if (next == null && saveTabs(activity, new File(dir, "screen-" + screen + "-" + type.getSimpleName()))) {
                    System.out.println("  stays on " + type.getSimpleName());
                    break;
                }
                if (next == null) {
                    // the user leaves a screen that waits for them (the launch offer) with the back key
                    System.out.println("  back");
                    activity.onBackPressed();
                    // After back, up to 40 steps (10 s of looper time) for the screen to start
                    // another.
                    next = nextStarted(app, activity, 40);
                }
                if (next == null) {
                    System.out.println("  stays on " + type.getSimpleName());
                    break;
                }
                System.out.println("  left with " + next);
                // An intent with no component, or one the package manager cannot resolve, has no
                // screen to build, so the run ends.
                if (next.getComponent() == null || app.getPackageManager().resolveActivity(next, 0) == null) {
                    System.out.println("  next screen is not in the manifest yet");
                    break;
                }
                intent = next;
            }
        } finally {
            server.stop();
        }
    }

    /**
     * The same polling as in start, with a caller-chosen limit of steps.
     */
    private static Intent nextStarted(Application app, Activity activity, int steps) throws InterruptedException {
        Intent next = null;
        for (int step = 0; step < steps && next == null; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(25);
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
        }
        return next;
    }

    /** A screen with a bottom navigation bar (the home): selects each tab in turn and saves it. */
    private static boolean saveTabs(Activity activity, File prefix) throws Exception {
        BottomNavigationView bar = find(activity.getWindow().getDecorView(), BottomNavigationView.class);
        if (bar == null) {
            return false;
        }
        Menu menu = bar.getMenu();
        // Each tab is selected through the bar, as a tap would be, and then given 24 steps (6 s of
        // looper time) to load before it is saved.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            bar.setSelectedItemId(item.getItemId());
            for (int step = 0; step < 24; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                Thread.sleep(25);
            }
            System.out.println("  tab " + (i + 1) + ": " + item.getTitle());
            save(activity, new File(prefix.getPath() + "-tab" + (i + 1) + ".png"));
        }
        return true;
    }

    /**
     * Depth-first search that checks a view before its children and returns the first match, the
     * view itself included; it returns null when nothing matches.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        // A window that was never laid out has zero size, and createBitmap would throw for it, so
        // nothing is saved.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
    }
}
