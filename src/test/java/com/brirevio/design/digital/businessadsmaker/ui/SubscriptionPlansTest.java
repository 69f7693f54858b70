/*
 * Robolectric tests that start the app from its launcher intent and walk it through the splash,
 * offer and home screens. They check which offer screen the AdState flags pick and the plan prices
 * it shows. They also check that a reported or bought subscription sets the "subscribe" preference
 * and AppConfig.purchased, so premium templates and brushes open without an offer. Purchases, the
 * billing subscription result and the flags are all static, so @Before saves the three AdState
 * flags and @After resets everything. Screens advance by idling the main looper in timed loops,
 * reading the next started intent and building that activity by hand.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.fragments.CardItemFragment;
import com.example.paint_library.view.PaintView;
import com.example.paintnavgraph.activities.PaintMainActivity;
import com.example.paintnavgraph.fragments.BrushFragment;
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

import app.ads2.AdState;
import app.ads2.PremiumState;
import app.graphics.model.ImageDataModel;
import brush.Brush;
import config.AppConfig;
import host.Host;
import plans.PlanType;
import stubs.server.LocalApiServer;

/** The plans and their prices on the offer screens (from the billing stand-in's own plans); a bought plan, or one the store reports at launch, makes the app PRO and opens the locks. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionPlansTest {
    /**
     * Shared by every test in the class: started once before the first test and stopped after the
     * last, so no test should stop it.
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
     * The static AdState flags as they stood before the test; the offer-screen test overwrites all
     * three, and forget puts these values back.
     */
    private boolean subscriptionRequired;
    private boolean newFlowEnabled;
    private boolean trailFlowEnabled;

    @Before
    public void startHost() {
        // The work manager is started on the Robolectric application before any activity in the
        // test is built.
        Host.startWorkManager(RuntimeEnvironment.getApplication());
        subscriptionRequired = AdState.subscriptionRequired;
        newFlowEnabled = AdState.newFlowEnabled;
        trailFlowEnabled = AdState.trailFlowEnabled;
    }

    @After
    public void forget() {
        // Clearing the queued purchases keeps one test's subscription from being reported during
        // the next test's launch.
        BillingClient.TEST_SUBS_PURCHASES.clear();
        // The billing lifecycle is reached through getInstance with the application, and its
        // subscription result is reset to null so a later test does not start from the previous
        // result.
        BillingClientLifecycle.getInstance(RuntimeEnvironment.getApplication()).getSubscriptionResult().setValue(null);
        // Both flags are static and a purchase sets them, so they would otherwise stay true and
        // unlock everything in the next test.
        AppConfig.purchased = false;
        PremiumState.premium = false;
        AdState.subscriptionRequired = subscriptionRequired;
        AdState.newFlowEnabled = newFlowEnabled;
        AdState.trailFlowEnabled = trailFlowEnabled;
    }

    /**
     * Waits a fixed time and checks nothing: 8 steps of 250 ms give 2 s of virtual main-looper
     * time, and the 10 ms real sleeps let work on other threads post back to the main thread.
     */
    private static void idle() throws InterruptedException {
        for (int step = 0; step < 8; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(10);
        }
    }

    /**
     * Polls the condition, advancing 100 ms of virtual time and sleeping 50 ms per round, for at
     * most 100 rounds (10 s virtual). If the condition never holds, it returns silently and the
     * caller's asserts report the failure. The final idle runs whatever the last step posted.
     */
    private static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks in the activity's shadow first, then the application's, because a screen may be
     * started from either context. Each call consumes the intent it returns, so two calls never
     * see the same start.
     */
    private static Intent next(Activity activity) throws InterruptedException {
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /** Starts the app as the launcher does and builds the launch offer the splash opens. */
    private static TrailActivity launchOffer() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Taking the launch intent from the package manager starts the splash with the same intent
        // the launcher would use.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent offer = null;
        // Up to 120 rounds of 250 ms, i.e. 30 s of virtual time, ending as soon as the splash
        // starts a screen.
        for (int step = 0; step < 120 && offer == null; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(10);
            offer = shadowOf(splash).getNextStartedActivity();
            if (offer == null) offer = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(offer);
        // With no purchase queued, the splash must open TrailActivity, the launch offer.
        assertEquals(TrailActivity.class.getName(), offer.getComponent().getClassName());
        TrailActivity trail = Robolectric.buildActivity(TrailActivity.class, offer).setup().get();
        idle();
        // Intents queued while the offer was set up are dropped, so a test's next(trail) returns
        // only what its own click started.
        shadowOf(trail).clearNextStartedActivities();
        return trail;
    }

    /**
     * A purchase of PlanType.subscriptionProductId with purchaseState 0 is queued before launch.
     * The splash must then skip the offer and go straight to MainActivity, recording the
     * subscription.
     */
    @Test
    public void aSubscriptionTheStoreReportsAtLaunchGoesHome() throws Exception {
        // the test's own purchase, reported by the store stand-in when the splash restores purchases
        BillingClient.TEST_SUBS_PURCHASES.add(new Purchase("{\"productId\":\"" + PlanType.subscriptionProductId
                + "\",\"purchaseToken\":\"token-3\",\"purchaseState\":0}", ""));
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent first = null;
        // The same 30 s polling loop as launchOffer, but here the first screen must be
        // MainActivity.
        for (int step = 0; step < 120 && first == null; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(10);
            first = shadowOf(splash).getNextStartedActivity();
            if (first == null) first = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(first);
        assertEquals(MainActivity.class.getName(), first.getComponent().getClassName());
        // The subscription is kept as boolean "subscribe" in the "MySetting" preferences; mode 0
        // is MODE_PRIVATE.
        assertTrue(splash.getSharedPreferences("MySetting", 0).getBoolean("subscribe", false));
        assertTrue(AppConfig.purchased); // the flag the ad, brush and shade locks read
    }

    /**
     * Maps the intent's class name to one of the four offer screens and builds it. Any name other
     * than the first three is built as SubscriptionNewActivity, so callers must only pass offer
     * intents.
     */
    private static Activity open(Intent intent) throws InterruptedException {
        String screen = intent.getComponent().getClassName();
        Class<? extends Activity> cls = screen.equals(TrailActivity.class.getName()) ? TrailActivity.class
                : screen.equals(TrailNewActivity.class.getName()) ? TrailNewActivity.class
                : screen.equals(SubscriptionActivity.class.getName()) ? SubscriptionActivity.class
                : SubscriptionNewActivity.class;
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void theOfferScreensTheFlagsChooseShowThePlansWithTheStoresPrices() throws Exception {
        // the launch offer: the monthly plan's price and its free trial, as the store lists them
        TrailActivity trail = launchOffer();
        assertEquals("START FREE TRIAL", trail.getBinding().txtUnlockKriadl.getText().toString());
        // The actual text is the assertion message, so a failure shows it. Only the prefix is
        // fixed, because the launch offer shows the trial period as the store gives it.
        assertTrue(trail.getBinding().textPrice.getText().toString(),
                trail.getBinding().textPrice.getText().toString().startsWith("$4.99/Month after "));

        // Closing the launch offer must lead home, and that MainActivity is then the screen every
        // lock in the loop starts from.
        trail.getBinding().ivCloseV4.performClick();
        Intent home = next(trail);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        idle();

        // every offer a lock opens (AdState.openSubscription), in each of the four flag choices;
        // the trial period is now the one the store gave (stored by the first offer screen)
        boolean[][] flags = {{false, false}, {false, true}, {true, false}, {true, true}};
        Class<?>[] chosen = {SubscriptionActivity.class, TrailActivity.class, SubscriptionNewActivity.class, TrailNewActivity.class};
        for (int c = 0; c < flags.length; c++) {
            boolean[] choice = flags[c];
            AdState.subscriptionRequired = choice[0];
            AdState.newFlowEnabled = choice[1];
            AdState.trailFlowEnabled = choice[1];
            // Cleared each round so next(main) returns this round's offer, not one left from an
            // earlier round.
            shadowOf(main).clearNextStartedActivities();
            AdState.openSubscription(main);
            Activity offer = open(next(main));
            assertEquals(chosen[c], offer.getClass());
            if (offer instanceof TrailActivity) {
                TrailActivity screen = (TrailActivity) offer;
                // The whole string is checked here because the trial period stored by the launch
                // offer is now known to be 3 days.
                assertEquals("$4.99/Month after 3 Days FREE trial.", screen.getBinding().textPrice.getText().toString());
                assertEquals("START FREE TRIAL", screen.getBinding().txtUnlockKriadl.getText().toString());
            } else if (offer instanceof TrailNewActivity) {
                TrailNewActivity screen = (TrailNewActivity) offer;
                assertEquals("$4.99/Month after 3 Days FREE trial.", screen.getBinding().textPrice.getText().toString());
                assertEquals("START FREE TRIAL", screen.getBinding().mCLUnlockLayout.getText().toString());
            } else if (offer instanceof SubscriptionActivity) {
                SubscriptionActivity screen = (SubscriptionActivity) offer;
                // Both plan screens must show the same monthly and yearly prices and the same
                // bottom lines, whichever flag chose them.
                assertEquals("$4.99", screen.getBinding().txtMonthlyPrice.getText().toString());
                assertEquals("$29.99", screen.getBinding().txtYearlyPrice.getText().toString());
                assertEquals("$4.99/Enjoy 3 Days FREE trial", screen.getBinding().txtMonthBottom.getText().toString());
                assertEquals("$2/month as BEST price", screen.getBinding().txtYearBottom.getText().toString());
            } else {
                SubscriptionNewActivity screen = (SubscriptionNewActivity) offer;
                assertEquals("$4.99", screen.getBinding().txtMonthlyPrice.getText().toString());
                assertEquals("$29.99", screen.getBinding().txtYearlyPrice.getText().toString());
                assertEquals("$4.99/Enjoy 3 Days FREE trial", screen.getBinding().txtMonthBottom.getText().toString());
                assertEquals("$2/month as BEST price", screen.getBinding().txtYearBottom.getText().toString());
            }
        }
    }

    /**
     * Forces an exact 1080x1920 measure and layout. Without a layout pass the RecyclerView has no
     * children, and the searches by getChildCount find nothing.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Returns the first CardItemFragment in the activity's fragment manager. The AssertionError
     * also escapes from an idleUntil condition, failing at once instead of retrying.
     */
    private static CardItemFragment cards(CategoryItemActivity category) {
        for (Fragment f : category.getSupportFragmentManager().getFragments()) {
            if (f instanceof CardItemFragment) return (CardItemFragment) f;
        }
        throw new AssertionError("no CardItemFragment");
    }

    /**
     * Depth-first search of the view tree; contentEquals compares characters, so styled or spanned
     * text still matches.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Buys the plan from the launch offer, then checks that a premium template and a premium brush
     * both open without any offer screen.
     */
    @Test
    public void aPlanBoughtFromTheOfferOpensTheLocks() throws Exception {
        TrailActivity trail = launchOffer();
        // the test's own purchase: the store stand-in answers the plan's flow with it
        BillingClient.TEST_SUBS_PURCHASES.add(new Purchase("{\"productId\":\"" + PlanType.subscriptionProductId
                + "\",\"purchaseToken\":\"token-2\",\"purchaseState\":0}", ""));

        // The unlock button starts the plan's purchase flow, which receives the purchase queued
        // just above.
        trail.getBinding().mCLUnlockLayout.performClick();
        Intent home = next(trail);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(trail.getSharedPreferences("MySetting", 0).getBoolean("subscribe", false));

        // home -> "Business" -> the premium template (103): the editor opens, not the offer
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        // Waits until the home category list has at least two rows, so the "Business" row can
        // exist.
        idleUntil(() -> main.getCategoryFragment().adapter != null && main.getCategoryFragment().adapter.getCurrentList().size() >= 2);
        RecyclerView rows = laidOut(main.findViewById(R.id.categoryRecyclerView));
        View business = null;
        // Rows are found by their text rather than a fixed position; if several match, the last
        // one is kept.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (hasText(rows.getChildAt(i), "Business")) business = rows.getChildAt(i);
        }
        assertNotNull(business);
        business.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryItemActivity.class.getName(), open.getComponent().getClassName());
        CategoryItemActivity category = Robolectric.buildActivity(CategoryItemActivity.class, open).setup().get();
        // Waits for at least three card items, so the premium template can be among them.
        idleUntil(() -> cards(category).adapter != null && cards(category).adapter.items.size() >= 3);
        idle();
        CardItemFragment cards = cards(category);
        RecyclerView grid = laidOut(cards.requireView().findViewById(R.id.viewImageRecyclerView));
        View premium = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Each visible child is mapped back to its adapter position to read the item's uid.
            // Only laid-out children are searched, so item 103 must fall within the first
            // 1080x1920 of the grid.
            ImageDataModel item = cards.adapter.items.get(grid.getChildAdapterPosition(grid.getChildAt(i)));
            if (item.uid == 103) premium = grid.getChildAt(i).findViewById(R.id.cardView2);
        }
        assertNotNull(premium);
        // Cleared so next(category) returns the screen this click opens.
        shadowOf(category).clearNextStartedActivities();
        premium.performClick();

        Intent editor = next(category);
        assertEquals(StoriesActivity.class.getName(), editor.getComponent().getClassName());
        // The editor receives the clicked template as the serializable "model" extra, with uid
        // 103.
        assertEquals(103, ((ImageDataModel) editor.getSerializableExtra("model")).uid);

        // home -> "Paint" -> brushes: a premium brush is taken at once, without the offer
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO");
        shadowOf(main).clearNextStartedActivities();
        assertTrue(main.findViewById(R.id.llPaint).performClick());
        Intent paintIntent = next(main);
        assertEquals(PaintMainActivity.class.getName(), paintIntent.getComponent().getClassName());
        PaintMainActivity paint = Robolectric.buildActivity(PaintMainActivity.class, paintIntent).setup().get();
        idle();
        PaintView canvas = paint.findViewById(R.id.mainPaintSection);
        // The current brush object is kept so the end of the test can tell, by identity, whether
        // the click replaced it.
        Brush before = canvas.getPaintModel().currentBrush;
        assertTrue(paint.findViewById(R.id.btnBrush).performClick());
        idle();
        NavHostFragment host = (NavHostFragment) paint.getSupportFragmentManager().findFragmentById(R.id.navFragment);
        // The nav host's primary navigation fragment is its current destination, which must be the
        // brush screen after the btnBrush click.
        BrushFragment brushes = (BrushFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = brushes.getBinding().sizeList;
        BrushFragment.BrushSizeAdapter adapter = (BrushFragment.BrushSizeAdapter) list.getAdapter();
        int locked = -1;
        // The loop stops at the first size item marked premium, so locked is its adapter position,
        // or -1 if none is premium.
        for (int i = 0; i < adapter.getItemCount() && locked < 0; i++) if (adapter.sizeItems.get(i).isPremium) locked = i;
        assertTrue(locked >= 0);
        // Scrolling, idling and then laying out brings that position on screen, so
        // findViewHolderForAdapterPosition can return its holder.
        list.scrollToPosition(locked);
        idle();
        laidOut(list);
        BrushFragment.BrushSizeAdapter.BrushSizeViewHolder holder =
                (BrushFragment.BrushSizeAdapter.BrushSizeViewHolder) list.findViewHolderForAdapterPosition(locked);
        shadowOf(paint).clearNextStartedActivities();
        assertTrue(holder.getBinding().itemButton.performClick());
        idle();
        // No started activity means no offer opened. assertNotSame then shows that the premium
        // brush was applied to the canvas.
        assertNull(shadowOf(paint).getNextStartedActivity());
        assertNotSame(before, canvas.getPaintModel().currentBrush);
    }
}
