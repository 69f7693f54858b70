/*
 * Robolectric tests that start the app through its splash screen and check the launch offer it
 * opens. Closing the offer goes home without a subscription. Tapping the plan launches a billing
 * flow that grants nothing. A successful purchase answer, fed to the billing listener, marks the
 * app as paid, and the settings screen then reports it. A fourth test drives the older plans
 * screen through the splash navigator and checks its terms and privacy links. Global purchase and
 * ad flags are saved before each test and restored after it, so one test's purchase or flow choice
 * does not carry into the next.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.valrero.vision.subscription.billing.BillingClientLifecycle;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads2.AdState;
import app.ads2.PremiumState;
import app.callbacks5.SplashNavigator;
import com.brirevio.design.digital.businessadsmaker.App;
import config.AppConfig;
import host.Host;
import plans.PlanType;
import stubs.server.LocalApiServer;

/** The launch offer (TrailActivity) as the splash opens it: back to home, a plan bought unpaid, a paid answer; the plans screen's terms and privacy. */
@RunWith(RobolectricTestRunner.class)
public class TrailOfferTest {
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

    /**
     * The global AdState flags as they were before the test; the plans-screen test overwrites
     * both, and forgetPurchases writes them back.
     */
    private boolean subscriptionRequired;
    private boolean trailFlowEnabled;

    @Before
    public void startHost() {
        // Runs before each test, so every activity a test builds finds the host's work manager
        // already started.
        Host.startWorkManager(RuntimeEnvironment.getApplication());
        subscriptionRequired = AdState.subscriptionRequired;
        trailFlowEnabled = AdState.trailFlowEnabled;
    }

    @After
    public void forgetPurchases() {
        // Clears the purchase list the billing client reports, the cached subscription result and
        // both paid flags, so the purchase made in aPaidAnswerTurnsTheAppProAndSettingsShowIt does
        // not leave the next test's app pro.
        BillingClient.TEST_SUBS_PURCHASES.clear();
        BillingClientLifecycle.getInstance(RuntimeEnvironment.getApplication()).getSubscriptionResult().setValue(null);
        AppConfig.purchased = false;
        PremiumState.premium = false;
        AdState.subscriptionRequired = subscriptionRequired;
        AdState.trailFlowEnabled = trailFlowEnabled;
    }

    /**
     * Advances the main looper 8 steps of 250 ms, 2 s of simulated time in all, sleeping 10 ms of
     * real time between steps so work on other threads can post back before the next step.
     */
    private static void idle() throws InterruptedException {
        for (int step = 0; step < 8; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(10);
        }
    }

    /** Starts the app as the launcher does and builds the screen the splash opens. */
    private static TrailActivity launchOffer() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The package's launcher intent makes the splash start as it would from the home screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = null;
        // Polls for up to 120 steps of 250 ms, 30 s of simulated time, and stops at the first
        // started activity; the start may be recorded on the splash or on the application, so both
        // are checked.
        for (int step = 0; step < 120 && next == null; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(10);
            next = shadowOf(splash).getNextStartedActivity();
            if (next == null) next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(TrailActivity.class.getName(), next.getComponent().getClassName());
        // The offer is built from the exact intent the splash sent, so any extras the splash put
        // on it reach the offer.
        TrailActivity trail = Robolectric.buildActivity(TrailActivity.class, next).setup().get();
        idle();
        // Drops anything the offer started while settling, so nextScreen only sees what the test's
        // own action starts.
        shadowOf(trail).clearNextStartedActivities();
        return trail;
    }

