/*
 * Boots the application under Robolectric and launches the splash from the package's launcher
 * intent. It then advances the main looper until the splash starts another screen. The local API
 * server is shared by the class: it starts before the first test and stops after the last.
 * WorkManager is started before each test, ahead of building any activity. The single test checks
 * which screen a first, unpaid launch leads to and the preferences and static state that launch
 * leaves behind.
 */
package com.brirevio.design.digital.businessadsmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.brirevio.design.digital.businessadsmaker.ui.MainActivity;
import com.brirevio.design.digital.businessadsmaker.ui.SplashActivity;
import com.brirevio.design.digital.businessadsmaker.ui.SubscriptionActivity;
import com.brirevio.design.digital.businessadsmaker.ui.TrailActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ads2.AdState;
import app.ads2.PremiumState;
import app.callbacks5.SplashNavigator;
import host.Host;
import stubs.server.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
/** The app's start in a fresh process (a JVM per test class). */
public class StartTest {
    /**
     * Shared by every test in the class; created in startServer and stopped in stopServer.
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
     * Polls up to 120 rounds, each advancing the main looper's clock by 250 ms and sleeping 10 ms
     * so background threads can progress, which is about 30 s of looper time. Returns the first
     * activity started by the splash or by the application context, or null if nothing started in
     * that span.
     */
    private static Intent nextScreen(SplashActivity splash) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (int step = 0; step < 120; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(10);
            Intent next = shadowOf(splash).getNextStartedActivity();
            // A start made through the application context is recorded on the application's shadow
            // rather than the activity's, so both are checked.
            if (next == null) next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    @Test
    public void appStartsAndTheSplashOpensTheLaunchOfferUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        // The manifest's launcher intent is used so the splash is started the way the system would
        // start it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        Intent next = nextScreen(splash);

        assertNotNull(next);
        // first launch, unpaid: the launch offer (remote config doesn't ask for the new screens,
        // so the old flow's trial screen), counted once, dated today
        assertEquals(TrailActivity.class.getName(), next.getComponent().getClassName());
        // The default of true means the check fails if the flag was never written, so it proves
        // the flag was stored as false.
        assertFalse(splash.getSharedPreferences("MySetting", 0).getBoolean("subscribe", true));
        assertFalse(PremiumState.isPremium);
        assertEquals(Integer.valueOf(1), App.prefsInstance.getIntPref("counterK"));
        assertEquals(AdState.getCurrentDate(), App.prefsInstance.getStringPref("dateT"));
    }
}
