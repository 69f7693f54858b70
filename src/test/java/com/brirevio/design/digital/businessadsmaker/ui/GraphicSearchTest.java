/*
 * Robolectric tests that walk the store's keyword search from the editor to a finished design
 * against a local API server. That server is started once for the whole class and stopped after
 * it. Before each test, WorkManager is started and the media read permissions are granted. Each
 * test opens the editor, presses a tool that starts the store for a result, and opens the search
 * from the store. It then submits a keyword and taps the first hit. Each result intent is handed
 * back by hand, search to store and store to editor, because Robolectric only records started
 * activities and never runs them.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.stores.BlankEditor;
import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import app.viewmodel.GraphicsSearchViewModel2;
import host.Host;
import stubs.server.LocalApiServer;

/** The store's search: graphics and backgrounds found by a keyword (GraphicSearchActivity), and a search that finds nothing. */
@RunWith(RobolectricTestRunner.class)
public class GraphicSearchTest {
    /**
     * Static because the JUnit class-level setup and teardown methods that start and stop it are
     * static, so every test shares one server.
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
        // Runs before every test because each test opens a fresh editor that relies on WorkManager
        // and on reading media.
        Host.startWorkManager(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** The editor's tool opens the store; once its categories are in, its search button opens the search screen. */
    private static Opened openSearch(StoriesActivity stories, View tool, String type) throws InterruptedException {
        // Keeps both recorded intents and both activities, so a test can later answer each intent
        // with receiveResult in the right order.
        Opened o = new Opened();
        tool.performClick();
        // The click only records the intent, so the store is built from that intent here, and the
        // intent's type extra must match what the tool asked for.
        o.storeIntent = shadowOf(stories).getNextStartedActivityForResult();
        assertEquals(type, o.storeIntent.intent.getStringExtra("type"));
        o.store = Robolectric.buildActivity(StoreActivity.class, o.storeIntent.intent).setup().get();
        // The search button is pressed only once the store reports a connection; pressing it
        // earlier would leave no started intent to read.
        BlankEditor.idleUntil(() -> o.store.isNetworkConnected(), 20);
        o.store.findViewById(R.id.imgSearch).performClick();
        ShadowActivity.IntentForResult search = shadowOf(o.store).getNextStartedActivityForResult();
        assertNotNull(search);
        assertEquals(GraphicSearchActivity.class.getName(), search.intent.getComponent().getClassName());
        // The search has to be started for a result under this request code, or its pick could not
        // be delivered back to the store.
        assertEquals(5001, search.requestCode);
        assertEquals(type, search.intent.getStringExtra("type"));
        o.searchIntent = search;
        o.search = Robolectric.buildActivity(GraphicSearchActivity.class, search.intent).setup().get();
        // Gives the new search screen time to settle before a keyword is typed.
        BlankEditor.idle(8);
        return o;
    }

    /**
     * Filled by openSearch in launch order: the store first, then the search it started.
     */
    private static final class Opened {
        ShadowActivity.IntentForResult storeIntent;
        StoreActivity store;
        ShadowActivity.IntentForResult searchIntent;
        GraphicSearchActivity search;
    }

    /** Submits the keyword as the search box does and waits for the server's answer. */
    private static RecyclerView submit(GraphicSearchActivity search, String keyword) throws InterruptedException {
        // Passing true submits the query as pressing the keyboard's search key would, instead of
        // only filling the box.
        search.binding.searchView.setQuery(keyword, true);
        RecyclerView results = search.binding.rvSearchResult;
        // Stops on either outcome, a non-empty adapter or the visible no-result frame, so the same
        // helper serves both hits and misses.
        BlankEditor.idleUntil(() -> (results.getAdapter() != null && results.getAdapter().getItemCount() > 0)
                || search.binding.flNoSearchResult.getVisibility() == View.VISIBLE, 20);
        BlankEditor.idle(4);
        return results;
    }

    /** The first result's image, once its thumbnail has loaded (a tap counts only then). */
    private static View firstResult(RecyclerView results) throws InterruptedException {
        // Without layout the RecyclerView has no child rows and getChildAt(0) would be null.
        BlankEditor.laidOut(results);
        View image = results.getChildAt(0).findViewById(R.id.iv_show_graphic);
        BlankEditor.idleUntil(() -> "load".equals(image.getTag()), 20);
        return image;
    }

