/*
 * Robolectric tests that drive the search screen the way the home starts it, either from the
 * search bar or from a trending hashtag chip. Each test checks three things: the requests the
 * local API server recorded, the Room search history, and which result, suggestion, hint and
 * empty-result views are visible. One server serves the whole class, and every test starts the
 * host's WorkManager before it builds any activity. The helpers move the main looper's clock
 * forward while also sleeping real time, so background threads can post their HTTP and Room
 * results back. laidOut forces a layout, so a RecyclerView has children to count or click.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase;
import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment;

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
import java.util.Date;
import java.util.List;

import org.robolectric.shadows.ShadowActivity;

import app.graphics.model.ImageDataModel;
import app.model.SearchItem;
import app.searchhistory.entity.SearchEntity;
import host.Host;
import stubs.server.LocalApiServer;

/** Template search: from the home's search bar or a trending hashtag; its history is kept in Room. */
@RunWith(RobolectricTestRunner.class)
public class SearchDataActivityTest {
    /**
     * Shared by every test in the class. Its requests list keeps every call, so tests clear it
     * just before the action they check; only that action's requests then remain.
     */
    private static LocalApiServer server;

    /**
     * Runs once before any test of the class, so all tests talk to the same running server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalApiServer.start();
    }

    /**
     * Runs once after the last test of the class.
     */
    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Runs before every test, before any activity is built on the Robolectric application.
     */
    @Before
    public void startHost() {
        Host.startWorkManager(RuntimeEnvironment.getApplication());
    }

