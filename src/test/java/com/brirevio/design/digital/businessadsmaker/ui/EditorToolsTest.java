/*
 * Drives the template editor's tool panels end to end under Robolectric with native graphics, so
 * bitmaps and text layout are computed for real. Each test starts from the home screen's size
 * picker, with a local stub API server shared by all tests. Helpers advance the fake main clock in
 * fixed steps, navigate from home to a blank editor, find panels through the navigation host, add
 * text and photo stickers, and send synthetic taps. Tests then act through real views and check
 * sticker lists, navigation destinations, undo and redo state, and dialogs. Store answers are
 * simulated by handing result intents back to the editor rather than running the store.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.MainEditOptionFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import app.sticker.StickerItem;
import host.Host;
import stubs.server.LocalApiServer;

/** The template editor's tool panels, on the blank canvas the home's "+" opens. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class EditorToolsTest {
    /**
     * Started once for the class and stopped after the last test.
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
        // Runs before each test, so the work manager is started on the test application before any
        // screen is built.
        Host.startWorkManager(RuntimeEnvironment.getApplication());
    }

    /**
     * Each step advances the fake main clock by 250 ms, running whatever falls due, then sleeps 20
     * ms so background threads can post their results. For example, idle(12) moves the clock 3 s
     * for about a quarter second of real sleep.
     */
    static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
    }

    /**
     * Runs at most 100 rounds of 100 ms fake time and 50 ms sleep (10 s of clock, 5 s of sleep)
     * while the condition is false. It does not fail on timeout, so the caller's next assertion
     * reports it. The final idle runs tasks that are already due.
     */
    static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Forces an exact 1080 by 1920 measure and layout, so the list creates child views for the
     * loops to inspect.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Home -> "+" -> "Insta Story" -> the blank editor built from the intent the size picker starts. */
    static StoriesActivity openBlankEditor() throws InterruptedException {
        return openBlankEditor("Insta Story");
    }

    /** Home -> "+" -> the named size -> the blank editor built from the intent the size picker starts. */
    static StoriesActivity openBlankEditor(String size) throws InterruptedException {
        // The home screen is set up but not made visible. The idles let its startup work and
        // network calls settle.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(12);
        // Opens the size picker, whose list counts as ready once it reports nine sizes.
        main.findViewById(R.id.imageView16).performClick();
        idleUntil(() -> main.findViewById(R.id.recyclerViewSize) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerViewSize)).getAdapter().getItemCount() == 9);
        idle(4);
        RecyclerView sizes = laidOut(main.findViewById(R.id.recyclerViewSize));
        for (int i = 0; i < sizes.getChildCount(); i++) {
            View item = sizes.getChildAt(i);
            // Matches the visible label by content, and every matching row is clicked. A name with
            // no match clicks nothing, so getNextStartedActivity returns null and the next line
            // throws.
            if (size.contentEquals(((TextView) item.findViewById(R.id.name)).getText())) {
                item.findViewById(R.id.mainView).performClick();
            }
        }
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(StoriesActivity.class.getName(), editor.getComponent().getClassName());
        // visible() attaches the editor to a window so its views get real sizes. The canvas,
        // text-fit and handle assertions depend on those sizes.
        StoriesActivity stories = Robolectric.buildActivity(StoriesActivity.class, editor).setup().visible().get();
        idle(12);
        return stories;
    }

    static MainEditOptionFragment mainOptions(StoriesActivity stories) {
        // Searches only the nav host's child fragments, and throws when none of them is the
        // options fragment.
        NavHostFragment host = (NavHostFragment) stories.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof MainEditOptionFragment) return (MainEditOptionFragment) f;
        }
        throw new AssertionError("no main edit options");
    }


    static NavHostFragment navHost(StoriesActivity s) {
        return (NavHostFragment) s.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    static int dest(StoriesActivity s) {
        return navHost(s).getNavController().getCurrentDestination().getId();
    }

    /**
     * Returns null rather than throwing when no fragment of the type is present.
     */
    static <T extends Fragment> T panel(StoriesActivity s, Class<T> type) {
        for (Fragment f : navHost(s).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    static String text(View sticker) {
        // Casts to StickerItem, so passing any other view fails with ClassCastException.
        return ((StickerItem) sticker).mBaseTextSticker.getText().toString();
    }

    static void grantMediaPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** "Add photo" opens the store for request 5001; the store's answer (a picked image file) is handed back to the editor. */
    static java.io.File addPhoto(StoriesActivity stories) throws Exception {
        mainOptions(stories).mBinding.btnAddPhoto.performClick();
        idle(4);
        org.robolectric.shadows.ShadowActivity.IntentForResult store = null;
        // Drains every start recorded since the last read and keeps the last one aimed at the
        // store, so other starts around the tap do not matter.
        for (org.robolectric.shadows.ShadowActivity.IntentForResult r; (r = shadowOf(stories).getNextStartedActivityForResult()) != null; ) {
            if (r.intent.getComponent() != null && r.intent.getComponent().getClassName().endsWith(".StoreActivity")) store = r;
        }
        assertNotNull("the store is opened", store);
        assertEquals(5001, store.requestCode);
        assertEquals("Graphics", store.intent.getStringExtra("type"));
        // The store's answer is built by hand: a 300 by 200 red PNG in the cache directory, passed
        // as the path with fromGallery true.
        java.io.File png = new java.io.File(stories.getCacheDir(), "picked_photo.png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.RED);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(stories).receiveResult(store.intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra("path", png.getPath()).putExtra("fromGallery", true));
        // Returns once any image sticker is on the canvas. An image sticker that was already there
        // satisfies the wait at once.
        idleUntil(() -> stories.getStickerView().getStickers().stream().anyMatch(v -> ((StickerItem) v).isImageSticker()));
        idle(4);
        return png;
    }

    static void addText(StoriesActivity stories) throws InterruptedException {
        // The add-text button is reached only from the main options, so any open panel is backed
        // out of first, two idle steps per back press.
        while (dest(stories) != R.id.mainEditOptionFragment) { stories.onBackPressed(); idle(2); }
        mainOptions(stories).mBinding.btnAddText.performClick();
        idle(6);
    }

    /**
     * Depth-first in child order: returns the view itself if it is a SeekBar, otherwise the first
     * SeekBar found below it, or null.
     */
    static android.widget.SeekBar findSeekBar(View view) {
        if (view instanceof android.widget.SeekBar) return (android.widget.SeekBar) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.SeekBar found = findSeekBar(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A quick tap (down and up) in the middle of the view. */
    static void tap(View view) throws InterruptedException {
        // Down and up share one timestamp and the view's centre in its own coordinates, so the
        // gesture reads as a tap rather than a drag or long press. Both events are recycled after
        // dispatch.
        long t = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        android.view.MotionEvent down = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        idle(1);
    }

    /** Two taps on the selected text open its edit dialog (the first keeps the state before the edit); then its done button. */
    static void editText(StoriesActivity stories, StickerItem sticker, String newText) throws InterruptedException {
        tap(sticker);
        tap(sticker);
        idle(4);
        com.brirevio.design.digital.businessadsmaker.fragments.EditDialog dialog =
                (com.brirevio.design.digital.businessadsmaker.fragments.EditDialog) stories.getSupportFragmentManager().findFragmentByTag("edit_dialog");
        assertNotNull(dialog);
        dialog.binding.etText.setText(newText);
        // The positive button applies the new text, and the idles let the sticker lay itself out
        // again.
        dialog.requireView().findViewById(R.id.btnPositive).performClick();
        idle(6);
    }

    @Test
    public void addATextAndAPhotoFromTheMainOptions() throws Exception {
        grantMediaPermissions();
        StoriesActivity stories = openBlankEditor();
        // An empty canvas starts with the layers button disabled.
        assertTrue(stories.getStickerView().getStickers().isEmpty());
        assertFalse(stories.findViewById(R.id.btnLayer).isEnabled());

        addText(stories);
        List<View> stickers = stories.getStickerView().getStickers();
        assertEquals(1, stickers.size());
        // The default text carries a leading and a trailing space.
        assertEquals(" Add Text Here ", text(stickers.get(0)));
        assertSame(stickers.get(0), stories.getCurrentSticker());
        // with something on the canvas, layers and export open up
        assertTrue(stories.findViewById(R.id.btnLayer).isEnabled());
        assertTrue(stories.findViewById(R.id.btnExport).isEnabled());

        java.io.File png = addPhoto(stories);
        stickers = stories.getStickerView().getStickers();
        assertEquals(2, stickers.size());
        StickerItem photo = (StickerItem) stickers.get(1);
        assertTrue(photo.isImageSticker());
        // The photo is the second sticker, and its image sticker remembers the path it was loaded
        // from.
        assertEquals(png.getPath(), photo.getBaseImageStickerOrNull().loadedPath);
        assertNotNull(photo.getBaseImageStickerOrNull().getDrawable());
    }

    @Test
    public void theBlankCanvasClipGetsAWhiteBackground() throws Exception {
        StoriesActivity stories = openBlankEditor();
        idle(4);
        // Arrays.equals compares element by element. All four channels of the clip's background
        // must be 255, so their order does not matter.
        assertTrue(java.util.Arrays.equals(new int[] {255, 255, 255, 255},
                stories.mVideoEditor.getBackgroundColor(stories.clipIndex)));
    }

    /** Every line of the sticker's text lies inside the sticker's box, and the box inside the canvas. */
    static void assertWholeTextShows(StickerItem sticker, View canvas, String text) {
        TextView view = sticker.mBaseTextSticker;
        android.text.Layout layout = view.getLayout();
        assertEquals(text, layout.getText().toString());
        // The text layout's height must fit inside the view minus its top and bottom compound
        // padding.
        assertTrue(layout.getHeight() + " in " + view.getHeight(),
                layout.getHeight() <= view.getHeight() - view.getCompoundPaddingTop() - view.getCompoundPaddingBottom());
        for (int i = 0; i < layout.getLineCount(); i++) {
            // Each line's right end in sticker coordinates is the view's offset plus its left
            // padding plus the line's right edge. For example, with x 10, padding 8 and a line
            // right of 300 it is 318, which must not pass the sticker width.
            float right = view.getX() + view.getCompoundPaddingLeft() + layout.getLineRight(i);
            assertTrue(text + ": line " + i + " ends at " + right + " of " + sticker.getWidth(), right <= sticker.getWidth());
        }
        // The text view's bottom stays inside the sticker, and the sticker's box stays inside the
        // canvas on all four sides.
        assertTrue(view.getY() + view.getHeight() <= sticker.getHeight());
        assertTrue(sticker.getX() >= 0 && sticker.getX() + sticker.getWidth() <= canvas.getWidth());
        assertTrue(sticker.getY() >= 0 && sticker.getY() + sticker.getHeight() <= canvas.getHeight());
    }

    @Test
    public void aRetypedTextIsFittedToTheCanvasAndShowsWhole() throws Exception {
        // Uses Insta Post rather than the default story size, with one long and one short text.
        StoriesActivity stories = openBlankEditor("Insta Post");
        addText(stories);
        StickerItem first = stories.getCurrentSticker();
        editText(stories, first, "Harbour Market Sat 8am");
        addText(stories);
        StickerItem second = stories.getCurrentSticker();
        editText(stories, second, "Call Now");
        idle(4);

        View canvas = stories.getStickerView();
        assertWholeTextShows(first, canvas, "Harbour Market Sat 8am");
        assertWholeTextShows(second, canvas, "Call Now");
    }

    @Test
    public void undoAndRedoATextEdit() throws Exception {
        StoriesActivity stories = openBlankEditor();
        View undo = stories.findViewById(R.id.ib_undo), redo = stories.findViewById(R.id.ib_redo);
        addText(stories);
        StickerItem sticker = stories.getCurrentSticker();

        editText(stories, sticker, "Grand Opening");
        assertEquals("Grand Opening", text(sticker));
        // an edit can be undone, there is nothing to redo
        assertTrue(undo.isEnabled());
        // A fresh edit leaves the redo history empty.
        assertFalse(redo.isEnabled());

        undo.performClick();
        idle(6);
        // After undo, the sticker is read through the sticker list rather than the earlier
        // reference.
        assertEquals(" Add Text Here ", text(stories.getStickerView().getStickers().get(0)));
        assertTrue(redo.isEnabled());

        redo.performClick();
        idle(6);
        assertEquals("Grand Opening", text(stories.getStickerView().getStickers().get(0)));
        assertTrue(undo.isEnabled());
        // nothing left to redo: the button is greyed out
        assertEquals(0.4f, redo.getAlpha(), 0.001f);
    }

    @Test
    public void theLayersPanelReordersTheStickers() throws Exception {
        StoriesActivity stories = openBlankEditor();
        addText(stories);
        StickerItem first = stories.getCurrentSticker();
        editText(stories, first, "First");
        addText(stories);
        StickerItem second = stories.getCurrentSticker();
        editText(stories, second, "Second");
        while (dest(stories) != R.id.mainEditOptionFragment) { stories.onBackPressed(); idle(2); }

        app.ui.binding.CanvasEditorBinding canvas = (app.ui.binding.CanvasEditorBinding) stories.binding.canvasEditor;
        stories.findViewById(R.id.btnLayer).performClick();
        idle(4);
        // The layers card's tag reads "open" once the panel is shown.
        assertEquals("open", canvas.cardViewThird.getTag());
        RecyclerView layers = laidOut(canvas.recyclerView);
        // One row per sticker.
        assertEquals(2, layers.getAdapter().getItemCount());

        // the drag goes through the layer list's attached ItemTouchHelper callback (move, then let go)
        java.lang.reflect.Field f = androidx.recyclerview.widget.ItemTouchHelper.class.getDeclaredField("mCallback");
        // The helper's callback is a private library field. It is reached by reflection from the
        // ItemTouchHelper that the editor keeps as stickerLayoutManager.
        f.setAccessible(true);
        androidx.recyclerview.widget.ItemTouchHelper.Callback drag = (androidx.recyclerview.widget.ItemTouchHelper.Callback) f.get(stories.stickerLayoutManager);
        RecyclerView.ViewHolder row0 = layers.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder row1 = layers.findViewHolderForAdapterPosition(1);
        // Before the drag, the sticker list is in the order of adding: first, then second.
        assertEquals(java.util.Arrays.asList(first, second), stories.getStickerView().getStickers());
        // a long press on the first (bottom) row picks it up (the row's sticker goes to the drag helper); it is dropped on the second row
        assertTrue(row0.itemView.performLongClick());
        // onMove returning true means the move was accepted, and clearView ends the drag as a drop
        // would.
        assertTrue(drag.onMove(layers, row0, row1));
        drag.clearView(layers, row0);
        idle(4);
        // Dropping row 0 on row 1 swaps the two in the canvas's sticker order.
        assertEquals(java.util.Arrays.asList(second, first), stories.getStickerView().getStickers());

        // and back: the second row dropped on the first
        stories.findViewById(R.id.btnLayer).performClick();
        idle(4);
        // A second click on the layers button, then a fresh layout, so the row holders below
        // belong to the reordered list.
        stories.findViewById(R.id.btnLayer).performClick();
        idle(4);
        layers = laidOut(canvas.recyclerView);
        row0 = layers.findViewHolderForAdapterPosition(0);
        row1 = layers.findViewHolderForAdapterPosition(1);
        assertTrue(row1.itemView.performLongClick());
        assertTrue(drag.onMove(layers, row1, row0));
        drag.clearView(layers, row1);
        idle(4);
        // Dropping row 1 on row 0 restores the original order.
        assertEquals(java.util.Arrays.asList(first, second), stories.getStickerView().getStickers());
    }

    @Test
    public void theFirstTapOnAShownLayersEyeHidesIt() throws Exception {
        StoriesActivity stories = openBlankEditor();
        addText(stories);
        StickerItem sticker = stories.getCurrentSticker();
        while (dest(stories) != R.id.mainEditOptionFragment) { stories.onBackPressed(); idle(2); }

        app.ui.binding.CanvasEditorBinding canvas = (app.ui.binding.CanvasEditorBinding) stories.binding.canvasEditor;
        stories.findViewById(R.id.btnLayer).performClick();
        idle(4);
        RecyclerView layers = laidOut(canvas.recyclerView);
        // Clicks the eye in the first row. This single click, with no tap on the sticker
        // beforehand, must hide the sticker.
        layers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layer_ibv_eye).performClick();
        idle(1);
        assertEquals(View.GONE, sticker.getVisibility());
    }

    @Test
    public void theAnimationPanelPicksAnAnimationAndThePreviewPlaysIt() throws Exception {
        StoriesActivity stories = openBlankEditor();
        addText(stories);
        mainOptions(stories).mBinding.btnMotion.performClick();
        idle(6);
        assertEquals(R.id.animationFragment, dest(stories));
        com.brirevio.design.digital.businessadsmaker.navigation.segments.AnimationFragment anims =
                panel(stories, com.brirevio.design.digital.businessadsmaker.navigation.segments.AnimationFragment.class);
        // an item of the panel's list picks animation 1
        anims.onItemSelected("Left", 1);
        idle(10);
        // The panel's choice is stored on the editor as animType.
        assertEquals(1, stories.animType);
        stories.onBackPressed();
        idle(4);

        View preview = stories.findViewById(R.id.btnPreview);
        assertEquals(View.VISIBLE, preview.getVisibility());
        preview.performClick();
        idle(1);
        // Preview state and label show at once. After further idles, the engine holds one sticker,
        // the text.
        assertTrue(stories.isPreviewing());
        assertEquals(View.VISIBLE, stories.findViewById(R.id.txtPreview).getVisibility());
        idle(12);
        com.trinity.editor.VideoEditor engine = stories.getVideoEditor();
        assertEquals(1, engine.getStickers().size());
    }

    @Test
    public void theImageEffectPanelOpensTheCutOutAndTheBlurSlider() throws Exception {
        grantMediaPermissions();
        StoriesActivity stories = openBlankEditor();
        addPhoto(stories);
        StickerItem photo = stories.getCurrentSticker();
        // a tap on the photo opens the image options
        tap(photo);
        idle(4);
        com.brirevio.design.digital.businessadsmaker.navigation.segments.ImageEditOptionFragment imageOptions =
                panel(stories, com.brirevio.design.digital.businessadsmaker.navigation.segments.ImageEditOptionFragment.class);
        imageOptions.binding.C.performClick();
        idle(4);
        // The click on binding.C must lead to the effect panel destination.
        assertEquals(R.id.imageEffectFragment, dest(stories));
        com.brirevio.design.digital.businessadsmaker.navigation.segments.ImageEffectFragment effects =
                panel(stories, com.brirevio.design.digital.businessadsmaker.navigation.segments.ImageEffectFragment.class);

        // The middle row starts the cut-out screen with the photo's loaded path as
        // EXTRA_SELECTED_URI. The intent is read straight from the start queue.
        effects.binding.layoutMiddle.performClick();
        Intent cutOut = shadowOf(stories).getNextStartedActivity();
        assertEquals(com.cutout.activity.FreeHandCropNewActivity.class.getName(), cutOut.getComponent().getClassName());
        assertEquals(photo.getBaseImageStickerOrNull().loadedPath, cutOut.getStringExtra("EXTRA_SELECTED_URI"));

        effects.binding.layoutBottom.performClick();
        idle(4);
        // the blur row opens the seek bar panel as "Blur" (0 to 15), starting at the photo's blur
        assertEquals(R.id.textSizeFragment, dest(stories));
        Fragment seekPanel = panel(stories, com.brirevio.design.digital.businessadsmaker.navigation.segments.TextSizeFragment.class);
        assertEquals("Blur", seekPanel.requireArguments().getString("type"));
        android.widget.SeekBar seekBar = findSeekBar(seekPanel.requireView());
        assertEquals(15, seekBar.getMax());
        // The slider starts at the photo's current blurImage value.
        assertEquals(photo.getBaseImageStickerOrNull().blurImage, seekBar.getProgress());
    }

    @Test
    public void unpaidAProAnimationShowsTheProDialogOnExport() throws Exception {
        StoriesActivity stories = openBlankEditor();
        addText(stories);
        mainOptions(stories).mBinding.btnMotion.performClick();
        idle(6);
        // Animation 2 ("Fade") counts as pro for this unpaid user: export opens the pro dialog
        // with only its animation row shown.
        panel(stories, com.brirevio.design.digital.businessadsmaker.navigation.segments.AnimationFragment.class).onItemSelected("Fade", 2);
        idle(10);
        stories.onBackPressed();
        idle(4);
        stories.findViewById(R.id.btnExport).performClick();
        idle(4);
        com.brirevio.design.digital.businessadsmaker.dialog.ProDialog pro = null;
        for (Fragment f : stories.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.brirevio.design.digital.businessadsmaker.dialog.ProDialog) pro = (com.brirevio.design.digital.businessadsmaker.dialog.ProDialog) f;
        }
        assertNotNull(pro);
        assertEquals(View.VISIBLE, pro.getBinding().mLlAnim.getVisibility());
        assertEquals(View.GONE, pro.getBinding().mLlFont.getVisibility());
    }

    @Test
    public void anEditAfterAnUndoDropsTheRedoStepAndUndoStopsAtTheAddedText() throws Exception {
        StoriesActivity stories = openBlankEditor();
        View undo = stories.findViewById(R.id.ib_undo), redo = stories.findViewById(R.id.ib_redo);
        addText(stories);
        StickerItem sticker = stories.getCurrentSticker();
        editText(stories, sticker, "Summer Sale");
        undo.performClick();
        idle(6);
        assertTrue(redo.isEnabled());

        // a new edit: what was undone can't come back
        editText(stories, stories.getCurrentSticker(), "Winter Sale");
        assertEquals("Winter Sale", text(stories.getStickerView().getStickers().get(0)));
        // The new edit clears the redo step, so clicking redo afterwards leaves the text
        // unchanged.
        assertFalse(redo.isEnabled());
        redo.performClick();
        idle(6);
        assertEquals("Winter Sale", text(stories.getStickerView().getStickers().get(0)));

        // undoing every step goes back to the text as it was added, and no further
        undo.performClick();
        idle(6);
        // Three undos although only one edit remains. The extra clicks show that undo stops at the
        // added text instead of removing the sticker.
        undo.performClick();
        idle(6);
        undo.performClick();
        idle(6);
        assertEquals(1, stories.getStickerView().getStickers().size());
        assertEquals(" Add Text Here ", text(stories.getStickerView().getStickers().get(0)));
        assertFalse(undo.isEnabled());
    }

    @Test
    public void theProCheckListsAPremiumFontAndLetsAFreeDesignGoToSave() throws Exception {
        StoriesActivity stories = openBlankEditor();
        addText(stories);
        // the font panel hands the editor a premium font
        stories.onFontChanged(android.graphics.Typeface.SERIF, "Bebas_kriadl_premium.ttf");
        // The typeface is SERIF here and in the free call below, so only the font file name
        // differs between the two checks.
        while (dest(stories) != R.id.mainEditOptionFragment) { stories.onBackPressed(); idle(2); }
        stories.findViewById(R.id.btnExport).performClick();
        idle(4);
        com.brirevio.design.digital.businessadsmaker.dialog.ProDialog pro = null;
        for (Fragment f : stories.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.brirevio.design.digital.businessadsmaker.dialog.ProDialog) pro = (com.brirevio.design.digital.businessadsmaker.dialog.ProDialog) f;
        }
        assertNotNull(pro);
        assertEquals(View.VISIBLE, pro.getBinding().mLlFont.getVisibility());
        assertEquals(View.GONE, pro.getBinding().mLlAnim.getVisibility());
        // Closes the dialog. After the idles it must be gone, or the later scan would count it as
        // shown.
        pro.getBinding().ivCloseV.performClick();
        idle(4);

        // a free font and a free animation: no pro dialog, export goes on to the save prompt
        stories.onFontChanged(android.graphics.Typeface.SERIF, "times_new_roman.ttf");
        mainOptions(stories).mBinding.btnMotion.performClick();
        idle(6);
        panel(stories, com.brirevio.design.digital.businessadsmaker.navigation.segments.AnimationFragment.class).onItemSelected("Left", 1);
        idle(10);
        stories.onBackPressed();
        idle(4);
        stories.findViewById(R.id.btnExport).performClick();
        idle(4);
        boolean proShown = false;
        com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog save = null;
        // Scans all fragments: any ProDialog fails the check, and the save prompt is a
        // CustomDialog.
        for (Fragment f : stories.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.brirevio.design.digital.businessadsmaker.dialog.ProDialog) proShown = true;
            if (f instanceof com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog) save = (com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog) f;
        }
        assertFalse(proShown);
        assertNotNull(save);
    }

    @Test
    public void aColourBackgroundFromTheStoreLeavesExportUsable() throws Exception {
        grantMediaPermissions();
        StoriesActivity stories = openBlankEditor();
        addText(stories);
        mainOptions(stories).mBinding.btnGraphics.performClick();
        idle(4);
        org.robolectric.shadows.ShadowActivity.IntentForResult store = null;
        for (org.robolectric.shadows.ShadowActivity.IntentForResult r; (r = shadowOf(stories).getNextStartedActivityForResult()) != null; ) {
            if (r.intent.getComponent() != null && r.intent.getComponent().getClassName().endsWith(".StoreActivity")) store = r;
        }
        assertNotNull("the store is opened", store);
        assertEquals("Backgrounds", store.intent.getStringExtra("type"));
        // the store's colour tile answers with the colour alone
        shadowOf(stories).receiveResult(store.intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra("color", android.graphics.Color.BLUE));
        idle(12);
        // The answer carries no path extra at all, only the colour, and export must stay enabled
        // afterwards.
        assertTrue(stories.findViewById(R.id.btnExport).isEnabled());
    }

    @Test
    public void draggingATextsSideHandleWidensIt() throws Exception {
        StoriesActivity stories = openBlankEditor();
        addText(stories);
        StickerItem sticker = stories.getCurrentSticker();
        editText(stories, sticker, "Grand Opening");
        tap(sticker);
        int before = sticker.getLayoutParams().width;
        // The text is tapped before the drag, and its width in the layout params must already be
        // positive.
        assertTrue(String.valueOf(before), before > 0);

        // drag the right-centre handle 60px to the right
        View handle = sticker.mRightCenterIv;
        // The handle's getX and getY are relative to its parent, and the events are dispatched to
        // the sticker in the sticker's own coordinates.
        float x = handle.getX() + handle.getWidth() / 2f, y = handle.getY() + handle.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        // Down, then a move 60 px to the right 50 ms later, then up at the moved point 50 ms after
        // that.
        android.view.MotionEvent move = android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, x + 60, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, x + 60, y, 0);
        sticker.dispatchTouchEvent(down);
        sticker.dispatchTouchEvent(move);
        sticker.dispatchTouchEvent(up);
        idle(2);

        // The width grows by exactly the 60 px dragged.
        assertEquals(before + 60, sticker.getLayoutParams().width);
    }
}