    @Test
    public void aGraphicFoundByKeywordIsDownloadedAndAddedToTheDesign() throws Exception {
        StoriesActivity stories = BlankEditor.open();
        // The add-photo tool opens the store on the Graphics type.
        Opened o = openSearch(stories, BlankEditor.mainOptions(stories).mBinding.btnAddPhoto, "Graphics");

        RecyclerView results = submit(o.search, "star");
        assertEquals(1, results.getAdapter().getItemCount());
        firstResult(results).performClick();
        // A graphic pick first downloads the file, so the test waits until the search finishes
        // instead of idling a fixed time.
        BlankEditor.idleUntil(o.search::isFinishing, 20);

        assertEquals(Activity.RESULT_OK, shadowOf(o.search).getResultCode());
        Intent found = shadowOf(o.search).getResultIntent();
        // For a graphic, the path extra names a local file; here that file must be named
        // star_badge.png and must not be empty.
        File downloaded = new File(found.getStringExtra("path"));
        assertEquals("star_badge.png", downloaded.getName());
        assertTrue(downloaded.length() > 0);

        // the store hands the search's pick on to the editor
        shadowOf(o.store).receiveResult(o.searchIntent.intent, Activity.RESULT_OK, found);
        assertTrue(o.store.isFinishing());
        Intent picked = shadowOf(o.store).getResultIntent();
        assertEquals(found.getStringExtra("path"), picked.getStringExtra("path"));
        // The store's result goes back to the editor as its answer, and the editor should then
        // hold exactly one sticker.
        shadowOf(stories).receiveResult(o.storeIntent.intent, Activity.RESULT_OK, picked);
        BlankEditor.idleUntil(() -> stories.getStickerView().getStickers().size() == 1, 30);
        assertEquals(1, stories.getStickerView().getStickers().size());
    }

    @Test
    public void aSearchThatFindsNothingClearsItsLoadingFlag() throws Exception {
        StoriesActivity stories = BlankEditor.open();
        Opened o = openSearch(stories, BlankEditor.mainOptions(stories).mBinding.btnAddPhoto, "Graphics");

        submit(o.search, "zebra");
        assertEquals(View.VISIBLE, o.search.binding.flNoSearchResult.getVisibility());
        // the search is over: its loading flag (isSearchLoading) is down again
        assertEquals(Boolean.FALSE, new ViewModelProvider(o.search).get(GraphicsSearchViewModel2.class).getIsSearchLoading().getValue());
    }

    @Test
    public void aBackgroundSearchThatFindsNothingSaysSoAndAnotherKeywordFindsTheBackground() throws Exception {
        StoriesActivity stories = BlankEditor.open();
        // The graphics tool opens the store on the Backgrounds type.
        Opened o = openSearch(stories, BlankEditor.mainOptions(stories).mBinding.btnGraphics, "Backgrounds");

        submit(o.search, "zebra");
        assertEquals(View.VISIBLE, o.search.binding.flNoSearchResult.getVisibility());
        assertEquals("No Search Result", o.search.binding.txtNoSearchResult.getText().toString());
        // A miss leaves the search open, so a second keyword can be tried on the same screen.
        assertFalse(o.search.isFinishing());

        RecyclerView results = submit(o.search, "ocean");
        // A later hit hides the no-result frame again.
        assertEquals(View.GONE, o.search.binding.flNoSearchResult.getVisibility());
        assertEquals(1, results.getAdapter().getItemCount());
        firstResult(results).performClick();
        // A background pick needs no download, so a short idle is enough before the search is
        // expected to be finishing.
        BlankEditor.idle(4);

        assertTrue(o.search.isFinishing());
        Intent found = shadowOf(o.search).getResultIntent();
        String url = found.getStringExtra("path");
        // Here the path is the server's URL, not a file, and the URL is the failure message.
        assertTrue(url, url.endsWith("/files/backgrounds/ocean.png"));
        shadowOf(o.store).receiveResult(o.searchIntent.intent, Activity.RESULT_OK, found);
        shadowOf(stories).receiveResult(o.storeIntent.intent, Activity.RESULT_OK, shadowOf(o.store).getResultIntent());
        // The background is drawn into this image view, so the test waits until it holds a bitmap
        // and checks that the editor's current path is that same URL.
        ImageView background = stories.binding.storyContent.imageViewFourth;
        BlankEditor.idleUntil(() -> background.getDrawable() instanceof BitmapDrawable, 30);
        assertEquals(url, stories.getCurrentPath());
        assertTrue(background.getDrawable() instanceof BitmapDrawable);
    }
}
