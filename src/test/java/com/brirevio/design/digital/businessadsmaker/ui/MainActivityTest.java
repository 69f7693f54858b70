/*
 * Robolectric tests drive MainActivity through its bottom tabs, the plus overlay, back handling,
 * the tool row, lost and regained connectivity and template taps. They check view state, fragment
 * lifecycles, started intents and the requests that a LocalApiServer records. One server is shared
 * by the whole class, and its request log is emptied before each test, so each asked check sees
 * only that test's traffic. Loads finish on background threads, so tests pump the main looper with
 * idle or idleUntil. laidOut gives a RecyclerView a fixed size so that view holders exist to be
 * found and clicked.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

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
import java.util.Collections;
import java.util.List;

import app.core.PremiumStatus;
import app.graphics.model.HomeCategoryModel;
import app.graphics.model.ImageDataModel;
import com.example.namegenerate.ui.activities.MainNameActivity;
import com.example.paintnavgraph.activities.PaintMainActivity;
import com.example.qrcodeui.ui.activities.MainQrActivity;
import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;
import host.Host;
import stubs.server.LocalApiServer;

/** The home screen: its tabs, the categories from the server, and back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Shared by every test in the class: started once before the first test and stopped after the
     * last.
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
        // Runs before every test, so the activity that test builds finds the work manager set up
        // on the current Robolectric application.
        Host.startWorkManager(RuntimeEnvironment.getApplication());
        // The server outlives each test, so without this clear, asked could match a request made
        // by an earlier test.
        server.requests.clear();
    }

    /**
     * Each step moves the main looper's clock 250 ms and then sleeps 20 ms of real time so
     * background threads can post results. For example, idle(8) covers 2 s of looper time and at
     * least 160 ms of wall time. Nothing is checked, so this suits steps that leave no observable
     * condition to wait on.
     */
    static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper, letting the background work (server, Room) run, until the condition holds. */
    static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 100 ms of looper time and 50 ms of sleep, about 10 s simulated and
        // 5 s real. The loop exits as soon as the condition holds. On timeout it returns quietly,
        // and the caller's asserts report the failure.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // Runs whatever is already due, including tasks posted by the work that just made the
        // condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home as the splash opens it (no extras), after its first loads came back. */
    static MainActivity openHome() throws InterruptedException {
        // setup takes the activity through create, start, resume and visible, as the splash's
        // launch with no extras would.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Four rows are the server's three categories plus the ad slot, as the first test spells
        // out.
        idleUntil(() -> main.getCategoryFragment().adapter != null && main.getCategoryFragment().adapter.getCurrentList().size() == 4);
        return main;
    }

    /**
     * Forces an exact 1080 by 1920 measure and layout so the RecyclerView creates and binds
     * holders for the positions on screen; without a layout pass, findViewHolderForAdapterPosition
     * can return null.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Taps the card of the template with this id in a laid-out grid of SubCategoryAdapter tiles. */
    private static void tapTemplate(RecyclerView grid, List<ImageDataModel> items, int id) {
        // The index in items is taken as the adapter position, and the first item whose uid
        // matches wins.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).uid == id) {
                // scrollToPosition only records a pending target; the layout pass that follows
                // applies it and binds the holder at i.
                grid.scrollToPosition(i);
                laidOut(grid);
                // The click goes to cardView2 inside the tile, not to itemView.
                grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.cardView2).performClick();
                return;
            }
        }
        // Fails if no template has this id, so a missing template can't make a tap silently do
        // nothing.
        throw new AssertionError("template " + id + " not listed");
    }

    /**
     * Recorded requests read as method, path and body. A prefix match lets a short form match a
     * fuller request, so "POST /api/images_from_keyword keyword=Trending" matches the one that
     * also carries limit, page and app_id.
     */
    private static boolean asked(String request) {
        for (String r : server.requests) {
            if (r.startsWith(request)) return true;
        }
        return false;
    }

    @Test
    public void theHomeOpensOnItsCategoriesTabWithTheServersCategories() throws Exception {
        MainActivity main = openHome();

        // Four pager pages, matching the currentPosition values 0 to 3 that the tab test walks
        // through.
        assertEquals(4, main.binding.viewPager.getAdapter().getItemCount());
        assertEquals(0, main.binding.viewPager.getCurrentItem());
        assertEquals(R.id.navHome, main.binding.bottomNavigation.getSelectedItemId());
        assertTrue(asked("POST /api/home_category_images app_id=11"));

        CategoryFragment home = main.getCategoryFragment();
        assertEquals(Lifecycle.State.RESUMED, home.getLifecycle().getCurrentState());
        // the server's three categories, last first, with an ad slot after the first (unpaid)
        List<String> rows = new ArrayList<>();
        for (HomeCategoryModel row : home.adapter.getCurrentList()) rows.add(row.name + "/" + row.ratio);
        // The ad slot appears as a row with a null name and the ratio A:D.
        assertEquals("[Food/1:1, null/A:D, Business/1:1, Events/1:1]", rows.toString());
        HomeCategoryModel business = home.adapter.getCurrentList().get(2);
        assertEquals(2, business.list.size());
        assertEquals("Offers", business.subCategoryList.get(0).getName());
    }

    @Test
    public void theBottomBarSwitchesTabsAndEachTabLoadsItsOwnRows() throws Exception {
        MainActivity main = openHome();

        main.findViewById(R.id.navVideo).performClick();
        // The video tab's request is the sign that its page has loaded, so the test waits for it
        // rather than for a fixed time.
        idleUntil(() -> asked("POST /api/home_category_videos"));
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        assertEquals(1, main.currentPosition);
        VideoFragment video = main.getVideoFragment();
        assertEquals(Lifecycle.State.RESUMED, video.getLifecycle().getCurrentState());
        assertTrue(asked("POST /api/home_category_videos app_id=11"));

        main.findViewById(R.id.navTrending).performClick();
        // Trending counts as loaded once its hashtag adapter holds the server's three tags.
        idleUntil(() -> main.getTrendingFragment().hashTagAdapter != null && main.getTrendingFragment().hashTagAdapter.getItemCount() == 3);
        assertEquals(2, main.currentPosition);
        assertEquals(R.id.navTrending, main.binding.bottomNavigation.getSelectedItemId());
        TrendingFragment trending = main.getTrendingFragment();
        assertEquals(Lifecycle.State.RESUMED, trending.getLifecycle().getCurrentState());
        // After leaving the video page its fragment sits at STARTED while the shown page is
        // RESUMED, so only the current tab is resumed.
        assertEquals(Lifecycle.State.STARTED, video.getLifecycle().getCurrentState());
        assertTrue(asked("POST /api/hash_tags_list limit=25&page=1&app_id=11"));
        assertTrue(asked("POST /api/images_from_keyword keyword=Trending"));
        assertEquals(3, trending.hashTagAdapter.getItemCount());

        main.findViewById(R.id.navCreation).performClick();
        // The creation tab has no server call to wait on, hence the fixed idle.
        idle(8);
        assertEquals(3, main.currentPosition);
        assertEquals(Lifecycle.State.RESUMED, main.getCreationFragment().getLifecycle().getCurrentState());
    }

    @Test
    public void backClosesThePlusOverlayThenGoesToTheFirstTabThenOpensTheExitSheet() throws Exception {
        MainActivity main = openHome();
        // imageView16 toggles the homeFragmentContainer overlay and records its state in its tag
        // as "open" or "close".
        View plus = main.findViewById(R.id.imageView16);
        View overlay = main.findViewById(R.id.homeFragmentContainer);

        plus.performClick();
        idle(8);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // First back: with the overlay open, back only closes it and no ExitDialog appears.
        main.getOnBackPressedDispatcher().onBackPressed();
        idle(8);
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals("close", plus.getTag());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ExitDialog"));

        main.findViewById(R.id.navTrending).performClick();
        idle(8);
        // Second back: from a tab other than the first, back returns the pager to page 0 instead
        // of offering to exit.
        main.getOnBackPressedDispatcher().onBackPressed();
        idle(4);
        assertEquals(0, main.binding.viewPager.getCurrentItem());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ExitDialog"));

        // Third back: on page 0 with the overlay closed, the ExitDialog sheet is shown under its
        // tag.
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
        // "No" removed the sheet and left the activity running; the next back shows it again for
        // "Yes".
        assertFalse(main.isFinishing());
        main.getOnBackPressedDispatcher().onBackPressed();
        idle(4);
        ((ExitDialog) main.getSupportFragmentManager().findFragmentByTag("ExitDialog")).binding.btnPositive.performClick();
        // "Yes" finishes MainActivity at once, with no looper idle needed.
        assertTrue(main.isFinishing());
    }

    @Test
    public void onTheVideoTabThePlusOverlayOpensAndBackClosesIt() throws Exception {
        MainActivity main = openHome();
        main.findViewById(R.id.navVideo).performClick();
        idle(8);
        View plus = main.findViewById(R.id.imageView16);
        View overlay = main.findViewById(R.id.homeFragmentContainer);

        plus.performClick();
        idle(8);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // The tag reads "open" while the overlay shows, on the video tab as on the home.
        assertEquals("open", plus.getTag());
        main.getOnBackPressedDispatcher().onBackPressed();
        idle(8);
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals("close", plus.getTag());
    }

    @Test
    public void theTrendingTabShowsTheTrendingTemplatesAndAFreeOneOpensTheEditorAPremiumOneTheOffer() throws Exception {
        MainActivity main = openHome();
        main.findViewById(R.id.navTrending).performClick();
        // At least three items are awaited because mItems can also hold LOAD-tier rows, which are
        // filtered out below.
        idleUntil(() -> main.getTrendingFragment().trendingAdapter != null && main.getTrendingFragment().trendingAdapter.mItems.size() >= 3);
        TrendingFragment trending = main.getTrendingFragment();

        // The request log is the failure message, so a mismatch shows what was actually sent.
        assertTrue(server.requests.toString(), asked("POST /api/images_from_keyword keyword=Trending&limit=10&page=0&app_id=11"));
        List<ImageDataModel> items = trending.trendingAdapter.mItems;
        List<Integer> ids = new ArrayList<>();
        // LOAD-tier items are dropped, and the ids are sorted so the check doesn't depend on the
        // grid's order.
        for (ImageDataModel item : items) if (item.tier != PremiumStatus.LOAD) ids.add(item.uid);
        Collections.sort(ids);
        assertEquals("[101, 102, 103, 201]", ids.toString());
        // A successful load leaves the error container hidden.
        assertEquals(View.GONE, trending.requireView().findViewById(R.id.errorContainer).getVisibility());
        RecyclerView grid = laidOut(trending.requireView().findViewById(R.id.categoryRecyclerView));

        // Template 103 starts TrailActivity for result with request code 6001 rather than an
        // editor.
        tapTemplate(grid, items, 103);
        ShadowActivity.IntentForResult offer = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(offer);
        assertEquals(TrailActivity.class.getName(), offer.intent.getComponent().getClassName());
        assertEquals(6001, offer.requestCode);

        // Template 101 starts StoriesActivity with the tapped model in the "model" extra.
        tapTemplate(grid, items, 101);
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertNotNull(editor);
        assertEquals(StoriesActivity.class.getName(), editor.getComponent().getClassName());
        ImageDataModel model = (ImageDataModel) editor.getSerializableExtra("model");
        assertEquals(101, model.uid);
        assertTrue(model.zip.endsWith("/files/templates/sale.zip"));
    }

    @Test
    public void theToolRowStartsTheQrNamePaintAndPhotoCutScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The media read permissions are granted before the home opens, so the tool taps start
        // their screens directly.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO");
        MainActivity main = openHome();
        idle(8);

        main.findViewById(R.id.llQrGen).performClick();
        assertEquals(MainQrActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.llNameGen).performClick();
        assertEquals(MainNameActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.llPaint).performClick();
        // Paint and photo cut start their screens only after the looper runs, unlike QR and name,
        // which start during the click.
        idle(2);
        assertEquals(PaintMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.llBgCut).performClick();
        idle(2);
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The photo cut tile starts the image picker for result with request code 100.
        assertEquals(100, picker.requestCode);
    }

    @Test
    public void offlineTheHomeTabsShowTheErrorViewRefuseRetryAndSearchAndReloadWhenTheNetworkReturns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored later in the test.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the app see itself offline before the activity is built.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Nothing can load offline, so a fixed idle is enough.
        idle(8);
        FrameLayout errors = main.getCategoryFragment().getRequireBinding().includeCategoryList.errorContainer;
        assertEquals(View.VISIBLE, errors.getVisibility());
        // One child means the error view was added once, not stacked by repeated failed loads.
        assertEquals(1, errors.getChildCount());

        errors.findViewById(R.id.txtRetry).performClick();
        // Retry while offline only shows a toast, and the error view stays.
        assertEquals("Please connect internet", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, errors.getVisibility());
        // The reset makes sure the next toast check reads a new toast, not the retry's.
        ShadowToast.reset();
        main.findViewById(R.id.clSearchView).performClick();
        assertEquals("Please connect internet", ShadowToast.getTextOfLatestToast());
        // Search is refused offline, so no activity is started.
        assertNull(shadowOf(main).getNextStartedActivity());
        // the trending tab too
        main.findViewById(R.id.navTrending).performClick();
        idle(8);
        View trendingErrors = main.getTrendingFragment().requireView().findViewById(R.id.errorContainer);
        assertEquals(View.VISIBLE, trendingErrors.getVisibility());
        ShadowToast.reset();
        trendingErrors.findViewById(R.id.txtRetry).performClick();
        assertEquals("Please connect internet", ShadowToast.getTextOfLatestToast());

        // the network comes back: the tabs reload and drop their error views
        shadowOf(cm).setActiveNetworkInfo(online);
        // Cleared here so that the requests checked below can only come from the reload.
        server.requests.clear();
        // Besides restoring the info, every registered network callback is told by hand that a
        // network is available, which triggers the tabs' reload.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        // Waits on both tabs, because each reloads on its own.
        idleUntil(() -> errors.getVisibility() == View.GONE && asked("POST /api/home_category_images")
                && trendingErrors.getVisibility() == View.GONE && main.getTrendingFragment().trendingAdapter.mItems.size() >= 3);
        assertEquals(View.GONE, errors.getVisibility());
        assertTrue(asked("POST /api/home_category_images app_id=11"));
        // The reload replaces the rows rather than adding to them: still four.
        assertEquals(4, main.getCategoryFragment().adapter.getCurrentList().size());
        assertEquals(View.GONE, trendingErrors.getVisibility());
        assertTrue(asked("POST /api/images_from_keyword keyword=Trending"));
    }

    @Test
    public void aReturnToTheHomeTabKeepsItsCategoryRowsAndTheirTaps() throws Exception {
        MainActivity main = openHome();
        // A copy taken before leaving, compared with equals after the return.
        List<HomeCategoryModel> rows = new ArrayList<>(main.getCategoryFragment().adapter.getCurrentList());

        // to the trending templates and back to the home
        main.findViewById(R.id.navTrending).performClick();
        idle(8);
        main.findViewById(R.id.navHome).performClick();
        idle(8);
        assertEquals(0, main.binding.viewPager.getCurrentItem());
        assertEquals(rows, main.getCategoryFragment().adapter.getCurrentList());
        // Child 2 is the Business row, since child 1 is the ad slot; the list starts at the top,
        // so child index equals position.
        laidOut(main.findViewById(R.id.categoryRecyclerView)).getChildAt(2).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(CategoryItemActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void aTrendingVideoTemplateOpensTheVideoEditor() throws Exception {
        MainActivity main = openHome();
        main.findViewById(R.id.navTrending).performClick();
        // At least four items, because the video template 201 is the fourth.
        idleUntil(() -> main.getTrendingFragment().trendingAdapter != null && main.getTrendingFragment().trendingAdapter.mItems.size() >= 4);
        TrendingFragment trending = main.getTrendingFragment();

        tapTemplate(laidOut(trending.requireView().findViewById(R.id.categoryRecyclerView)), trending.trendingAdapter.mItems, 201);
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertNotNull(editor);
        assertEquals(VideoStoryActivity.class.getName(), editor.getComponent().getClassName());
        // A video template goes to VideoStoryActivity instead of StoriesActivity, with the same
        // "model" extra.
        assertEquals(201, ((ImageDataModel) editor.getSerializableExtra("model")).uid);
    }

    @Test
    public void theHomesCategoryListTakesTheScreenUnderTheToolRowAndItsFirstRowShowsAndOpens() throws Exception {
        MainActivity main = openHome();
        // A couple of steps let the host's own layout passes run.
        idle(2);
        // as the host lays the home out (no measuring by the test): the list has a height and the
        // first row, its name and its first template are on the screen
        RecyclerView rows = main.getCategoryFragment().getRequireBinding().includeCategoryList.categoryRecyclerView;
        // laidOut is not called here, so a positive height shows the activity's own layout gave
        // the list room.
        assertTrue(rows.getHeight() > 0);
        View food = rows.getChildAt(0);
        assertEquals("Food", ((TextView) food.findViewById(R.id.tvCategoryName)).getText().toString());
        Rect shown = new Rect();
        // getGlobalVisibleRect returns true only if some part of the first tile lies on screen.
        assertTrue(food.findViewById(R.id.iv0).getGlobalVisibleRect(shown));
        assertTrue(shown.height() > 0);
        food.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryItemActivity.class.getName(), open.getComponent().getClassName());
        // The row's name travels in the catName extra.
        assertEquals("Food", open.getStringExtra("catName"));
    }
}
