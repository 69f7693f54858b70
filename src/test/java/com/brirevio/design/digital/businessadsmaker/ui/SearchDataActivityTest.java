package com.brirevio.design.digital.businessadsmaker.ui;

import static org.junit.Assert.assertEquals;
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
import java.util.List;

import app.graphics.model.ImageDataModel;
import app.model.SearchItem;
import app.searchhistory.entity.SearchEntity;
import host.Host;
import stubs.server.LocalApiServer;

/** Template search: from the home's search bar or a trending hashtag; its history is kept in Room. */
@RunWith(RobolectricTestRunner.class)
public class SearchDataActivityTest {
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

    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper, letting the background work (server, Room) run, until the condition holds. */
    private static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static MainActivity openHome() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> main.getCategoryFragment().adapter != null && main.getCategoryFragment().adapter.getCurrentList().size() == 3);
        return main;
    }

    private static SearchDataActivity open(Intent intent) throws InterruptedException {
        assertEquals(SearchDataActivity.class.getName(), intent.getComponent().getClassName());
        SearchDataActivity search = Robolectric.buildActivity(SearchDataActivity.class, intent).setup().get();
        idle(16);
        return search;
    }

    private static SearchEntity stored(SearchDataActivity search, String text) {
        return AppDatabase.getInstance(search).getGraphicDao().findByText(text);
    }

    @Test
    public void theHomesSearchFindsTheTemplatesOfAKeyword() throws Exception {
        MainActivity main = openHome();
        main.findViewById(R.id.clSearchView).performClick();
        SearchDataActivity search = open(shadowOf(main).getNextStartedActivity());

        // a first search screen seeds the history with the default keywords
        idleUntil(() -> AppDatabase.getInstance(search).getGraphicDao().getAll().size() == 7);
        assertEquals(7, AppDatabase.getInstance(search).getGraphicDao().getAll().size());
        assertNotNull(stored(search, "Birthday"));

        server.requests.clear();
        search.binding.searchView.setQuery("sale", true);
        idleUntil(() -> search.queryAdapter != null && !search.queryAdapter.items.isEmpty());

        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r ->
                r.startsWith("POST /api/images_from_keyword keyword=sale&limit=50&page=1&app_id=11")));
        assertEquals(View.VISIBLE, search.binding.mCLSearchView.getVisibility());
        List<String> found = new ArrayList<>();
        for (ImageDataModel item : search.queryAdapter.items) found.add(item.uid + " " + item.name);
        assertEquals("[101 Big Sale]", found.toString());
        assertEquals(1, laidOut(search.binding.queryItemRecyclerView).getChildCount());

        // back leaves the results for the recent searches
        search.onBackPressed();
        assertEquals(View.GONE, search.binding.mCLSearchView.getVisibility());
        assertTrue(!search.isFinishing());
    }

    @Test
    public void aTrendingHashtagSearchIsKeptInTheHistoryAndCountedAgainWhenRepeated() throws Exception {
        MainActivity main = openHome();
        main.findViewById(R.id.navTrending).performClick();
        idle(12);
        TrendingFragment trending = main.getTrendingFragment();
        idleUntil(() -> trending.hashTagAdapter != null && trending.hashTagAdapter.getItemCount() == 3);
        RecyclerView tags = laidOut(trending.requireView().findViewById(R.id.rvHashTags));
        View chip = null;
        for (int i = 0; i < 3 && chip == null; i++) {
            tags.scrollToPosition(i);
            laidOut(tags);
            View item = tags.findViewHolderForAdapterPosition(i).itemView;
            if ("fitness".contentEquals(((android.widget.TextView) item.findViewById(R.id.tv_tag_item)).getText())) chip = item;
        }
        chip.performClick();
        Intent byTag = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(byTag);
        assertEquals("fitness", byTag.getStringExtra("hashTag"));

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
        for (SearchEntity e : AppDatabase.getInstance(search).getGraphicDao().getAll()) if (e.getSearchText().equalsIgnoreCase("fitness")) rows++;
        assertEquals(1, rows);
    }
}
