package com.brirevio.design.digital.businessadsmaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.dialog.ExitDialog;
import com.brirevio.design.digital.businessadsmaker.fragments.CategoryFragment;
import com.brirevio.design.digital.businessadsmaker.fragments.SizeFragment;
import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment;
import com.brirevio.design.digital.businessadsmaker.fragments.VideoFragment;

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

import app.graphics.model.HomeCategoryModel;
import host.Host;
import stubs.server.LocalApiServer;

/** The home screen: its tabs, the categories from the server, and back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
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
        server.requests.clear();
    }

    static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper, letting the background work (server, Room) run, until the condition holds. */
    static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home as the splash opens it (no extras), after its first loads came back. */
    static MainActivity openHome() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> main.getCategoryFragment().adapter != null && main.getCategoryFragment().adapter.getCurrentList().size() == 3);
        return main;
    }

    private static boolean asked(String request) {
        for (String r : server.requests) {
            if (r.startsWith(request)) return true;
        }
        return false;
    }

    @Test
    public void theHomeOpensOnItsCategoriesTabWithTheServersCategories() throws Exception {
        MainActivity main = openHome();

        assertEquals(4, main.binding.viewPager.getAdapter().getItemCount());
        assertEquals(0, main.binding.viewPager.getCurrentItem());
        assertEquals(R.id.navHome, main.binding.bottomNavigation.getSelectedItemId());
        assertTrue(asked("POST /api/home_category_images app_id=11"));

        CategoryFragment home = main.getCategoryFragment();
        assertEquals(Lifecycle.State.RESUMED, home.getLifecycle().getCurrentState());
        // the server's two categories, last first, with an ad slot after the first (unpaid)
        List<String> rows = new ArrayList<>();
        for (HomeCategoryModel row : home.adapter.getCurrentList()) rows.add(row.name + "/" + row.ratio);
        assertEquals("[Food/1:1, null/A:D, Business/1:1]", rows.toString());
        HomeCategoryModel business = home.adapter.getCurrentList().get(2);
        assertEquals(2, business.list.size());
        assertEquals("Offers", business.subCategoryList.get(0).getName());
    }

    @Test
    public void theBottomBarSwitchesTabsAndEachTabLoadsItsOwnRows() throws Exception {
        MainActivity main = openHome();

        main.findViewById(R.id.navVideo).performClick();
        idleUntil(() -> asked("POST /api/home_category_videos"));
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        assertEquals(1, main.currentPosition);
        VideoFragment video = main.getVideoFragment();
        assertEquals(Lifecycle.State.RESUMED, video.getLifecycle().getCurrentState());
        assertTrue(asked("POST /api/home_category_videos app_id=11"));

        main.findViewById(R.id.navTrending).performClick();
        idleUntil(() -> main.getTrendingFragment().hashTagAdapter != null && main.getTrendingFragment().hashTagAdapter.getItemCount() == 3);
        assertEquals(2, main.currentPosition);
        assertEquals(R.id.navTrending, main.binding.bottomNavigation.getSelectedItemId());
        TrendingFragment trending = main.getTrendingFragment();
        assertEquals(Lifecycle.State.RESUMED, trending.getLifecycle().getCurrentState());
        assertEquals(Lifecycle.State.STARTED, video.getLifecycle().getCurrentState());
        assertTrue(asked("POST /api/hash_tags_list limit=25&page=1&app_id=11"));
        assertTrue(asked("POST /api/images_from_keyword keyword=Trending"));
        assertEquals(3, trending.hashTagAdapter.getItemCount());

        main.findViewById(R.id.navCreation).performClick();
        idle(8);
        assertEquals(3, main.currentPosition);
        assertEquals(Lifecycle.State.RESUMED, main.getCreationFragment().getLifecycle().getCurrentState());
    }

    @Test
    public void backClosesThePlusOverlayThenGoesToTheFirstTabThenOpensTheExitSheet() throws Exception {
        MainActivity main = openHome();
        View plus = main.findViewById(R.id.imageView16);
        View overlay = main.findViewById(R.id.homeFragmentContainer);

        plus.performClick();
        idle(8);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        main.getOnBackPressedDispatcher().onBackPressed();
        idle(8);
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals("close", plus.getTag());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ExitDialog"));

        main.findViewById(R.id.navTrending).performClick();
        idle(8);
        main.getOnBackPressedDispatcher().onBackPressed();
        idle(4);
        assertEquals(0, main.binding.viewPager.getCurrentItem());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ExitDialog"));

        main.getOnBackPressedDispatcher().onBackPressed();
        idle(4);
        Fragment sheet = main.getSupportFragmentManager().findFragmentByTag("ExitDialog");
        assertTrue(sheet instanceof ExitDialog);
        assertTrue(sheet.isVisible());
        // unpaid and online, without an ad to show: the offline-style panel
        assertEquals(View.VISIBLE, ((ExitDialog) sheet).binding.viewOffline.getVisibility());

        // "No" closes the sheet, "Yes" closes the app's screens
        ((ExitDialog) sheet).binding.btnNegative.performClick();
        idle(4);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ExitDialog"));
        assertFalse(main.isFinishing());
        main.getOnBackPressedDispatcher().onBackPressed();
        idle(4);
        ((ExitDialog) main.getSupportFragmentManager().findFragmentByTag("ExitDialog")).binding.btnPositive.performClick();
        assertTrue(main.isFinishing());
    }
}
