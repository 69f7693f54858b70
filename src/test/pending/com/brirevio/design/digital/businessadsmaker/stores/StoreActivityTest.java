package com.brirevio.design.digital.businessadsmaker.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.stores.fragments.PlaceholderFragment;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivityTest;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import app.graphics.model.GraphicModel;
import host.Host;
import stubs.server.LocalApiServer;

/** The editor's asset store: a graphic picked from its tabs comes back to the editor as a sticker. */
@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
    }

    static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
    }

    /** The editor's "graphics" tool opens the store; the store built from that intent. */
    private static ShadowActivity.IntentForResult openStore(StoriesActivity stories) {
        StoriesActivityTest.mainOptions(stories).mBinding.btnAddPhoto.performClick();
        ShadowActivity.IntentForResult store = shadowOf(stories).getNextStartedActivityForResult();
        assertNotNull(store);
        assertEquals(StoreActivity.class.getName(), store.intent.getComponent().getClassName());
        assertEquals("Graphics", store.intent.getStringExtra("type"));
        return store;
    }

    private static PlaceholderFragment firstTab(StoreActivity store) {
        for (Fragment f : store.getSupportFragmentManager().getFragments()) {
            if (f instanceof PlaceholderFragment && f.isResumed()) return (PlaceholderFragment) f;
        }
        for (Fragment f : store.getSupportFragmentManager().getFragments()) {
            if (f instanceof PlaceholderFragment) return (PlaceholderFragment) f;
        }
        throw new AssertionError("no store tab: " + store.getSupportFragmentManager().getFragments());
    }

    private static void tapItem(PlaceholderFragment tab, String name) {
        RecyclerView grid = tab.requireView().findViewById(R.id.recyclerGraphicItem);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            GraphicModel item = tab.mGraphicAdapter.items.get(grid.getChildAdapterPosition(child));
            if (item.getFileUrl().endsWith(name)) {
                child.findViewById(R.id.iv_show_graphic).performClick();
                return;
            }
        }
        throw new AssertionError(name + " not on screen");
    }

    @Test
    public void aStoreGraphicComesBackToTheEditorAsASticker() throws Exception {
        StoriesActivity stories = StoriesActivityTest.openSaleTemplate();
        int before = stories.getStickerView().getStickers().size();
        ShadowActivity.IntentForResult open = openStore(stories);
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, open.intent).setup().get();
        idle(16);

        tapItem(firstTab(store), "star_badge.png");
        idle(8);

        assertTrue(store.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(store).getResultCode());
        Intent picked = shadowOf(store).getResultIntent();
        assertTrue(picked.getStringExtra("path").endsWith("star_badge.png"));

        shadowOf(stories).receiveResult(open.intent, Activity.RESULT_OK, picked);
        // the editor loads the picked graphic (Glide, from the server) into a new sticker
        long until = System.currentTimeMillis() + 30_000;
        while (stories.getStickerView().getStickers().size() == before && System.currentTimeMillis() < until) {
            idle(1);
            Thread.sleep(30);
        }
        assertEquals(before + 1, stories.getStickerView().getStickers().size());
    }
}
