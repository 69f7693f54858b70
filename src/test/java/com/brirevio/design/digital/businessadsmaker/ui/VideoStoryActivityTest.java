/*
 * Drives the video story editor end to end under Robolectric, against a local stub API server that
 * is started once per class, with WorkManager started before each case. Most cases reach the
 * editor through openVideoTemplate. It walks from home to the video tab, then a category grid,
 * then a template card. At each step it builds the next activity by hand from the intent the
 * previous one recorded, because Robolectric only records starts. The cases then check the loaded
 * template, the preview, adding text and a graphic, export success, a late database write, a
 * failed export, back handling, a failed download and the watermark lock. Progress comes from idle
 * and idleUntil, which advance the main looper and sleep so that background threads can finish.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.fragments.CardItemFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import android.Manifest;
import android.app.Activity;
import androidx.navigation.fragment.NavHostFragment;
import com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog;
import com.brirevio.design.digital.businessadsmaker.dialog.CustomLockDialog;
import com.brirevio.design.digital.businessadsmaker.dialog.ProgressDialog;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.MainEditOptionFragment;
import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity;
import com.trinity.editor.VideoEditor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import app.sticker.StickerItem;
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase;
import entity.DraftEntity;

import app.graphics.model.ImageDataModel;
import host.Host;
import stubs.server.LocalApiServer;

/** The video story editor: a video template from the home's video tab, its stickers and export. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class VideoStoryActivityTest {
    /**
     * Shared by every case: it is started before the first case and stopped after the last. The
     * first case reads its list of requests.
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
        Host.startWorkManager(RuntimeEnvironment.getApplication());
    }

    /**
     * Each step advances the main looper by 250 ms of virtual time and sleeps 20 ms of real time,
     * so work on other threads can post back before the next step. For example, idle(12) covers 3
     * s of looper time and about 240 ms of real time.
     */
    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
    }

    /**
     * Checks the condition before each step, for at most 100 steps of 100 ms looper time plus 50
     * ms of real sleep (10 s and about 5 s). It never fails by itself, so the caller must assert
     * the state afterwards. The final idle() runs whatever is due at the current looper time, even
     * when the condition held at once.
     */
    static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measures and lays out the list at an exact 1080 x 1920 so that it creates and positions
     * child views. An unmeasured RecyclerView has no children, and getChildAt(0) would return
     * null.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Returns the first CardItemFragment among the category screen's top-level fragments. The
     * AssertionError makes an absent grid fail the case with a plain message instead of a
     * NullPointerException.
     */
    private static CardItemFragment cards(CategoryItemActivity category) {
        for (Fragment f : category.getSupportFragmentManager().getFragments()) {
            if (f instanceof CardItemFragment) return (CardItemFragment) f;
        }
        throw new AssertionError("no CardItemFragment");
    }

    /** Home -> video tab -> its "Motion" row -> the category's grid -> the video template -> the video editor. */
    static VideoStoryActivity openVideoTemplate() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home's categories must be loaded before switching tabs. The adapter is checked for null
        // first, since it is read before the fragment may have set it.
        idleUntil(() -> main.getCategoryFragment().adapter != null && !main.getCategoryFragment().adapter.getCurrentList().isEmpty());
        main.findViewById(R.id.navVideo).performClick();
        // The video tab must list exactly two rows, and row 0 is the one clicked.
        idleUntil(() -> main.getVideoFragment().adapter != null && main.getVideoFragment().adapter.getCurrentList().size() == 2);
        RecyclerView rows = laidOut(main.getVideoFragment().requireView().findViewById(R.id.categoryRecyclerView));
        rows.getChildAt(0).performClick();
        // Robolectric records the start instead of running it, so the intent is read back and the
        // category screen is built from it.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryItemActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Video", open.getStringExtra("type"));
        CategoryItemActivity category = Robolectric.buildActivity(CategoryItemActivity.class, open).setup().get();
        // Waits until the grid has at least one card, then idles 1 s more of looper time (4 x 250
        // ms) before laying it out.
        idleUntil(() -> cards(category).adapter != null && cards(category).adapter.items.size() >= 1);
        idle(4);
        CardItemFragment cards = cards(category);
        RecyclerView grid = laidOut(cards.requireView().findViewById(R.id.viewImageRecyclerView));
        // The click goes to cardView2 inside the first cell, not to the cell itself.
        grid.getChildAt(0).findViewById(R.id.cardView2).performClick();
        Intent editor = shadowOf(category).getNextStartedActivity();
        assertNotNull(editor);
        assertEquals(VideoStoryActivity.class.getName(), editor.getComponent().getClassName());
        ImageDataModel model = (ImageDataModel) editor.getSerializableExtra("model");
        // 201 is also the uid the search case expects, so both routes must lead to the same
        // template.
        assertEquals(201, model.uid);
        VideoStoryActivity video = Robolectric.buildActivity(VideoStoryActivity.class, editor).setup().get();
        // After isReady holds, twelve more steps (3 s of looper time) pass before the editor is
        // handed to the case.
        idleUntil(() -> video.isReady());
        idle(12);
        return video;
    }

    /**
     * The edit options live in the NavHostFragment's child fragment manager, not in the activity's
     * own manager, so they are looked up there.
     */
    private static MainEditOptionFragment editOptions(VideoStoryActivity video) {
        NavHostFragment host = (NavHostFragment) video.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof MainEditOptionFragment) return (MainEditOptionFragment) f;
        }
        throw new AssertionError("no MainEditOptionFragment");
    }

    /**
     * Lists the stickers in canvas order, each as its trimmed text, or "image" for a sticker with
     * no text part. Cases compare the list's toString, so both content and order count, e.g.
     * [GRAND OPENING, Add Text Here, image]. Every child must be a StickerItem or the cast throws.
     */
    private static List<String> stickerTexts(VideoStoryActivity video) {
        List<String> texts = new ArrayList<>();
        for (View v : video.getStickerView().getStickers()) {
            StickerItem item = (StickerItem) v;
            texts.add(item.hasTextSticker() ? item.mBaseTextSticker.getText().toString().trim() : "image");
        }
        return texts;
    }

    @Test
    public void aVideoTemplateOpensFromTheVideoTabAndTakesATextAndAGraphic() throws Exception {
        VideoStoryActivity video = openVideoTemplate();
        // The server's request log is the failure message, so a failed load shows what was
        // fetched.
        assertTrue(server.requests.toString(), video.isTemplateLoaded());
        // the zip came from the server and was unpacked where the editor reads it
        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("GET /files/templates/promo.zip")));
        File story = new File(video.getCacheDir(), "Story/promo/config.json");
        assertTrue(story.isFile());
        // the template: its picture as the 5 s clip of the editor, its text on top
        VideoEditor editor = video.mVideoEditor;
        assertEquals(1, editor.getClipsCount());
        // 5000 ms of video is the clip length that the preview below shows as 00:05.
        assertEquals(5000L, editor.getVideoDuration());
        assertEquals("[GRAND OPENING]", stickerTexts(video).toString());
        // the text shows whole on the canvas: its lines lie inside its text view, the view on the canvas
        StickerItem title = (StickerItem) video.getStickerView().getStickers().get(0);
        android.widget.TextView view = title.mBaseTextSticker;
        android.text.Layout layout = view.getLayout();
        // The text layout's height must fit within the view's height less its top and bottom
        // compound padding, so no line is cut off vertically.
        assertTrue(layout.getHeight() + " in " + view.getHeight(), layout.getHeight() <= view.getHeight() - view.getCompoundPaddingTop() - view.getCompoundPaddingBottom());
        for (int i = 0; i < layout.getLineCount(); i++) {
            // Each line's right edge, shifted by the left padding, must not pass the view's width.
            assertTrue("line " + i + " ends at " + layout.getLineRight(i), view.getCompoundPaddingLeft() + layout.getLineRight(i) <= view.getWidth());
        }
        // The text view's place on the canvas is the sticker's offset plus the view's offset
        // inside the sticker. All four edges must lie within the sticker view.
        float left = title.getX() + view.getX(), top = title.getY() + view.getY();
        View canvas = video.getStickerView();
        assertTrue(left + "," + top, left >= 0 && left + view.getWidth() <= canvas.getWidth() && top >= 0 && top + view.getHeight() <= canvas.getHeight());
        // in the font that its config names, unpacked with it: the same widths as the machine's copy of it
        android.graphics.Paint font = new android.graphics.Paint(view.getPaint());
        // The reference typeface is loaded from a fixed path on the machine running the tests, so
        // the case needs that font file there. Widths equal within 0.01 px show that the editor
        // measures with the same face.
        font.setTypeface(android.graphics.Typeface.createFromFile("/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf"));
        assertEquals(font.measureText("GRAND OPENING"), view.getPaint().measureText("GRAND OPENING"), 0.01f);
        // the preview plays the clip to its end; play starts it again
        idleUntil(() -> "complete".equals(video.findViewById(R.id.iv_play).getTag()));
        // At the end the progress bar is full and the start time reads the clip's 5 s.
        assertEquals(100, ((android.widget.ProgressBar) video.findViewById(R.id.pb_progress)).getProgress());
        assertEquals("00:05", ((android.widget.TextView) video.findViewById(R.id.tv_start_time)).getText().toString());
        video.findViewById(R.id.iv_play).performClick();
        assertEquals("pause", video.findViewById(R.id.iv_play).getTag());
        assertEquals(VideoEditor.STATE_PLAYING, editor.getState());

        // "Add text" on the bottom bar
        MainEditOptionFragment options = editOptions(video);
        options.mBinding.btnAddText.performClick();
        idle(4);
        assertEquals("[GRAND OPENING, Add Text Here]", stickerTexts(video).toString());

        // "Add photo" -> the graphics store; it answers with the graphic the user picked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        options.mBinding.btnAddPhoto.performClick();
        idle(4);
        ShadowActivity.IntentForResult store = shadowOf(video).getNextStartedActivityForResult();
        assertNotNull(store);
        assertEquals(StoreActivity.class.getName(), store.intent.getComponent().getClassName());
        assertEquals(5001, store.requestCode);
        assertEquals("Graphics", store.intent.getStringExtra("type"));
        File graphic = new File(video.getCacheDir(), "graphics/star_badge.png");
        graphic.getParentFile().mkdirs();
        // The picked graphic is a copy of the stub server's star_badge.png. It is read from a path
        // relative to the working directory and placed where the result's path extra points.
        Files.copy(new File("stubs/server/data/files/graphics/star_badge.png").toPath(), graphic.toPath());
        // receiveResult hands the editor the store's answer as if the store had returned
        // RESULT_OK. The graphic is then expected as a third sticker.
        shadowOf(video).receiveResult(store.intent, Activity.RESULT_OK,
                new Intent().putExtra("path", graphic.getAbsolutePath()).putExtra("fromGallery", false));
        idle(8);
        assertEquals("[GRAND OPENING, Add Text Here, image]", stickerTexts(video).toString());
        StickerItem added = (StickerItem) video.getStickerView().getStickers().get(2);
        // The image sticker must have loaded the very file that the result named.
        assertEquals(graphic.getAbsolutePath(), added.getBaseImageStickerOrNull().getLoadedPath());
    }

    @Test
    public void aVideoTemplateFoundBySearchOpensTheVideoEditor() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> main.getCategoryFragment().adapter != null && !main.getCategoryFragment().adapter.getCurrentList().isEmpty());
        // The search bar on home opens the search screen, which is built here from the recorded
        // intent.
        main.findViewById(R.id.clSearchView).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchDataActivity.class.getName(), open.getComponent().getClassName());
        SearchDataActivity search = Robolectric.buildActivity(SearchDataActivity.class, open).setup().get();
        // 4 s of looper time (16 x 250 ms) let the search screen finish its own loading before a
        // query is entered.
        idle(16);

        // Passing true submits the query instead of only filling the field.
        search.binding.searchView.setQuery("opening", true);
        idleUntil(() -> search.queryAdapter != null && !search.queryAdapter.items.isEmpty());
        // "opening" must match exactly one template, uid 201, the same one the video tab leads to.
        assertEquals(1, search.queryAdapter.items.size());
        assertEquals(201, search.queryAdapter.items.get(0).uid);
        // The result list is laid out so that the adapter's item views exist before the card is
        // clicked.
        laidOut(search.binding.queryItemRecyclerView);
        search.queryAdapter.getBinding().cardView.performClick();

        Intent editor = shadowOf(search).getNextStartedActivity();
        assertNotNull(editor);
        assertEquals(VideoStoryActivity.class.getName(), editor.getComponent().getClassName());
        ImageDataModel model = (ImageDataModel) editor.getSerializableExtra("model");
        // The model carries the template zip's URL, which ends in the same promo.zip path that the
        // first case sees requested.
        assertTrue(model.zip.endsWith("/files/templates/promo.zip"));
        VideoStoryActivity video = Robolectric.buildActivity(VideoStoryActivity.class, editor).setup().get();
        idleUntil(video::isReady);
        idle(4);
        // Once ready, the editor shows the same single text sticker as when opened from the video
        // tab.
        assertEquals("[GRAND OPENING]", stickerTexts(video).toString());
    }

    @Test
    public void exportShowsItsProgressAndOpensTheResultScreenWithTheVideo() throws Exception {
        VideoStoryActivity video = openVideoTemplate();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        // A one-element array lets the anonymous callback store the dialog it sees. The reference
        // stays after the dialog is removed, so the case can inspect it afterwards.
        ProgressDialog[] shown = new ProgressDialog[1];
        // Registered before the export starts and non-recursive, so it sees a ProgressDialog whose
        // view is created in the activity's own manager.
        video.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(androidx.fragment.app.FragmentManager fm, Fragment f, View v, android.os.Bundle b) {
                if (f instanceof ProgressDialog) shown[0] = (ProgressDialog) f;
            }
        }, false);
        video.findViewById(R.id.btnExport).performClick();
        idle(2);
        // Export first asks through the dialog tagged save_dialog, and its positive button starts
        // the export.
        CustomDialog save = (CustomDialog) video.getSupportFragmentManager().findFragmentByTag("save_dialog");
        assertNotNull(save);
        save.binding.positiveButton.performClick();
        idle(2);
        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        idleUntil(() -> shadowOf(video).peekNextStartedActivity() != null);
        // the export dialog ran to its end and closed
        ProgressDialog progress = shown[0];
        assertNotNull(progress);
        assertFalse(progress.isAdded());

        // getExportComplete separates a finished export from one whose dialog closed without
        // finishing, as in the failure case.
        assertTrue(progress.getExportComplete());
        // the saved video is listed for My creations: its path, the export size (720 wide, 9:16) and the clip's length
        idleUntil(() -> !AppDatabase.getInstance(video).getSearchDao().getAllVideos().isEmpty());
        DraftEntity row = AppDatabase.getInstance(video).getSearchDao().getAllVideos().get(0);
        assertEquals("video", row.getType());
        assertEquals("00:05", row.getDuration());
        assertEquals("9:16", row.getRatio());
        Intent result = shadowOf(video).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("video", result.getStringExtra("type"));
        String path = result.getStringExtra("path");
        // The file name contains the template's title followed by an underscore and ends in .mp4.
        assertTrue(path, path.endsWith(".mp4") && path.contains("Grand Opening_"));
        assertEquals("9:16", result.getStringExtra("ratio"));
        // The database row and the result screen must point at the same file.
        assertEquals(row.getPath(), path);
    }

    @Test
    public void theExportIsListedForMyCreationsWhenItsRecordIsWrittenAfterTheDialogClosed() throws Exception {
        VideoStoryActivity video = openVideoTemplate();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // a busy device: the background threads are taken while the export dialog runs, so the
        // record of the video is written only once the dialog has closed
        java.util.concurrent.CountDownLatch busy = new java.util.concurrent.CountDownLatch(1);
        ProgressDialog[] shown = new ProgressDialog[1];
        video.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(androidx.fragment.app.FragmentManager fm, Fragment f, View v, android.os.Bundle b) {
                if (!(f instanceof ProgressDialog)) return;
                shown[0] = (ProgressDialog) f;
                // Dispatchers.Default runs max(2, cores) threads, so this many blocking tasks hold
                // all of them until the latch opens. Any coroutine sent there meanwhile waits
                // behind them.
                for (int i = 0; i < Math.max(2, Runtime.getRuntime().availableProcessors()); i++) {
                    kotlinx.coroutines.Dispatchers.getDefault().dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> {
                        try { busy.await(); } catch (InterruptedException e) { }
                    });
                }
            }
        }, false);
        video.findViewById(R.id.btnExport).performClick();
        idle(2);
        ((CustomDialog) video.getSupportFragmentManager().findFragmentByTag("save_dialog")).binding.positiveButton.performClick();
        // The result screen starts while the default threads are still held, so the dialog's close
        // does not wait on the record.
        idleUntil(() -> shadowOf(video).peekNextStartedActivity() != null);
        assertFalse(shown[0].isAdded());
        // Frees the held threads, after which the record can be written.
        busy.countDown();
        String path = shadowOf(video).getNextStartedActivity().getStringExtra("path");
        // The path from the result intent is the key of the row being waited for.
        idleUntil(() -> AppDatabase.getInstance(video).getSearchDao().getVideoByPath(path) != null);
        assertNotNull(AppDatabase.getInstance(video).getSearchDao().getVideoByPath(path));
        // the database outlives the case: the other export case finds My creations as it was
        AppDatabase.getInstance(video).getSearchDao().deleteByPath(path);
    }

    @Test
    public void anExportThatFailsClosesItsDialog() throws Exception {
        VideoStoryActivity video = openVideoTemplate();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // the clip is a video whose file is gone: the exporter cannot read it and reports a failure
        video.mVideoEditor.replaceClip(0, new com.trinity.editor.MediaClip(
                new File(video.getCacheDir(), "gone.mp4").getAbsolutePath(), video.mTimeRange.get(0)));
        ProgressDialog[] shown = new ProgressDialog[1];
        video.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(androidx.fragment.app.FragmentManager fm, Fragment f, View v, android.os.Bundle b) {
                if (f instanceof ProgressDialog) shown[0] = (ProgressDialog) f;
            }
        }, false);
        video.findViewById(R.id.btnExport).performClick();
        idle(2);
        ((CustomDialog) video.getSupportFragmentManager().findFragmentByTag("save_dialog")).binding.positiveButton.performClick();
        // Waits for the dialog both to have appeared and to be gone; if it was never shown,
        // shown[0] stays null.
        idleUntil(() -> shown[0] != null && !shown[0].isAdded());
        // the export dialog closed, and no result screen opened
        assertNotNull(shown[0]);
        assertFalse(shown[0].isAdded());
        assertFalse(shown[0].getExportComplete());
        // No result screen is started after a failed export.
        assertNull(shadowOf(video).getNextStartedActivity());
    }

    @Test
    public void backLeavesAnUntouchedTemplateAtOnceAndAsksBeforeDiscardingAChange() throws Exception {
        VideoStoryActivity untouched = openVideoTemplate();
        // With no edit, back finishes at once and shows no discard dialog.
        untouched.onBackPressed();
        assertTrue(untouched.isFinishing());
        assertNull(untouched.getSupportFragmentManager().findFragmentByTag("discard_dialog"));

        // A second editor is opened fresh for the case with a change.
        VideoStoryActivity video = openVideoTemplate();
        editOptions(video).mBinding.btnAddText.performClick();
        idle(4);
        // After adding text, back only asks, and the activity keeps running until the dialog is
        // answered.
        video.onBackPressed();
        idle(2);
        CustomDialog discard = (CustomDialog) video.getSupportFragmentManager().findFragmentByTag("discard_dialog");
        assertNotNull(discard);
        assertFalse(video.isFinishing());
        // The negative button is the one that discards and leaves.
        discard.binding.negativeButton.performClick();
        assertTrue(video.isFinishing());
    }

    @Test
    public void aTemplateThatCannotBeDownloadedOrIsMissingClosesTheEditor() throws Exception {
        // the zip is not on the server: a short notice, and the screen closes
        ImageDataModel gone = new ImageDataModel(0, 299, "Gone", "", "Video", server.base() + "files/templates/promo/bg.png",
                false, 0, server.base() + "files/templates/gone.zip", "9:16", 1);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VideoStoryActivity.class).putExtra("model", gone);
        VideoStoryActivity video = Robolectric.buildActivity(VideoStoryActivity.class, open).setup().get();
        // The editor closes only after the download has failed, so the case waits for isFinishing.
        idleUntil(video::isFinishing);
        assertTrue(video.isFinishing());
        // The failure notice is the latest toast, with this exact text.
        assertEquals("Slow Internet Connection", ShadowToast.getTextOfLatestToast());
        assertFalse(video.isTemplateLoaded());

        // opened without a template: it leaves at once
        VideoStoryActivity none = Robolectric.buildActivity(VideoStoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoStoryActivity.class)).setup().get();
        assertTrue(none.isFinishing());
    }

    @Test
    public void unpaidTheWatermarkStaysAndItsLockOffersTheSubscription() throws Exception {
        VideoStoryActivity video = openVideoTemplate();
        View watermark = video.findViewById(R.id.rlWaterMarlClick);
        assertEquals(View.VISIBLE, watermark.getVisibility());

        // Clicking the watermark shows the lock dialog tagged ads_dialog.
        watermark.performClick();
        idle(2);
        CustomLockDialog lock = (CustomLockDialog) video.getSupportFragmentManager().findFragmentByTag("ads_dialog");
        assertNotNull(lock);
        lock.binding.positiveButton.performClick();
        idle(2);
        Intent offer = shadowOf(video).getNextStartedActivity();
        // The offer may be started from the activity or from the application context, so both
        // queues are checked.
        if (offer == null) offer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(offer);
        // Any of four trial or subscription screens is accepted, matched by the end of the class
        // name.
        assertTrue(offer.getComponent().getClassName(),
                offer.getComponent().getClassName().matches(".*\\.(Trail|TrailNew|Subscription|SubscriptionNew)Activity"));
        // nothing was unlocked
        assertEquals(View.VISIBLE, watermark.getVisibility());
    }
}
