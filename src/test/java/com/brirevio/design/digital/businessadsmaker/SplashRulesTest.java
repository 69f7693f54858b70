/*
 * Robolectric tests of SplashNavigator and SplashActivity.onSubscriptionResult. navigate clears
 * the recorded activity starts, runs the navigator once and returns the class name of the activity
 * it started, or null. The tests set prefs and the static AdState flags directly, then read the
 * MySetting preferences and PremiumState to check the result.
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

/** The splash's choice of the next screen, and the purchase flag it stores. */
@RunWith(RobolectricTestRunner.class)
public class SplashRulesTest {
    @Before
    public void startHost() {
        // Runs before every test with the application Robolectric provides.
        Host.startWorkManager(RuntimeEnvironment.getApplication());
    }

    private static String navigate(SplashActivity splash) {
        // Clearing first makes getNextStartedActivity report only what this navigation started,
        // not the splash's earlier starts.
        shadowOf(splash).clearNextStartedActivities();
        new SplashNavigator(splash).invoke();
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void theLaunchOfferFollowsTheCounterDateAndSecondDayPrefs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        App.PrefsHelper prefs = App.prefsInstance;
        // These static flags keep their values between tests in the same process, so they are set
        // explicitly here before the prefs below steer the choice.
        AdState.subscriptionRequired = false;
        AdState.trailFlowEnabled = false;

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
        // commit writes synchronously, so the flag is in place before the navigator reads it.
        splash.getSharedPreferences("MySetting", 0).edit().putBoolean("subscribe", true).commit();
        assertEquals(MainActivity.class.getName(), navigate(splash));
    }

    @Test
    public void theSplashStoresThePurchaseFlagItIsGiven() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // Calling with true and then false checks that both the preference and
        // PremiumState.isPremium are written on every call, not only the first time.
        splash.onSubscriptionResult(true, "", "");
        // A default of false means this passes only if true was actually stored.
        assertTrue(splash.getSharedPreferences("MySetting", 0).getBoolean("subscribe", false));
        assertTrue(PremiumState.isPremium);
        splash.onSubscriptionResult(false, "", "");
        // A default of true means this passes only if false was actually stored, not if the key is
        // missing.
        assertFalse(splash.getSharedPreferences("MySetting", 0).getBoolean("subscribe", true));
        assertFalse(PremiumState.isPremium);
    }
}
