/*
 * Drives the asset store end to end under Robolectric, against a local stub API server started
 * once for the class. In each case an editor is opened, one of its tools starts the store for a
 * result, and the store is built from that exact intent. An item is then tapped, and the store's
 * result intent is both checked and fed back to the editor to see its effect. Helpers go from
 * intent to selected tab to a loaded grid cell, waiting on the main looper while network and image
 * loading finish. Cases cover a downloaded graphic, a background URL, a cropped device photo, a
 * pro item, a second page and an unreachable server.
 */
package com.brirevio.design.digital.businessadsmaker.stores;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.stores.fragments.PlaceholderFragment;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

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
import java.nio.file.Files;

import app.graphics.model.GraphicModel;
import host.Host;
import stubs.server.LocalApiServer;

/** The editor's asset store: graphics and backgrounds picked from its tabs come back to the editor. */
@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {
    /**
     * Shared by all tests. It is started before the first test and stopped after the last, so a
     * test that needs different answers starts its own server instead.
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
     * Runs before each test. The gallery tab lists device photos, so the media read permissions
     * are granted up front.
     */
    @Before
    public void startHost() {
        Host.startWorkManager(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** A tool of the editor's main options opens the store for a type; the store built from that intent. */
    static ShadowActivity.IntentForResult openStore(StoriesActivity stories, View tool, String type) {
        // getNextStartedActivityForResult takes the next recorded start off the queue, so any
        // earlier unread start would be returned instead of the store. 5001 is the request code
        // under which the editor later receives the result.
        tool.performClick();
        ShadowActivity.IntentForResult store = shadowOf(stories).getNextStartedActivityForResult();
        assertNotNull(store);
        assertEquals(StoreActivity.class.getName(), store.intent.getComponent().getClassName());
        assertEquals(5001, store.requestCode);
        assertEquals(type, store.intent.getStringExtra("type"));
        return store;
    }

    /** The store tab of the server category named name, selected. */
    static PlaceholderFragment tab(StoreActivity store, String name) throws InterruptedException {
        // The categories come from the server, so the list is polled until an entry named name
        // appears.
        BlankEditor.idleUntil(() -> store.getDataList().stream().anyMatch(c -> name.equals(c.catName)), 20);
        // Linear search for the category's position. If name is still absent, the scan runs past
        // the end and fails with IndexOutOfBoundsException.
        int index = 0;
        while (!name.equals(store.getDataList().get(index).catName)) index++;
        store.binding.tabs.getTabAt(index).select();
        BlankEditor.idle(8);
        // The tab index must equal the pager page, which is checked by reading the category at the
        // pager's current item.
        int position = store.binding.viewPager.getCurrentItem();
        assertEquals(name, store.getDataList().get(position).catName);
        // Several PlaceholderFragment instances can be in the manager at once, so the resumed one
        // is taken as the visible tab.
        for (Fragment f : store.getSupportFragmentManager().getFragments()) {
            if (f instanceof PlaceholderFragment && f.isResumed()) return (PlaceholderFragment) f;
        }
        throw new AssertionError("no store tab " + name + ": " + store.getSupportFragmentManager().getFragments());
    }

    /** The grid cell's image of the item whose file is name, once its thumbnail (Glide, from the server) has loaded. */
    static View itemView(PlaceholderFragment tab, String name) throws InterruptedException {
        return cell(tab, name).findViewById(R.id.iv_show_graphic);
    }

    /** The grid cell of the item whose file is name, once its thumbnail has loaded. */
    static View cell(PlaceholderFragment tab, String name) throws InterruptedException {
        // The adapter is empty until the server's item list arrives. The grid is then laid out so
        // that it has child views to search.
        RecyclerView grid = tab.requireView().findViewById(R.id.recyclerGraphicItem);
        BlankEditor.idleUntil(() -> tab.mGraphicAdapter.items.size() > 0, 20);
        BlankEditor.laidOut(grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            // Each child is mapped through its adapter position to the model, which carries the
            // file URL.
            GraphicModel item = tab.mGraphicAdapter.items.get(grid.getChildAdapterPosition(child));
            // This is a suffix match on the URL, and the first visible item that matches wins, so
            // "badge.png" would also match "star_badge.png".
            if (item.getFileUrl().endsWith(name)) {
                View image = child.findViewById(R.id.iv_show_graphic);
                // Waits for the "load" tag so that the item is tapped only after its thumbnail is
                // in.
                BlankEditor.idleUntil(() -> "load".equals(image.getTag()), 20);
                return child;
            }
        }
        // Only laid-out children are searched, so an item below the visible area fails here even
        // if the adapter holds it.
        throw new AssertionError(name + " not on screen");
    }

    @Test
    public void aStoreGraphicIsDownloadedAndComesBackToTheEditorAsASticker() throws Exception {
        StoriesActivity stories = BlankEditor.open();
        // The canvas starts empty, so the single sticker checked at the end must come from the
        // store's answer.
        assertEquals(0, stories.getStickerView().getStickers().size());
        ShadowActivity.IntentForResult open = openStore(stories, BlankEditor.mainOptions(stories).mBinding.btnAddPhoto, "Graphics");
        // The store is built from the intent the editor issued, so it sees the same "type" extra.
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, open.intent).setup().get();

        PlaceholderFragment badges = tab(store, "Badges");
        // the server's categories are the tabs
        assertEquals(View.VISIBLE, store.binding.tabs.getVisibility());
        // Checks "not VISIBLE" rather than GONE, so either hidden state passes.
        assertTrue(store.binding.errorContainer.getVisibility() != View.VISIBLE);
        itemView(badges, "star_badge.png").performClick();
        // Tapping a free item makes the store download the file and finish; polling stops once the
        // store is finishing.
        BlankEditor.idleUntil(store::isFinishing, 20);

        assertTrue(store.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(store).getResultCode());
        Intent picked = shadowOf(store).getResultIntent();
        File downloaded = new File(picked.getStringExtra("path"));
        assertEquals("star_badge.png", downloaded.getName());
        // A byte-for-byte comparison with the stub server's file shows that the returned path
        // holds the whole file, written under its original name.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/files/graphics/star_badge.png").toPath()),
                Files.readAllBytes(downloaded.toPath()));
        assertEquals("Badges", picked.getStringExtra("category_name"));

        // Hands the store's answer back to the editor under the original intent, as the system
        // would when the store closes.
        shadowOf(stories).receiveResult(open.intent, Activity.RESULT_OK, picked);
        BlankEditor.idleUntil(() -> stories.getStickerView().getStickers().size() == 1, 30);
        assertEquals(1, stories.getStickerView().getStickers().size());
    }

    @Test
    public void aStoreBackgroundBecomesTheCanvasBackground() throws Exception {
        StoriesActivity stories = BlankEditor.open();
        ShadowActivity.IntentForResult open = openStore(stories, BlankEditor.mainOptions(stories).mBinding.btnGraphics, "Backgrounds");
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, open.intent).setup().get();
        // the device's gallery and the colours come first, then the server's categories
        BlankEditor.idleUntil(() -> store.getDataList().size() > 2, 20);
        // Server categories are appended after the two local entries, so waiting for more than two
        // entries means they have arrived.
        assertEquals("Gallery", store.getDataList().get(0).catName);
        assertEquals("Color", store.getDataList().get(1).catName);

        itemView(tab(store, "Gradients"), "ocean.png").performClick();
        BlankEditor.idle(4);
        assertTrue(store.isFinishing());
        Intent picked = shadowOf(store).getResultIntent();
        String url = picked.getStringExtra("path");
        // Backgrounds come back as the server URL, on any port of the local address, rather than
        // as a downloaded file. The URL is the failure message.
        assertTrue(url, url.startsWith("http://127.0.0.1:") && url.endsWith("/files/backgrounds/ocean.png"));
        // The default here is true, so the check passes only if the store put fromGallery as false
        // explicitly.
        assertFalse(picked.getBooleanExtra("fromGallery", true));

        shadowOf(stories).receiveResult(open.intent, Activity.RESULT_OK, picked);
        ImageView background = stories.binding.storyContent.imageViewFourth;
        // The background loads asynchronously, and a BitmapDrawable shows that the picture is in.
        BlankEditor.idleUntil(() -> background.getDrawable() instanceof BitmapDrawable, 30);
        assertEquals(url, stories.getCurrentPath());
        // the downloaded picture, stretched to the canvas
        Bitmap shown = ((BitmapDrawable) background.getDrawable()).getBitmap();
        View canvas = stories.binding.storyContent.cardViewFirst;
        assertEquals(canvas.getWidth(), shown.getWidth());
        assertEquals(canvas.getHeight(), shown.getHeight());
        // the change can be undone
        assertTrue(stories.binding.storyContent.ibUndo.isEnabled());
    }

    /** Blue, give or take the JPEG the cropper writes. */
    private static void assertBlue(int pixel) {
        // Color.BLUE is pure blue. The margins (blue above 200, red and green below 60) absorb
        // JPEG rounding, and the pixel's hex value is the failure message.
        assertTrue(Integer.toHexString(pixel), android.graphics.Color.blue(pixel) > 200
                && android.graphics.Color.red(pixel) < 60 && android.graphics.Color.green(pixel) < 60);
    }

    @Test
    public void aDevicePhotoFromTheGalleryTabIsCroppedAndBecomesTheBackground() throws Exception {
        // The test's only device photo, 400 by 300 and all blue. The gallery count of 1 below
        // relies on it being the only one.
        BlankEditor.addDevicePhoto("blue.png", android.graphics.Color.BLUE, 400, 300);
        StoriesActivity stories = BlankEditor.open();
        ShadowActivity.IntentForResult open = openStore(stories, BlankEditor.mainOptions(stories).mBinding.btnGraphics, "Backgrounds");
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, open.intent).setup().get();

        // the first tab is the device's gallery
        RecyclerView gallery = store.binding.mRVGallery;
        // The gallery list fills asynchronously and must end with exactly the one photo, while the
        // pager stays on page 0.
        BlankEditor.idleUntil(() -> gallery.getAdapter() != null && gallery.getAdapter().getItemCount() == 1, 20);
        assertEquals(0, store.binding.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, gallery.getVisibility());
        // the grid's thumbnail (Glide) gives the cell its tap
        BlankEditor.idleUntil(() -> BlankEditor.laidOut(gallery).getChildCount() == 1 && gallery.getChildAt(0).hasOnClickListeners(), 20);
        // The cell is clicked only after the poll above has seen its click listener.
        gallery.getChildAt(0).performClick();
        BlankEditor.idle(2);

        // the photo opens in the cropper over the store; done crops and answers the editor
        assertNotNull(store.getSupportFragmentManager().findFragmentByTag("UCropFragment"));
        // The crop layout is shown over the store, and its done button both crops and answers the
        // editor.
        assertEquals(View.VISIBLE, store.binding.cropLayout.getVisibility());
        store.binding.toolbarDone.performClick();
        BlankEditor.idleUntil(store::isFinishing, 20);
        assertEquals(Activity.RESULT_OK, shadowOf(store).getResultCode());
        Intent picked = shadowOf(store).getResultIntent();
        // The default here is false, so the extra must be present and true.
        assertTrue(picked.getBooleanExtra("fromGallery", false));
        Bitmap cropped = android.graphics.BitmapFactory.decodeFile(picked.getStringExtra("path"));
        assertNotNull(cropped);
        // Pressing done without moving the crop frame keeps the whole 400 by 300 picture, and its
        // centre (200, 150) is still blue.
        assertEquals(400, cropped.getWidth());
        assertEquals(300, cropped.getHeight());
        assertBlue(cropped.getPixel(200, 150));

        shadowOf(stories).receiveResult(open.intent, Activity.RESULT_OK, picked);
        ImageView background = stories.binding.storyContent.imageViewFourth;
        BlankEditor.idleUntil(() -> background.getDrawable() instanceof BitmapDrawable, 30);
        // The editor's current path is the cropped file's path, not the original photo's.
        assertEquals(picked.getStringExtra("path"), stories.getCurrentPath());
        // the cropped photo, stretched to the canvas
        Bitmap shown = ((BitmapDrawable) background.getDrawable()).getBitmap();
        assertEquals(stories.binding.storyContent.cardViewFirst.getWidth(), shown.getWidth());
        assertEquals(stories.binding.storyContent.cardViewFirst.getHeight(), shown.getHeight());
    }

    @Test
    public void aProItemOpensTheOfferForAnUnpaidUserAndReturnsNothing() throws Exception {
        StoriesActivity stories = BlankEditor.open();
        ShadowActivity.IntentForResult open = openStore(stories, BlankEditor.mainOptions(stories).mBinding.btnAddPhoto, "Graphics");
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, open.intent).setup().get();
        // Uses cell rather than itemView, so the pro badge can be checked inside the same grid
        // cell.
        View heart = cell(tab(store, "Badges"), "heart.png");
        // the pro badge shows on the item
        assertEquals(View.VISIBLE, heart.findViewById(R.id.iv_permium).getVisibility());

        heart.findViewById(R.id.iv_show_graphic).performClick();
        BlankEditor.idle(4);

        // The store stays open: a pro item tapped by an unpaid user yields no result.
        assertFalse(store.isFinishing());
        Intent offer = shadowOf(store).getNextStartedActivity();
        assertNotNull(offer);
        // Any of the four offer screens is accepted, and the actual class name is the failure
        // message.
        assertTrue(offer.getComponent().getClassName(),
                offer.getComponent().getClassName().matches(".*\\.(Trail|TrailNew|Subscription|SubscriptionNew)Activity"));
    }

    @Test
    public void theEndOfATabsGridLoadsItsNextPage() throws Exception {
        StoriesActivity stories = BlankEditor.open();
        ShadowActivity.IntentForResult open = openStore(stories, BlankEditor.mainOptions(stories).mBinding.btnAddPhoto, "Graphics");
        // the same answers, but the graphics come in two pages
        File data = Files.createTempDirectory("paged").toFile();
        for (File f : new File(System.getProperty("stub.server.data")).listFiles((d, n) -> n.endsWith(".json"))) {
            Files.writeString(new File(data, f.getName()).toPath(), Files.readString(f.toPath()).replace("\"total_page\": 1", "\"total_page\": 2"));
        }
        // Both properties are saved before the second server starts and restored in finally. Later
        // tests therefore see the class's own settings even if an assertion here fails.
        String realData = System.getProperty("stub.server.data");
        String base = System.getProperty("app.api.baseUrl");
        System.setProperty("stub.server.data", data.getPath());
        LocalApiServer paged = LocalApiServer.start();
        try {
            // Built only after the paged server is up. The request log checked below belongs to
            // that server.
            StoreActivity store = Robolectric.buildActivity(StoreActivity.class, open.intent).setup().get();
            PlaceholderFragment badges = tab(store, "Badges");
            // Four items make up page one.
            BlankEditor.idleUntil(() -> badges.mGraphicAdapter.items.size() == 4, 20);
            // page 2 holds other graphics
            File images = new File(data, "graphics_images_new.json");
            // The file is changed only after page one has loaded, so the page-two answer carries
            // id 41 where page one had 31.
            Files.writeString(images.toPath(), Files.readString(images.toPath()).replace("\"id\": 31", "\"id\": 41"));

            // a short grid, scrolled to its end
            RecyclerView grid = badges.requireView().findViewById(R.id.recyclerGraphicItem);
            // A 300 px tall grid is shorter than its items, and a 5000 px scroll reaches its end,
            // which is what asks for the next page.
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 1080, 300);
            grid.scrollBy(0, 5000);
            BlankEditor.idleUntil(() -> badges.mGraphicAdapter.items.size() == 6, 20);
            // The log must show a POST to the graphics endpoint with page=2. The whole log is the
            // failure message.
            assertTrue(paged.requests.toString(), paged.requests.stream().anyMatch(r -> r.startsWith("POST /api/graphics_images_new") && r.contains("page=2")));
            // Four items from page one plus two appended from page two, and the loading flag is
            // down again.
            assertEquals(6, badges.mGraphicAdapter.items.size());
            assertFalse(badges.isLoading);
        } finally {
            paged.stop();
            System.setProperty("stub.server.data", realData);
            System.setProperty("app.api.baseUrl", base);
        }
    }

    @Test
    public void withoutTheServerTheStoreShowsTheRetryViewAndItsSearchAsksForAConnection() throws Exception {
        StoriesActivity stories = BlankEditor.open();
        ShadowActivity.IntentForResult open = openStore(stories, BlankEditor.mainOptions(stories).mBinding.btnAddPhoto, "Graphics");
        String base = System.getProperty("app.api.baseUrl");
        StoreActivity store;
        // Port 0 lets the system pick a free port. The socket is closed as soon as its number is
        // read, so connections to it are refused. Closing it again at the end of try has no
        // effect.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            // a port nothing answers on
            System.setProperty("app.api.baseUrl", "http://127.0.0.1:" + closed.getLocalPort() + "/api/");
            closed.close();
            // Built inside try, so that its first requests are made while the unreachable base URL
            // is set. The property is restored in finally.
            store = Robolectric.buildActivity(StoreActivity.class, open.intent).setup().get();
            StoreActivity s = store;
            BlankEditor.idleUntil(() -> s.binding.errorContainer.getVisibility() == View.VISIBLE, 20);
        } finally {
            System.setProperty("app.api.baseUrl", base);
        }
        assertEquals(View.VISIBLE, store.binding.errorContainer.getVisibility());
        assertEquals(View.GONE, store.binding.tabs.getVisibility());
        // Without a server the store reports no connection, which is what the search button checks
        // below.
        assertFalse(store.isNetworkConnected());

        store.findViewById(R.id.imgSearch).performClick();
        BlankEditor.idle(1);
        assertEquals("Please connect internet", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Drains every recorded start and fails if any of them is to the search screen.
        for (Intent started; (started = shadowOf(store).getNextStartedActivity()) != null; ) {
            assertFalse(started.toString(), started.getComponent().getClassName().endsWith("GraphicSearchActivity"));
        }
        assertFalse(store.isFinishing());
    }
}