    /**
     * Lets the looper settle, then returns the class name of the next activity the offer started,
     * or null if it started none.
     */
    private static String nextScreen(TrailActivity trail) throws InterruptedException {
        idle();
        Intent next = shadowOf(trail).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static boolean subscribed(android.app.Activity trail) {
        // Reads the "subscribe" flag from the "MySetting" preferences in private mode (0), with
        // false when it was never written.
        return trail.getSharedPreferences("MySetting", 0).getBoolean("subscribe", false);
    }

    @Test
    public void backFromTheLaunchOfferReachesHome() throws Exception {
        TrailActivity trail = launchOffer();
        // Confirms the offer registered that the splash opened it before the close button is
        // tested.
        assertTrue(trail.fromSplashScreen);

        trail.getBinding().ivCloseV4.performClick();

        assertEquals(MainActivity.class.getName(), nextScreen(trail));
        assertTrue(trail.isFinishing());
        assertFalse(subscribed(trail));
    }

    @Test
    public void choosingThePlanRunsToTheStoresAnswerAndStaysUnpaid() throws Exception {
        TrailActivity trail = launchOffer();
        // the store (stand-in) lists the plan the offer sells
        assertNotNull(trail.billingClientLifecycle.getSkusWithSkuDetails().getValue().get(PlanType.subscriptionProductId));

        trail.getBinding().mCLUnlockLayout.performClick();
        idle();

        // the billing flow was launched and the store (stand-in) answered unavailable: nothing granted
        assertNotNull(trail.getViewModel().getBuyEvent().getValue());
        assertFalse(subscribed(trail));
        assertFalse(AppConfig.purchased);
        assertFalse(PremiumState.premium);
        // A purchase that grants nothing leaves the offer open.
        assertFalse(trail.isFinishing());
    }

    @Test
    public void aPaidAnswerTurnsTheAppProAndSettingsShowIt() throws Exception {
        TrailActivity trail = launchOffer();
        // A purchase for the offer's own product id with an empty signature; adding it to
        // TEST_SUBS_PURCHASES makes any later purchase query return it too.
        Purchase bought = new Purchase("{\"productId\":\"" + PlanType.subscriptionProductId
                + "\",\"purchaseToken\":\"token-1\",\"purchaseState\":0}", "");
        BillingClient.TEST_SUBS_PURCHASES.add(bought);
        List<Purchase> answer = new ArrayList<>();
        answer.add(bought);

        // the store's answer to the purchase, through the app's own listener
        trail.billingClientLifecycle.onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), answer);

        // The OK answer sends the offer on to home and sets both the "subscribe" preference and
        // AppConfig.purchased.
        assertEquals(MainActivity.class.getName(), nextScreen(trail));
        assertTrue(subscribed(trail));
        assertTrue(AppConfig.purchased);

        // A new settings screen, built after the purchase, has to show the pro status text.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();
        assertEquals("You are a PRO user", settings.binding.textView28.getText().toString());
    }

    @Test
    public void theSecondDaysPlansScreenOpensTermsAndPrivacy() throws Exception {
        // the old flow's plans screen, as the splash opens it on a new day after three showings
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // Turning both flags off selects the older flow instead of the launch offer.
        AdState.subscriptionRequired = false;
        AdState.trailFlowEnabled = false;
        App.prefsInstance.putIntPref("counterK", 3);
        App.prefsInstance.putStringPref("dateT", "01/01/2000");
        // The splash is only created, not resumed, and the navigator is invoked by hand. Anything
        // started during create() is dropped first, so the next started activity is the
        // navigator's choice.
        shadowOf(splash).clearNextStartedActivities();
        new SplashNavigator(splash).invoke();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
        SubscriptionActivity plans = Robolectric.buildActivity(SubscriptionActivity.class, next).setup().get();
        idle();

        shadowOf(plans).clearNextStartedActivities();
        plans.getBinding().txtTerms.performClick();
        // Reading the terms intent consumes it, so the privacy intent read after the second click
        // is the only one left.
        Intent terms = shadowOf(plans).getNextStartedActivity();
        assertEquals(TermsConditionActivity.class.getName(), terms.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(TermsConditionActivity.class, terms).setup().get());

        idle();
        plans.getBinding().txtPrivacy.performClick();
        Intent privacy = shadowOf(plans).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        // Opening the legal pages does not mark the user subscribed.
        assertFalse(subscribed(plans));
    }
}
