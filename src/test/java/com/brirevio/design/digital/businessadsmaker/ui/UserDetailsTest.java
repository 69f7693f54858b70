/*
 * Robolectric tests for the business details screen reached from home through settings. Saving
 * writes the text fields, the title trimmed, into the "data" preferences and sets isDetailSaved.
 * An invalid email shows a toast and writes nothing. The logo toggle first requests image
 * permissions and, once they are granted, opens the image picker. openDetails walks the real
 * navigation and builds each activity from the intent the previous one started, so the details
 * screen receives whatever extras settings put on it.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Looper;

import com.brirevio.design.digital.businessadsmaker.R;
import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import host.Host;
import stubs.server.LocalApiServer;

/** Business details (settings -> store info), kept in the "data" prefs that templates fill in. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailsTest {
    /**
     * Shared by every test in the class; started once before the first test and stopped once after
     * the last.
     */
    private static LocalApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void startHost() {
        Host.startWorkManager(RuntimeEnvironment.getApplication());
    }

    /**
     * Each step advances the main looper 250 ms of simulated time and sleeps 20 ms of real time,
     * so work on other threads can post back; steps sets how long the wait is.
     */
    static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
    }

    /** Home -> settings icon -> "store info" -> the details screen built from that intent. */
    private static UserDetails openDetails() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Twelve steps, 3 s of simulated time, let home finish starting before its settings icon
        // is tapped.
        idle(12);
        main.findViewById(R.id.ivSetting).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        // the row is tappable once the settings screen has resumed
        assertTrue(setting.findViewById(R.id.clStoreInfo).isEnabled());
        setting.findViewById(R.id.clStoreInfo).performClick();
        Intent details = shadowOf(setting).getNextStartedActivity();
        assertEquals(UserDetails.class.getName(), details.getComponent().getClassName());
        UserDetails screen = Robolectric.buildActivity(UserDetails.class, details).setup().get();
        idle(4);
        return screen;
    }

    @Test
    public void businessDetailsAreSavedForTheTemplates() throws Exception {
        UserDetails details = openDetails();
        // Only the title has leading and trailing spaces; the saved value must have them trimmed,
        // while the other fields are stored as typed.
        details.getBinding().titleField.setText("  Sunrise Bakery ");
        details.getBinding().mobileField.setText("555 0100");
        details.getBinding().emailField.setText("hello@sunrise.example");
        details.getBinding().webField.setText("sunrise.example");
        details.getBinding().addressField.setText("1 Main Street");

        // Save is on the host's screen
        assertTrue(details.getBinding().btnPositive.getGlobalVisibleRect(new Rect()));
        details.getBinding().btnPositive.performClick();
        // Sixteen steps, 4 s of simulated time, pass before the preferences are read.
        idle(16);

        SharedPreferences data = details.getSharedPreferences("data", 0);
        assertEquals("Sunrise Bakery", data.getString("User_Title", null));
        assertEquals("555 0100", data.getString("User_Mobile", null));
        assertEquals("hello@sunrise.example", data.getString("User_Gmail", null));
        assertEquals("sunrise.example", data.getString("User_Web", null));
        assertEquals("1 Main Street", data.getString("User_Address", null));
        assertTrue(data.getBoolean("isDetailSaved", false));
    }

    @Test
    public void anInvalidEmailIsRefusedAndNothingIsSaved() throws Exception {
        UserDetails details = openDetails();
        details.getBinding().titleField.setText("Sunrise Bakery");
        details.getBinding().emailField.setText("not-an-email");

        details.getBinding().btnPositive.performClick();
        idle(2);

        // The email check blocks the whole save: even the valid title is absent from the
        // preferences, and the screen stays open.
        assertEquals("Invalid email address", ShadowToast.getTextOfLatestToast());
        assertNull(details.getSharedPreferences("data", 0).getString("User_Title", null));
        assertFalse(details.isFinishing());
    }

    @Test
    public void addLogoAsksForImageAccessAndOnceGrantedOpensThePicker() throws Exception {
        UserDetails details = openDetails();
        // The first tap, made without access, only requests permissions.
        details.getBinding().toggleLogo.performClick();
        // the user allows what the app asked for
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(shadowOf(details).getLastRequestedPermission().requestedPermissions);
        // The second tap, now with access, opens the picker.
        details.getBinding().toggleLogo.performClick();

        Intent picker = shadowOf(details).getNextStartedActivity();
        assertNotNull(picker);
        assertEquals(new ComponentName(details, ImagePickerActivity.class), picker.getComponent());
    }
}
