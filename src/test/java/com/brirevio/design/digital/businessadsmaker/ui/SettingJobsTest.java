/*
 * Robolectric tests of the settings screen opened from the home's settings icon with no purchase.
 * Each row is clicked, and the intent it starts is checked. The more-apps screen is also built
 * from its intent, to check that it loads the app list from the local server, or, with no active
 * network, shows its offline layout and sends no request. openSettings builds the home, clicks the
 * icon and builds SettingActivity from the recorded intent. click clears earlier intents first, so
 * every check sees only the intent from its own row.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.brirevio.design.digital.businessadsmaker.R;
import com.solvetor.animation.maker.video.effect.myadslibrary.ui.MoreAppActivity;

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

import host.Host;
import model.AppItem;
import stubs.server.LocalApiServer;

/** Settings as the home's settings icon opens it, unpaid: privacy, rate, share, plans, more apps. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {
    /**
     * One server for the whole class; its requests list lets the offline test prove that nothing
     * was asked.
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
        // Runs before every test, before any activity is built.
        Host.startWorkManager(RuntimeEnvironment.getApplication());
    }

    /**
     * Each step moves the main looper 250 ms ahead and sleeps 20 ms of real time so background
     * threads can post their results.
     */
    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
    }

    /**
     * Twelve steps (3 s of looper time) let the home finish loading before its settings icon is
     * clicked.
     */
    private static SettingActivity openSettings() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(12);
        main.findViewById(R.id.ivSetting).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        // Fails here if the icon starts anything other than SettingActivity.
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        idle(2);
        return setting;
    }

    private static Intent click(SettingActivity setting, View row) throws InterruptedException {
        // Cleared so an intent left over from an earlier click cannot pass for this row's intent.
        shadowOf(setting).clearNextStartedActivities();
        row.performClick();
        idle(2);
        Intent next = shadowOf(setting).getNextStartedActivity();
        // A row whose click starts nothing fails here.
        assertNotNull(next);
        return next;
    }

    @Test
    public void settingsOpenPrivacyRateAndShareUnpaid() throws Exception {
        SettingActivity setting = openSettings();
        // contentEquals compares the CharSequence as it is; unpaid, the header must not claim a
        // PRO user.
        assertTrue(!"You are a PRO user".contentEquals(setting.binding.textView28.getText()));

        // the header's controls and the rows are on the host's screen
        assertTrue(setting.binding.ivPrivacyPolicy.getGlobalVisibleRect(new Rect()) && setting.binding.clUpdate.getGlobalVisibleRect(new Rect()));
        Intent privacy = click(setting, setting.binding.ivPrivacyPolicy);
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(PrivacyPolicyActivity.class, privacy).setup().get());

        Intent rate = click(setting, setting.binding.clRateApp);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate row opens the store's market URI for this app's own package.
        assertEquals("market://details?id=" + setting.getPackageName(), rate.getDataString());

        Intent share = click(setting, setting.binding.clShareApp);
        // Sharing goes through a chooser, which wraps the SEND intent in EXTRA_INTENT. The shared
        // text must contain the package name.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(setting.getPackageName()));

        // unpaid, the subscription row offers the plans (the new flow's trial screen by default)
        Intent plans = click(setting, setting.binding.clSubscription);
        // The plans row opens TrailNewActivity.
        assertEquals(TrailNewActivity.class.getName(), plans.getComponent().getClassName());
    }

    @Test
    public void moreAppsListsTheServersApps() throws Exception {
        SettingActivity setting = openSettings();
        Intent more = click(setting, setting.binding.clMoreApp);
        assertEquals(MoreAppActivity.class.getName(), more.getComponent().getClassName());

        // The more-apps screen is built from the row's intent, just as it would be launched.
        MoreAppActivity screen = Robolectric.buildActivity(MoreAppActivity.class, more).setup().get();
        // Polls up to 40 times, until the loading layout is gone. Each pass is one 250 ms looper
        // step plus 50 ms of extra real sleep, so the wait is about 10 s of looper time at most,
        // and it does not fail on its own.
        for (int step = 0; step < 40 && screen.loadingLayout.getVisibility() != View.GONE; step++) {
            idle(1);
            Thread.sleep(50);
        }
        // Two more steps let the list's adapter bind after loading ends.
        idle(2);

        assertEquals(View.GONE, screen.loadingLayout.getVisibility());
        assertNotNull(screen.adapter);
        assertNotNull(screen.appList.getAdapter());
        List<String> names = new ArrayList<>();
        // The names are collected so a failing message shows the whole list.
        for (AppItem app : screen.newReleaseApps) names.add(app.getName());
        assertTrue(names.toString(), names.contains("Sample App One"));
        assertTrue(names.toString(), names.contains("Sample App Three"));
    }

    @Test
    public void moreAppsOfflineShowsTheOfflineLayoutAndAsksNothing() throws Exception {
        SettingActivity setting = openSettings();
        Intent more = click(setting, setting.binding.clMoreApp);
        ConnectivityManager connectivity = (ConnectivityManager) setting.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network is set after the row click but before the screen is built, so the
        // screen sees itself offline from its first check.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The request count before the screen opens; an equal count afterwards proves the screen
        // asked the server nothing.
        int asked = server.requests.size();

        MoreAppActivity screen = Robolectric.buildActivity(MoreAppActivity.class, more).setup().get();
        idle(8);

        assertEquals(View.VISIBLE, screen.offlineLayout.getVisibility());
        assertEquals(View.GONE, screen.loadingLayout.getVisibility());
        // Offline, the scrolling content stays hidden along with the loading layout.
        assertEquals(View.GONE, screen.nestedScrollView.getVisibility());
        assertTrue(screen.newReleaseApps.isEmpty());
        assertEquals(asked, server.requests.size());
    }
}