    /**
     * Each step moves the paused main looper 250 ms ahead and runs what falls due, then sleeps 20
     * ms of real time so other threads can post. For example, idle(16) covers 4 s of looper time
     * and about 0.3 s of wall time.
     */
    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper, letting the background work (server, Room) run, until the condition holds. */
    private static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Checks the condition before each step, so a condition that already holds costs no wait.
        // It gives up after 100 steps (10 s of looper time, about 5 s of wall time) without
        // failing; the caller's assertions then report what is missing.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // Runs whatever the last step, or the work that met the condition, posted for now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measures and lays the list out at exactly 1080 by 1920. Without this the list has no
     * laid-out children, so getChildCount is 0 and findViewHolderForAdapterPosition finds nothing.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * The home counts as loaded once the category fragment's adapter exists and holds exactly 4
     * rows.
     */
    private static MainActivity openHome() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> main.getCategoryFragment().adapter != null && main.getCategoryFragment().adapter.getCurrentList().size() == 4);
        return main;
    }

    /**
     * Checks the intent's target first, so a click that starts the wrong screen fails here rather
     * than later. It then runs 16 idle steps so the screen's first loads can finish.
     */
    private static SearchDataActivity open(Intent intent) throws InterruptedException {
        assertEquals(SearchDataActivity.class.getName(), intent.getComponent().getClassName());
        SearchDataActivity search = Robolectric.buildActivity(SearchDataActivity.class, intent).setup().get();
        idle(16);
        return search;
    }

    /**
     * Reads the history row for this text through the app's Room DAO. The tests treat null as "not
     * stored yet".
     */
    private static SearchEntity stored(SearchDataActivity search, String text) {
        return AppDatabase.getInstance(search).getGraphicDao().findByText(text);
    }

    @Test
    public void theHomesSearchFindsTheTemplatesOfAKeyword() throws Exception {
        MainActivity main = openHome();
        // Under Robolectric the click only records the started intent; open builds the screen from
        // that intent.
        main.findViewById(R.id.clSearchView).performClick();
        SearchDataActivity search = open(shadowOf(main).getNextStartedActivity());

        // a first search screen seeds the history with the default keywords
        idleUntil(() -> AppDatabase.getInstance(search).getGraphicDao().getAll().size() == 7);
        // Seven rows means the default keywords were stored exactly once.
        assertEquals(7, AppDatabase.getInstance(search).getGraphicDao().getAll().size());
        assertNotNull(stored(search, "Birthday"));

        // Cleared so only the query's own request is checked below.
        server.requests.clear();
        // Passing true also submits the query; the typing test passes false so that only the
        // text-change path runs.
        search.binding.searchView.setQuery("sale", true);
        idleUntil(() -> search.queryAdapter != null && !search.queryAdapter.items.isEmpty());

        // Each recorded request is its method, path and form body. On failure the message lists
        // every request. The expected body asks for page 1 with a limit of 50.
        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r ->
                r.startsWith("POST /api/images_from_keyword keyword=sale&limit=50&page=1&app_id=11")));
        assertEquals(View.VISIBLE, search.binding.mCLSearchView.getVisibility());
        List<String> found = new ArrayList<>();
        for (ImageDataModel item : search.queryAdapter.items) found.add(item.uid + " " + item.name);
        assertEquals("[101 Big Sale]", found.toString());
        // Exactly one laid-out child means the single result was bound.
        assertEquals(1, laidOut(search.binding.queryItemRecyclerView).getChildCount());
        // the card takes the template's ratio (1:1), so it shows
        View card = search.queryAdapter.binding.cardView;
        // Equal, non-zero height and width show that the card took the 1:1 ratio.
        assertTrue(card.getHeight() > 0 && card.getHeight() == card.getWidth());

        // back leaves the results for the recent searches
        search.onBackPressed();
        assertEquals(View.GONE, search.binding.mCLSearchView.getVisibility());
        // Back only hid the results; the screen did not finish.
        assertTrue(!search.isFinishing());
    }

    @Test
    public void aTrendingHashtagSearchIsKeptInTheHistoryAndCountedAgainWhenRepeated() throws Exception {
        MainActivity main = openHome();
        // Switches the home's bottom navigation to the trending tab.
        main.findViewById(R.id.navTrending).performClick();
        idle(12);
        TrendingFragment trending = main.getTrendingFragment();
        idleUntil(() -> trending.hashTagAdapter != null && trending.hashTagAdapter.getItemCount() == 3);
        RecyclerView tags = laidOut(trending.requireView().findViewById(R.id.rvHashTags));
        View chip = null;
        // Only laid-out positions have view holders, so each of the 3 chips is scrolled to and
        // laid out before it is read. The loop stops at the chip whose text is "fitness".
        for (int i = 0; i < 3 && chip == null; i++) {
            tags.scrollToPosition(i);
            laidOut(tags);
            View item = tags.findViewHolderForAdapterPosition(i).itemView;
            if ("fitness".contentEquals(((android.widget.TextView) item.findViewById(R.id.tv_tag_item)).getText())) chip = item;
        }
        chip.performClick();
        // The hashtag screen is started through the application context, so the application's
        // shadow records it rather than the activity's.
        Intent byTag = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(byTag);
        assertEquals("fitness", byTag.getStringExtra("hashTag"));

        // Cleared before the search opens, so the keyword request found below comes from this
        // search.
        server.requests.clear();
        SearchDataActivity search = open(byTag);
        idleUntil(() -> stored(search, "fitness") != null);
        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r ->
                r.startsWith("POST /api/images_from_keyword keyword=fitness&")));
        SearchEntity fitness = stored(search, "fitness");
        assertNotNull(fitness);
        assertEquals(1, fitness.getCount());

        // the same tag again: one row, counted twice
        open(new Intent(byTag));
        idleUntil(() -> stored(search, "fitness").getCount() == 2);
        assertEquals(2, stored(search, "fitness").getCount());
        int rows = 0;
        // Counting rows without regard to case makes sure the repeat raised the count rather than
        // adding a row.
        for (SearchEntity e : AppDatabase.getInstance(search).getGraphicDao().getAll()) if (e.getSearchText().equalsIgnoreCase("fitness")) rows++;
        assertEquals(1, rows);
    }

    /**
     * Maps header items to "[recent]" so a whole suggestion list compares as one string.
     */
    private static List<String> texts(List<SearchItem> items) {
        List<String> texts = new ArrayList<>();
        for (SearchItem item : items) texts.add(item.isHeader() ? "[recent]" : item.text);
        return texts;
    }

    @Test
    public void typingSuggestsKeywordsATapSearchesOneAndAnEmptyBoxShowsTheHintAgain() throws Exception {
        MainActivity main = openHome();
        main.findViewById(R.id.clSearchView).performClick();
        SearchDataActivity search = open(shadowOf(main).getNextStartedActivity());
        idleUntil(() -> search.suggestionAdapter != null);

        // Mixed case and a trailing space still match the three keywords that contain "sale", in
        // this order. Passing false leaves the search unsubmitted.
        search.binding.searchView.setQuery("sAL ", false);
        assertEquals("[Sale, Summer Sale, Big Sale]", texts(search.suggestionAdapter.items).toString());
        assertEquals(View.GONE, search.binding.hinttv.getVisibility());
        assertEquals(View.VISIBLE, search.binding.clRecommendation.getVisibility());
        assertEquals(View.GONE, search.binding.mCLSearchView.getVisibility());
        // at most eight suggestions
        search.binding.searchView.setQuery("e", false);
        // "e" matches more than eight keywords, so this shows the cap.
        assertEquals(8, search.suggestionAdapter.items.size());

        // "big" leaves one suggestion, "Big Sale", whose row is then laid out and clicked.
        search.binding.searchView.setQuery("big", false);
        RecyclerView list = laidOut(search.binding.searchRecyclerView);
        assertEquals(1, list.getChildCount());
        server.requests.clear();
        list.getChildAt(0).performClick();
        idleUntil(() -> search.queryAdapter != null && !search.queryAdapter.items.isEmpty());
        assertEquals("Big Sale", search.binding.searchView.getQuery().toString());
        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r ->
                r.matches("POST /api/images_from_keyword keyword=Big(\\+|%20)Sale&limit=50&page=1&app_id=11.*")));
        assertEquals(View.VISIBLE, search.binding.mCLSearchView.getVisibility());
        assertEquals(101, search.queryAdapter.items.get(0).uid);

        // an emptied box: the results give way to the hint, the last suggestions stay, nothing is searched
        server.requests.clear();
        // An empty query submitted with true.
        search.binding.searchView.setQuery("", true);
        // A fixed wait, because here the test checks that nothing new happens.
        idle(4);
        assertEquals(View.VISIBLE, search.binding.hinttv.getVisibility());
        assertEquals(View.GONE, search.binding.mCLSearchView.getVisibility());
        assertEquals("[Big Sale]", texts(search.suggestionAdapter.items).toString());
        // (the "Big Sale" results may still be fetching their next page)
        assertTrue(server.requests.toString(), server.requests.stream().allMatch(r -> r.contains("keyword=Big")));
        assertFalse(search.isFinishing());
    }

    @Test
    public void theMostSearchedKeywordsTemplatesFillTheGridUnderTheRecentSearches() throws Exception {
        // the history: "fitness" searched most often
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getGraphicDao()
                .insert(new SearchEntity(0, "fitness", true, 9, new Date()));
        // The row is inserted before the home opens, so the search screen finds it when it starts.
        MainActivity main = openHome();
        main.findViewById(R.id.clSearchView).performClick();
        server.requests.clear();
        SearchDataActivity search = open(shadowOf(main).getNextStartedActivity());
        idleUntil(() -> search.mostSearchAdapter != null && !search.mostSearchAdapter.mItems.isEmpty());

        // The most-searched list is led by "fitness", and its templates are what fill the grid.
        assertEquals("fitness", search.getMostSearchList().get(0).getSearchText());
        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r ->
                r.startsWith("POST /api/images_from_keyword keyword=fitness&limit=14&page=1&app_id=11")));
        List<ImageDataModel> grid = search.mostSearchAdapter.mItems;
        assertEquals(1, grid.size());
        assertEquals(103, grid.get(0).uid);
        assertEquals("Fitness Club", grid.get(0).name);
        // The suggestion list starts with the recent-searches header.
        assertEquals("[recent]", texts(search.suggestionAdapter.items).get(0));

        // the template is premium: unpaid, a tap opens the offer
        RecyclerView tiles = laidOut(search.binding.searchItemRecyclerView);
        // The tap goes to the tile's cardView2, not to the row itself.
        tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardView2).performClick();
        // The offer is started for a result, so it is read from the for-result queue.
        ShadowActivity.IntentForResult offer = shadowOf(search).getNextStartedActivityForResult();
        assertNotNull(offer);
        assertEquals(TrailActivity.class.getName(), offer.intent.getComponent().getClassName());
        assertEquals(6001, offer.requestCode);
    }

    @Test
    public void aKeywordThatMatchesNoTemplateSaysSo() throws Exception {
        MainActivity main = openHome();
        main.findViewById(R.id.clSearchView).performClick();
        SearchDataActivity search = open(shadowOf(main).getNextStartedActivity());

        // A keyword the server has no templates for, submitted.
        search.binding.searchView.setQuery("xylophone", true);
        // Waits for the empty-result view rather than for a fixed time.
        idleUntil(() -> search.binding.flNoSearchResult.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, search.binding.flNoSearchResult.getVisibility());
        assertEquals("No Result Found!", search.binding.noDataFound1.getText().toString());
        // The progress layout is hidden again once the empty answer arrives.
        assertEquals(View.GONE, search.binding.flProgressbarLayout.getVisibility());
    }
}
