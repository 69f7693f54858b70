/*
 * Drives the template editor end to end under Robolectric with native graphics. A home-screen row
 * and a category card build the editor's intent, and the editor downloads the template zip from a
 * local API server that is started once for the class. The tests then edit, save, draft, discard
 * and reopen the design through the same panels and dialogs a user taps. Shared helpers pump the
 * main looper in fixed steps, lay out lists so their rows exist, and find the current navigation
 * panel or a shown dialog fragment. Purchase and premium flags are static and shared across tests,
 * so each test's teardown resets them to unpaid.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog;
import com.brirevio.design.digital.businessadsmaker.dialog.CustomLockDialog;
import com.brirevio.design.digital.businessadsmaker.fragments.CardItemFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.MainEditOptionFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.AlignmentFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextColorFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextEditOptionFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextStyleFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextEffectFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.SpacingFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.RotationFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.StickerPositionFragment;
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;

import entity.DraftEntity;
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase;

import app.sticker.StickerItem;
import host.Host;
import plans.PlanType;
import stubs.server.LocalApiServer;

/** The template editor, opened from the home as the program opens it. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class StoriesActivityTest {
    /**
     * Shared by every test in the class; open() and several tests clear its requests list so that
     * an assertion about which zip was fetched only sees requests made since then.
     */
    private static LocalApiServer server;

    /**
     * One server serves the whole class: it is started before the first test here and stopped
     * after the last one by stopServer.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Runs before each test, so the host's work manager exists for the test application before any
     * activity is built.
     */
    @Before
    public void startHost() {
        Host.startWorkManager(RuntimeEnvironment.getApplication());
    }

    /**
     * Resets every purchase-related static after each test; the subscriber test queues a purchase,
     * and leaving it or these flags set could carry premium state into tests that expect the
     * unpaid watermark.
     */
    @After
    public void forget() {
        BillingClient.TEST_SUBS_PURCHASES.clear();
        config.AppConfig.purchased = false;
        app.ads2.PremiumState.premium = false;
        app.ads2.PremiumState.isPremium = false;
        app.ads2.PremiumState.isPurchased = false;
    }

    /**
     * Each step advances the main looper clock by 250 ms and then sleeps 20 ms of real time, so
     * background work such as the zip download and database calls can progress and post back; for
     * example, idle(16) moves the looper 4 seconds and waits about 320 ms of wall time.
     */
    static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
    }

    /**
     * Measures and lays out the list at an exact 1080x1920 so its adapter binds rows as children;
     * without this pass getChildCount stays 0 and the clicks below have no row to hit.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Home -> "Business" row -> the "Big Sale" template -> the editor built from that intent. */
    public static StoriesActivity openSaleTemplate() throws InterruptedException {
        return open(saleIntent());
    }

    /** The editor's intent as the home's "Business" row and its "Big Sale" card start it. */
    static Intent saleIntent() throws InterruptedException {
        // Builds the home screen, then lets its category rows load before they are laid out.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(16);
        RecyclerView rows = laidOut(main.findViewById(R.id.categoryRecyclerView));
        // Child index 2 is taken as the target row, so a change in the home's row order would
        // click another category and the uid 101 card below would not be found.
        rows.getChildAt(2).performClick();
        // Robolectric records the started intent instead of launching it; the intent is replayed
        // into a built CategoryItemActivity, so the category screen receives exactly the extras
        // the home sent.
        Intent open = shadowOf(main).getNextStartedActivity();
        CategoryItemActivity category = Robolectric.buildActivity(CategoryItemActivity.class, open).setup().get();
        idle(16);
        // Keeps the last CardItemFragment attached to the category screen; if none is attached,
        // cards stays null and requireView throws.
        CardItemFragment cards = null;
        for (Fragment f : category.getSupportFragmentManager().getFragments()) {
            if (f instanceof CardItemFragment) cards = (CardItemFragment) f;
        }
        RecyclerView grid = laidOut(cards.requireView().findViewById(R.id.viewImageRecyclerView));
        // Only rows that fit in the 1080x1920 layout exist as children, so the uid 101 card must
        // fall within the first screenful; each child's adapter position maps it back to its item.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            if (cards.adapter.items.get(grid.getChildAdapterPosition(child)).uid == 101) {
                child.findViewById(R.id.cardView2).performClick();
            }
        }
        // If no card matched, nothing was started and the intent is null, so this fails before the
        // class-name check.
        Intent editor = shadowOf(category).getNextStartedActivity();
        assertEquals(StoriesActivity.class.getName(), editor.getComponent().getClassName());
        return editor;
    }

    static StoriesActivity open(Intent editor) throws InterruptedException {
        // Clearing here lets a test tell whether this opening downloaded the zip; the null check
        // lets open run when this class's server was never set.
        if (server != null) server.requests.clear();
        StoriesActivity stories = Robolectric.buildActivity(StoriesActivity.class, editor).setup().get();
        // the zip downloads on the downloader's thread; then the design is laid out
        waitFor(() -> !stories.getStickerView().getStickers().isEmpty());
        // The first sticker appearing does not mean loading is over, so eight more steps let the
        // rest of the layout and panels settle.
        idle(8);
        return stories;
    }

    /**
     * Searches only the nav host's child fragments, and throws an AssertionError rather than
     * returning null, so a missing panel fails with a clear message.
     */
    public static MainEditOptionFragment mainOptions(StoriesActivity stories) {
        Fragment host = stories.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof MainEditOptionFragment) return (MainEditOptionFragment) f;
        }
        throw new AssertionError("no main edit options");
    }

    /**
     * Looks only at top-level fragments, where dialogs such as EditDialog and CustomDialog are
     * shown; it returns the first of the given type or null, and tests use the null to assert that
     * a dialog is absent.
     */
    static <T extends Fragment> T shown(StoriesActivity stories, Class<T> type) {
        for (Fragment f : stories.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /**
     * Reads the text of the sticker's inner text view; the cast fails if the view is not a
     * StickerItem.
     */
    static String text(View sticker) {
        return ((StickerItem) sticker).mBaseTextSticker.getText().toString();
    }

    /**
     * Polls the condition between single idle steps until it holds or 45 seconds of wall time
     * pass; on timeout it returns silently, so callers follow it with their own assertion.
     */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 45_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
            idle(1);
        }
    }

    /**
     * Runs the job on a new single-thread executor and blocks for its result, which keeps the
     * database queries off the test's main thread; an exception from the job comes back wrapped in
     * an ExecutionException.
     */
    static <T> T background(java.util.concurrent.Callable<T> job) throws Exception {
        return Executors.newSingleThreadExecutor().submit(job).get();
    }

    /** The editor opens with its layer list shown (the load taps the layer button): its button closes it. */
    static void closeLayers(StoriesActivity stories) throws InterruptedException {
        // The cardViewThird tag records the layer list's state: "open" makes the bottom image
        // button toggle it shut, and the assert then requires "close" either way, so any other tag
        // fails here.
        app.ui.binding.CanvasEditorBinding canvas = (app.ui.binding.CanvasEditorBinding) stories.binding.storyContent;
        if ("open".equals(canvas.cardViewThird.getTag())) {
            canvas.imageViewBottom.performClick();
            idle(4);
        }
        assertEquals("close", canvas.cardViewThird.getTag());
    }

    /** Taps the template's text twice (select, then the text box) and types into the box. */
    static TextEditOptionFragment retype(StoriesActivity stories, StickerItem sticker, String text) throws Exception {
        // The first tap selects the sticker and shows the text panel, which is captured now
        // because the second tap opens the edit dialog on top of it.
        tap(sticker);
        idle(4);
        TextEditOptionFragment textPanel = (TextEditOptionFragment) panel(stories);
        tap(sticker);
        idle(4);
        EditDialog edit = shown(stories, EditDialog.class);
        android.widget.EditText box = edit.requireView().findViewById(R.id.et_text);
        // The dialog must open already filled with the sticker's current text before that text is
        // replaced.
        assertEquals(text(sticker), box.getText().toString());
        box.setText(text);
        // The positive button applies the new text, and the panel returned is the text panel that
        // callers continue from.
        edit.requireView().findViewById(R.id.btnPositive).performClick();
        idle(4);
        return textPanel;
    }

    /** The text panel's colour button, then a swatch other than white; returns the colour picked. */
    static int recolour(StoriesActivity stories, TextEditOptionFragment textPanel) throws Exception {
        textPanel.binding.textColorOption.performClick();
        idle(4);
        TextColorFragment colours = (TextColorFragment) panel(stories);
        RecyclerView swatches = laidOut(colours.binding.rvTop);
        int pick = 2; // 0 opens the custom picker, 1 clears
        while (colours.colorList.get(pick) == Color.WHITE) pick++;
        // The child index equals the list position here only because the freshly laid-out list
        // starts unscrolled at position 0.
        swatches.getChildAt(pick).performClick();
        idle(2);
        // Back returns from the colour panel to the text panel; the picked colour is then read
        // from the list by the same index.
        stories.onBackPressed();
        idle(4);
        return colours.colorList.get(pick);
    }

    @Test
    public void aTemplateFromTheHomeDownloadsItsZipAndShowsItsText() throws Exception {
        StoriesActivity stories = openSaleTemplate();

        // If the zip's GET is missing, the whole request log is shown as the failure message.
        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("GET /files/templates/sale.zip")));
        // Extraction lands in the cache's Story folder under the zip's base name, so sale.zip
        // gives Story/sale.
        File dir = new File(stories.getCacheDir(), "Story/sale");
        assertTrue(new File(dir, "config.json").isFile());
        assertTrue(new File(dir, "bg.png").isFile());
        // with the font that its config names
        assertTrue(new File(dir, "DejaVuSans-Bold.ttf").isFile());
        List<View> stickers = stories.getStickerView().getStickers();
        assertEquals(1, stickers.size());
        assertEquals("BIG SALE", text(stickers.get(0)));
        // the whole text shows inside its sticker's frame, on the canvas
        EditorToolsTest.assertWholeTextShows((StickerItem) stickers.get(0), stories.getStickerView(), "BIG SALE");
        // The template text starts white, which is why recolour skips white swatches.
        assertEquals(Color.WHITE, ((StickerItem) stickers.get(0)).mBaseTextSticker.getCurrentTextColor());
        // and its text draws in that font: the same widths as the machine's copy of it
        android.graphics.Paint drawn = new android.graphics.Paint(), font = new android.graphics.Paint();
        drawn.setTypeface(((StickerItem) stickers.get(0)).mBaseTextSticker.getTypeface());
        // Loads the same font from the system fonts path, so this test needs DejaVu Sans Bold
        // installed there; widths that match within 0.01 px show that the downloaded font is the
        // one in use.
        font.setTypeface(Typeface.createFromFile("/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf"));
        assertEquals(font.measureText("BIG SALE"), drawn.measureText("BIG SALE"), 0.01f);
        // the template's background image is on the canvas
        assertEquals(new File(dir, "bg.png").getPath(), new File(String.valueOf(stories.getCurrentPath())).getPath());
    }

    @Test
    public void afterTheFirstDownloadItsCardIsGoneAndThePhotoPickerKeepsTheEditorOpen() throws Exception {
        // The intent is built before the log is cleared, so requests made by the home and category
        // screens don't count.
        Intent sale = saleIntent();
        server.requests.clear();
        // The controller is kept so the editor's lifecycle can be driven later, after the picker
        // opens.
        org.robolectric.android.controller.ActivityController<StoriesActivity> editor =
                Robolectric.buildActivity(StoriesActivity.class, sale).setup();
        StoriesActivity stories = editor.get();
        waitFor(() -> !stories.getStickerView().getStickers().isEmpty());
        idle(8);
        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("GET /files/templates/sale.zip")));
        // The test takes the fragment container being GONE as the download card having been
        // removed.
        assertEquals(View.GONE, stories.binding.storyContent.fragmentContainer.getVisibility());
        // the card's dial followed the download to its end
        assertEquals("100 %", ((android.widget.TextView) stories.binding.storyContent.panel.progressText).getText().toString());

        // the add-photo control opens the picker; the editor, paused and stopped behind it, stays
        EditorToolsTest.grantMediaPermissions();
        mainOptions(stories).mBinding.btnAddPhoto.performClick();
        idle(4);
        boolean picker = false;
        // Drains every started-for-result intent and passes if any targets a class whose name ends
        // in .StoreActivity; intents with no component are skipped.
        for (org.robolectric.shadows.ShadowActivity.IntentForResult r; (r = shadowOf(stories).getNextStartedActivityForResult()) != null; ) {
            picker |= r.intent.getComponent() != null && r.intent.getComponent().getClassName().endsWith(".StoreActivity");
        }
        assertTrue(picker);
        // Pausing and stopping the editor mirrors the picker covering it; the editor must not be
        // finishing afterwards.
        editor.pause().stop();
        assertFalse(stories.isFinishing());
    }

    @Test
    public void theTemplateTextIsEditedThroughItsPanels() throws Exception {
        StoriesActivity stories = openSaleTemplate();
        StickerItem sale = (StickerItem) stories.getStickerView().getStickers().get(0);

        // content: tap, tap again, the text box
        TextEditOptionFragment textPanel = retype(stories, sale, "MEGA SALE");
        assertEquals("MEGA SALE", text(sale));
        // Confirming the dialog leads back to the text panel, not to the main options.
        assertTrue(panel(stories) instanceof TextEditOptionFragment);

        // colour: a swatch of the colour panel
        int colour = recolour(stories, textPanel);
        assertEquals(colour, sale.mBaseTextSticker.getCurrentTextColor());

        // size: the size panel's "+" step
        float size = sale.mBaseTextSticker.getTextSize();
        textPanel = (TextEditOptionFragment) panel(stories);
        textPanel.binding.fontSizeOption.performClick();
        idle(4);
        // The id is looked up in whichever panel is primary after the click, so this fails on a
        // null view if the size panel did not open.
        panel(stories).requireView().findViewById(R.id.text_size_fragment_v3).performClick();
        idle(2);
        assertTrue(size + " -> " + sale.mBaseTextSticker.getTextSize(), sale.mBaseTextSticker.getTextSize() > size);
        stories.onBackPressed();
        idle(4);

        // alignment: right
        textPanel = (TextEditOptionFragment) panel(stories);
        textPanel.binding.alignmentOption.performClick();
        idle(4);
        AlignmentFragment align = (AlignmentFragment) panel(stories);
        align.binding.icRightAlignment.performClick();
        idle(4);
        assertEquals("right", sale.mBaseTextSticker.getMTextAlignment());
        // Alignment is checked in two ways, the stored name and the view's gravity; the mask with
        // END is needed because gravity also carries vertical bits.
        assertEquals(android.view.Gravity.END, sale.mBaseTextSticker.getGravity() & android.view.Gravity.END);
        stories.onBackPressed();
        idle(4);

        // font: the free list (the bundled offline font)
        textPanel = (TextEditOptionFragment) panel(stories);
        textPanel.binding.container.performClick();
        idle(4);
        TextStyleFragment fonts = (TextStyleFragment) panel(stories);
        // Child 0 of the laid-out free list is clicked, and the text must survive the font change
        // unchanged.
        laidOut(fonts.binding.recyclerView).getChildAt(0).performClick();
        idle(4);
        assertEquals("OfflineFonts/times_new_roman.ttf", sale.mBaseTextSticker.getMFontName());
        assertEquals("MEGA SALE", text(sale));
    }

    @Test
    public void theTemplateTextsEffectSpacingRotationAndPositionAreEdited() throws Exception {
        StoriesActivity stories = openSaleTemplate();
        StickerItem sale = (StickerItem) stories.getStickerView().getStickers().get(0);
        // A single tap selects the sticker and shows the text panel without opening the edit
        // dialog.
        tap(sale);
        idle(4);

        // effect: the effect list's "SHADOW"
        TextEditOptionFragment textPanel = (TextEditOptionFragment) panel(stories);
        textPanel.binding.textEffectOption.performClick();
        idle(4);
        TextEffectFragment effects = (TextEffectFragment) panel(stories);
        laidOut(effects.binding.ivTextEffect);
        idle(2); // the rows' bindings (and click listeners) run on the next frame
        // The second layout picks up the bound rows; only the row whose adapter position equals
        // SHADOW's index in the effect names is clicked, so SHADOW must be among the visible rows.
        RecyclerView effectList = laidOut(effects.binding.ivTextEffect);
        for (int i = 0; i < effectList.getChildCount(); i++) {
            View row = effectList.getChildAt(i);
            if (effectList.getChildAdapterPosition(row) == effects.getEffectNames().indexOf("SHADOW")) row.performClick();
        }
        idle(4);
        assertEquals("SHADOW", sale.mBaseTextSticker.getTextEffect());
        stories.onBackPressed();
        idle(4);

        // spacing: the spacing panel's letter "+"
        textPanel = (TextEditOptionFragment) panel(stories);
        float letters = sale.mBaseTextSticker.getLetterSpacing();
        textPanel.binding.ivVerticalSpace.performClick();
        idle(4);
        SpacingFragment spacing = (SpacingFragment) panel(stories);
        spacing.binding.plusLatter.performClick();
        idle(2);
        assertTrue(letters + " -> " + sale.mBaseTextSticker.getLetterSpacing(), sale.mBaseTextSticker.getLetterSpacing() > letters);
        // This panel is closed through its save bar, whereas the other panels here are left with
        // back.
        spacing.binding.saveBar.saveButton.performClick();
        idle(4);

        // rotation: the 3D rotation panel's X step
        textPanel = (TextEditOptionFragment) panel(stories);
        float turned = sale.getRotationX();
        textPanel.binding.rotationOption.performClick();
        idle(4);
        RotationFragment rotation = (RotationFragment) panel(stories);
        ((app.ui.binding.SeekBarPanelBinding) androidx.databinding.DataBindingUtil.getBinding(rotation.requireView())).ivBlue.performClick();
        idle(2);
        assertTrue(turned + " -> " + sale.getRotationX(), sale.getRotationX() != turned);
        stories.onBackPressed();
        idle(4);

        // position: the position panel's right and bottom buttons
        textPanel = (TextEditOptionFragment) panel(stories);
        textPanel.binding.stickerPositionOption.performClick();
        idle(4);
        StickerPositionFragment position = (StickerPositionFragment) panel(stories);
        // The sticker's parent is the canvas whose bounds the position buttons align to.
        View canvas = (View) sale.getParent();
        position.binding.getBtnRight().performClick();
        position.binding.getBtnBottom().performClick();
        idle(2);
        // Requires the canvas to be wider than the sticker so the right-edge check below can't
        // pass trivially with x equal to 0.
        assertTrue(canvas.getWidth() + "x" + canvas.getHeight(), canvas.getWidth() > sale.getWidth());
        // Right then bottom puts the sticker's top-left corner at the canvas size minus the
        // sticker size, within half a pixel; for example, a 1080-wide canvas and a 400-wide
        // sticker give x = 680.
        assertEquals(canvas.getWidth() - sale.getWidth(), sale.getX(), 0.5f);
        assertEquals(canvas.getHeight() - sale.getHeight(), sale.getY(), 0.5f);
        // This test never retyped the sticker, so its original text must remain.
        assertEquals("BIG SALE", text(sale));
    }

    @Test
    public void saveWritesTheEditedImageAndOpensTheResultScreen() throws Exception {
        StoriesActivity stories = openSaleTemplate();
        StickerItem sale = (StickerItem) stories.getStickerView().getStickers().get(0);
        TextEditOptionFragment textPanel = retype(stories, sale, "SOLD OUT");
        int colour = recolour(stories, textPanel);
        // recolour already backed out of the colour panel, so this back leaves the text panel.
        stories.onBackPressed();
        idle(4);
        closeLayers(stories);

        java.io.ByteArrayOutputStream gallery = new java.io.ByteArrayOutputStream();
        Intent result = save(stories, gallery);

        assertEquals(ViewActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("image", result.getStringExtra("type"));
        // The 1:1 ratio matches the square check on the decoded image below.
        assertEquals("1:1", result.getStringExtra("ratio"));
        String path = result.getStringExtra("path");
        // The saved file's name contains the template's title followed by an underscore.
        assertTrue(path, path.endsWith(".png") && path.contains("Big Sale_"));
        Bitmap png = BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size());
        assertNotNull(png);
        // unpaid: the watermark is drawn into the saved design
        assertTrue(watermarkPixels(png) > 0);
        // Classifies each pixel: dark is below 60 in all channels, white is above 240 in all, and
        // orange has red above 240, green from 91 to 179 and blue below 120; for example, 0xFF8000
        // counts as orange and 0x202020 as dark.
        int dark = 0, white = 0, orange = 0;
        for (int y = 0; y < png.getHeight(); y++) {
            for (int x = 0; x < png.getWidth(); x++) {
                int p = png.getPixel(x, y);
                if (Color.red(p) < 60 && Color.green(p) < 60 && Color.blue(p) < 60) dark++;
                if (Color.red(p) > 240 && Color.green(p) > 240 && Color.blue(p) > 240) white++;
                if (Color.red(p) > 240 && Color.green(p) > 90 && Color.green(p) < 180 && Color.blue(p) < 120) orange++;
            }
        }
        // the template's background, and its text now in the picked black: no white left
        assertEquals(Color.BLACK, colour);
        assertTrue("dark=" + dark, dark > 0);
        assertEquals(0, white);
        // Orange must cover more than half of the image; the integer division rounds the half
        // down.
        assertTrue("orange=" + orange, orange > png.getWidth() * png.getHeight() / 2);
        assertTrue(png.getWidth() > 0 && png.getWidth() == png.getHeight());
        // the saved design is listed in my creations
        DraftEntity row = background(() -> AppDatabase.getInstance(stories).getSearchDao().getVideoByPath(path));
        assertNotNull(row);
        assertEquals("image", row.getType());
        assertEquals(png.getWidth(), row.getWidth());
        assertEquals(colour, sale.mBaseTextSticker.getCurrentTextColor());
    }

    /** Export -> "Save Design" -> save; the gallery's (the host's MediaStore) image goes into gallery. Returns the result screen's intent. */
    static Intent save(StoriesActivity stories, java.io.ByteArrayOutputStream gallery) throws Exception {
        stories.findViewById(R.id.btnExport).performClick();
        idle(4);
        CustomDialog save = shown(stories, CustomDialog.class);
        assertNotNull(save);
        assertEquals("Save Design", ((TextView) save.requireView().findViewById(R.id.txtTitle)).getText().toString());
        // Registers the one shared stream for MediaStore image ids 1 to 50, so whichever id in
        // that range the insert hands out writes into gallery; an id above 50 would leave gallery
        // empty and the decode would give null.
        for (int id = 1; id <= 50; id++) {
            shadowOf(stories.getContentResolver()).registerOutputStream(
                    android.content.ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), gallery);
        }
        save.requireView().findViewById(R.id.btnPositive).performClick();
        // The one-slot array lets the polling lambda store the intent it finds.
        Intent[] result = new Intent[1];
        // the result screen is opened from the save's coroutine, through the application context
        waitFor(() -> (result[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(result[0]);
        return result[0];
    }

    /** Pixels inside a solid area of the watermark's colour (its placeholder art, #90A4AE): each with its 8 neighbours in it. */
    static int watermarkPixels(Bitmap png) {
        int n = 0;
        // Skips the one-pixel border so that every 3x3 neighbourhood lies inside the bitmap.
        for (int y = 1; y < png.getHeight() - 1; y++) {
            for (int x = 1; x < png.getWidth() - 1; x++) {
                boolean solid = true;
                // i walks the 3x3 block, with i % 3 giving the column offset and i / 3 the row, so
                // i = 5 is (x+1, y); the loop stops at the first pixel that is off colour.
                for (int i = 0; i < 9 && solid; i++) {
                    int p = png.getPixel(x - 1 + i % 3, y - 1 + i / 3);
                    // Each channel must be within 7 of #90A4AE, so antialiased edges and isolated
                    // matching pixels are not counted.
                    solid = Math.abs(Color.red(p) - 0x90) < 8 && Math.abs(Color.green(p) - 0xA4) < 8 && Math.abs(Color.blue(p) - 0xAE) < 8;
                }
                if (solid) n++;
            }
        }
        return n;
    }

    @Test
    public void aSubscribersSavedDesignHasNoWatermark() throws Exception {
        // the test's own purchase, reported by the store stand-in when the splash restores purchases
        BillingClient.TEST_SUBS_PURCHASES.add(new Purchase("{\"productId\":\"" + PlanType.subscriptionProductId
                + "\",\"purchaseToken\":\"token-w\",\"purchaseState\":0}", ""));
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The splash is started with the package's launcher intent; the test waits until it or the
        // application starts another screen, and then checks the stored subscribe flag.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        waitFor(() -> shadowOf(splash).getNextStartedActivity() != null || shadowOf(app).getNextStartedActivity() != null);
        assertTrue(app.getSharedPreferences("MySetting", 0).getBoolean("subscribe", false));
        // Clears the application's queued starts so that save's wait for the result screen doesn't
        // pick up an intent from the splash.
        shadowOf(app).clearNextStartedActivities();

        StoriesActivity stories = openSaleTemplate();
        // For a subscriber, the watermark's tap area is hidden.
        assertEquals(View.GONE, stories.findViewById(R.id.rlWaterMarlClick).getVisibility());
        closeLayers(stories);
        java.io.ByteArrayOutputStream gallery = new java.io.ByteArrayOutputStream();
        save(stories, gallery);
        Bitmap png = BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size());
        assertNotNull(png);
        assertEquals(0, watermarkPixels(png));
    }

    @Test
    public void exitSavesADraftThatReopensFromMyCreations() throws Exception {
        StoriesActivity stories = openSaleTemplate();
        StickerItem sale = (StickerItem) stories.getStickerView().getStickers().get(0);
        retype(stories, sale, "DRAFT SALE");

        stories.onBackPressed(); // the text panel
        idle(4);
        closeLayers(stories);
        stories.onBackPressed(); // the editor: the exit prompt
        idle(4);
        CustomDialog prompt = shown(stories, CustomDialog.class);
        assertNotNull(prompt);
        assertEquals("Discard Template", ((TextView) prompt.requireView().findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Draft", ((TextView) prompt.requireView().findViewById(R.id.btnPositive)).getText().toString());
        prompt.requireView().findViewById(R.id.btnPositive).performClick();
        // Polls the database off the main thread and keeps only drafts stored under this editor's
        // cache until one appears; any query failure fails the test.
        List<DraftEntity>[] drafts = new List[1];
        waitFor(() -> {
            try {
                drafts[0] = background(() -> AppDatabase.getInstance(stories).getSearchDao().getAllVideos());
                drafts[0].removeIf(d -> !d.getPath().startsWith(stories.getCacheDir().getPath()));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return !drafts[0].isEmpty();
        });
        assertTrue(stories.isFinishing());
        // The last listed draft is taken as the newest, which relies on the order the query
        // returns.
        DraftEntity draft = drafts[0].get(drafts[0].size() - 1);
        assertTrue(new File(draft.getPath()).isFile());

        // My creations lists it (the user grants the media permission its tab asks for); its edit icon
        // opens the editor with the draft
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(8);
        // Switches the bottom navigation to the creations tab, then lets it load.
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.navCreation);
        idle(12);
        RecyclerView list = main.findViewById(R.id.creationRecyclerView);
        // The list is laid out on every poll so that rows appear once the creations have loaded.
        waitFor(() -> laidOut(list).getChildCount() > 0);
        // Row 0 is taken to be the draft just stored.
        list.getChildAt(0).findViewById(R.id.iv_edit).performClick();
        Intent[] open = new Intent[1];
        waitFor(() -> (open[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(StoriesActivity.class.getName(), open[0].getComponent().getClassName());
        assertTrue(open[0].getBooleanExtra("isDraft", false));
        StoriesActivity reopened = Robolectric.buildActivity(StoriesActivity.class, open[0]).setup().get();
        waitFor(() -> !reopened.getStickerView().getStickers().isEmpty());
        idle(8);
        List<View> stickers = reopened.getStickerView().getStickers();
        assertEquals(1, stickers.size());
        assertEquals("DRAFT SALE", text(stickers.get(0)));
    }

    @Test
    public void exitPromptDiscardLeavesWithoutADraft() throws Exception {
        StoriesActivity stories = openSaleTemplate();
        StickerItem sale = (StickerItem) stories.getStickerView().getStickers().get(0);
        // Counts the stored rows before editing, so the final comparison ignores rows left by
        // earlier tests in the same database.
        int saved = background(() -> AppDatabase.getInstance(stories).getSearchDao().getAllVideos()).size();
        retype(stories, sale, "GONE");
        stories.onBackPressed();
        idle(4);
        closeLayers(stories);
        stories.onBackPressed();
        idle(4);
        CustomDialog prompt = shown(stories, CustomDialog.class);
        // The negative button is the one labelled Discard; its id name is used as it stands.
        assertEquals("Discard", ((TextView) prompt.requireView().findViewById(R.id.btnNagative)).getText().toString());
        prompt.requireView().findViewById(R.id.btnNagative).performClick();
        idle(8);
        assertTrue(stories.isFinishing());
        // no draft stored
        assertEquals(saved, background(() -> AppDatabase.getInstance(stories).getSearchDao().getAllVideos()).size());
    }

    @Test
    public void anOpenedTemplateIsKeptInTheCacheStaleOnesAreClearedAndAFailedDownloadStays() throws Exception {
        Intent sale = saleIntent();
        StoriesActivity first = open(sale);
        // The first editor is finished so the second opening builds a fresh one from the same
        // intent.
        first.finish();
        idle(4);

        // a second opening reads the extracted folder: no download; a stale story folder is cleared
        File stale = new File(first.getCacheDir(), "Story/oldtemplate");
        assertTrue(stale.mkdirs() && new File(stale, "config.json").createNewFile());
        StoriesActivity again = open(sale);
        assertTrue(server.requests.toString(), server.requests.stream().noneMatch(r -> r.contains("sale.zip")));
        assertEquals("BIG SALE", text(again.getStickerView().getStickers().get(0)));
        // The clearing is polled for rather than expected to have happened at once.
        waitFor(() -> !stale.exists());
        assertFalse(stale.exists());
        assertTrue(new File(again.getCacheDir(), "Story/sale/config.json").isFile());

        // a template whose zip the server doesn't have: the toast, and nothing is laid out
        app.graphics.model.ImageDataModel model = (app.graphics.model.ImageDataModel) sale.getSerializableExtra("model");
        model.zip = model.zip.replace("sale.zip", "gone.zip");
        server.requests.clear();
        StoriesActivity missing = Robolectric.buildActivity(StoriesActivity.class, new Intent(sale).putExtra("model", model)).setup().get();
        waitFor(() -> "Slow Internet Connection".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertEquals("Slow Internet Connection", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("GET /files/templates/gone.zip")));
        assertTrue(missing.getStickerView().getStickers().isEmpty());
        // A failed download leaves no extracted folder behind.
        assertFalse(new File(missing.getCacheDir(), "Story/gone").exists());
    }

    @Test
    public void aBlankTextIsRefusedAndTheTemplateTextStays() throws Exception {
        StoriesActivity stories = openSaleTemplate();
        StickerItem sale = (StickerItem) stories.getStickerView().getStickers().get(0);
        tap(sale);
        idle(4);
        tap(sale);
        idle(4);
        EditDialog edit = shown(stories, EditDialog.class);
        ((android.widget.EditText) edit.requireView().findViewById(R.id.et_text)).setText("   ");
        edit.requireView().findViewById(R.id.btnPositive).performClick();
        idle(4);
        assertEquals("Please enter some text!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNotNull(shown(stories, EditDialog.class));
        assertEquals("BIG SALE", text(sale));
    }

    @Test
    public void unpaidTheWatermarkStaysLockedAndBackLeavesAnUneditedTemplate() throws Exception {
        StoriesActivity stories = openSaleTemplate();

        // When unpaid, tapping the watermark's area opens the lock dialog, and the area stays
        // visible.
        stories.findViewById(R.id.rlWaterMarlClick).performClick();
        idle(4);
        CustomLockDialog lock = shown(stories, CustomLockDialog.class);
        assertNotNull(lock);
        assertEquals(View.VISIBLE, stories.findViewById(R.id.rlWaterMarlClick).getVisibility());
        lock.dismiss();
        idle(4);

        // nothing edited yet: back leaves without the discard prompt
        closeLayers(stories);
        stories.onBackPressed();
        idle(4);
        // The absence of a CustomDialog here shows that the discard prompt was skipped.
        assertEquals(null, shown(stories, CustomDialog.class));
        assertTrue(stories.isFinishing());
    }

    @Test
    public void aPhotoFramesShapeArrivingAfterLayoutMasksThePhoto() {
        // a template's framed photo: its shape is loaded after the frame is laid out
        app.view.DrawableMaskImageView frame = new app.view.DrawableMaskImageView(RuntimeEnvironment.getApplication());
        frame.setImageDrawable(new android.graphics.drawable.ColorDrawable(Color.RED));
        frame.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 100, 100);
        // A default Paint draws opaque black, so the shape is opaque on its left half and
        // transparent on its right.
        Bitmap leftHalf = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        new android.graphics.Canvas(leftHalf).drawRect(0, 0, 50, 100, new android.graphics.Paint());
        // The shape is set after layout, which is the case under test, and the mask must still
        // apply.
        frame.setSiShape(new android.graphics.drawable.BitmapDrawable(frame.getResources(), leftHalf));

        Bitmap shown = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        frame.draw(new android.graphics.Canvas(shown));
        // The left half keeps the red image, while the right half is masked to full transparency.
        assertEquals(Color.RED, shown.getPixel(25, 50));
        assertEquals(0, Color.alpha(shown.getPixel(75, 50)));
    }

    /**
     * Sends a down and an up 20 ms apart at view-local point (10, 10) with no movement in between,
     * so the touch lands near the sticker's top-left corner.
     */
    static void tap(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, 10, 10, 0);
        v.dispatchTouchEvent(down);
        v.dispatchTouchEvent(up);
    }

    /**
     * The nav host's primary navigation fragment is the panel now shown; tests cast it to the
     * panel they expect, so a different panel fails with a ClassCastException.
     */
    static Fragment panel(StoriesActivity stories) {
        Fragment host = stories.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }


}
