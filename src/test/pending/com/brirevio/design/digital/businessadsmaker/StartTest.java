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

import org.junit.AfterClass;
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
import stubs.server.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static LocalApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static Intent nextScreen(SplashActivity splash) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (int step = 0; step < 120; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(10);
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next == null) next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    @Test
    public void appStartsAndTheSplashOpensTheLaunchOfferUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        Intent next = nextScreen(splash);

        assertNotNull(next);
        // first launch, unpaid: the launch offer, counted once, dated today
        assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(splash.getSharedPreferences("MySetting", 0).getBoolean("subscribe", true));
        assertFalse(PremiumState.isPremium);
        assertEquals(Integer.valueOf(1), App.prefsInstance.getIntPref("counterK"));
        assertEquals(AdState.getCurrentDate(), App.prefsInstance.getStringPref("dateT"));
    }

    private static String navigate(SplashActivity splash) {
        shadowOf(splash).clearNextStartedActivities();
        new SplashNavigator(splash).invoke();
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void theLaunchOfferFollowsTheCounterDateAndSecondDayPrefs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        App.PrefsHelper prefs = App.prefsInstance;

        // after three showings, the same day goes to the home screen
        prefs.putIntPref("counterK", 3);
        prefs.putStringPref("dateT", AdState.getCurrentDate());
        assertEquals(MainActivity.class.getName(), navigate(splash));

        // a new day shows the offer once more and marks secD
        prefs.putStringPref("dateT", "01/01/2000");
        assertEquals(SubscriptionActivity.class.getName(), navigate(splash));
        assertTrue(prefs.getBooleanPref("secD"));

        // after that, it is always the home screen
        prefs.putStringPref("dateT", "01/01/2000");
        assertEquals(MainActivity.class.getName(), navigate(splash));
    }

    @Test
    public void aSubscriberGoesStraightHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        splash.getSharedPreferences("MySetting", 0).edit().putBoolean("subscribe", true).commit();
        assertEquals(MainActivity.class.getName(), navigate(splash));
    }

    @Test
    public void theSplashStoresThePurchaseFlagItIsGiven() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        splash.onSubscriptionResult(true, "", "");
        assertTrue(splash.getSharedPreferences("MySetting", 0).getBoolean("subscribe", false));
        assertTrue(PremiumState.isPremium);
        splash.onSubscriptionResult(false, "", "");
        assertFalse(splash.getSharedPreferences("MySetting", 0).getBoolean("subscribe", true));
        assertFalse(PremiumState.isPremium);
    }
}
