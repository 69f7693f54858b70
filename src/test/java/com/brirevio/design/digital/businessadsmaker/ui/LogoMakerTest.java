/*
 * Drives the logo flow end to end under Robolectric against a local stub API server: the home
 * screen's logo button, the category and sub-category wizard, the template list and the logo
 * editor. logoEditor chains the static helpers, building each next activity from the intent the
 * previous one started, so every test begins with an editor already showing the first template.
 * Tests then save through save() and count watermark-coloured pixels in the decoded PNG, or open
 * and close the layer drawer. LogoRulesTest reuses editText from here. Premium flags are static
 * and are reset after each test, so a subscriber test cannot leak its paid state into the next.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.brirevio.design.digital.businessadsmaker.R;

import app.graphics.model.ImageDataModel;
import app.sticker.StickerItem;
import host.Host;
import plans.PlanType;
import stubs.server.LocalApiServer;

/**
 * Native graphics mode renders real pixels into bitmaps, which watermarkPixels needs to find the
 * watermark in a saved PNG.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
/** The logo maker: the home's Logo gen button, the wizard, the templates, the logo editor and its save. */
public class LogoMakerTest {
    /**
     * Started once before the first test and stopped after the last, so every test in the class
     * shares the same stub data.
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
        // Robolectric gives each test a fresh application, so the host's work manager is started
        // again before every test.
        Host.startWorkManager(RuntimeEnvironment.getApplication());
    }

    @After
    public void forget() {
        // Purchases and premium flags live in static fields that outlast a single test. Clearing
        // them here keeps aSubscribersSavedLogoHasNoWatermark from making later tests look paid,
        // which would hide the watermark they expect.
        BillingClient.TEST_SUBS_PURCHASES.clear();
        config.AppConfig.purchased = false;
        app.ads2.PremiumState.premium = false;
        app.ads2.PremiumState.isPremium = false;
        app.ads2.PremiumState.isPurchased = false;
    }

    /** Runs the main looper (and lets the app's worker threads and the server answer) until done. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 120 steps of 250 ms looper time (30 s simulated), each followed by a 20 ms real
        // sleep so background threads and the server can answer. It returns quietly on timeout, so
        // callers assert the outcome afterwards.
        for (int step = 0; step < 120 && !done.getAsBoolean(); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
    }

    static Intent next(Activity activity) {
        // Robolectric hands out each started intent only once. A start may be recorded on the
        // activity or on the application, so both are checked; null means nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next;
    }

    static View row(RecyclerView list, int position) {
        // The scroll plus a short idle make the list bind the row; without them findViewByPosition
        // returns null for a row that is not laid out yet.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.getLayoutManager().findViewByPosition(position);
    }

    static EditText editText(View v) {
        // Depth-first search that returns the first EditText found, or null when the subtree holds
        // none.
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = editText(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    /** Home's Logo gen -> the wizard -> the templates -> the first template open in the logo editor. */
    static LogoStoryActivity logoEditor() throws Exception {
        // the home's Logo gen button opens the wizard
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home may still be building when setup returns, so the button is waited for before it
        // is clicked.
        idleUntil(() -> main.findViewById(R.id.llogoGen) != null);
        main.findViewById(R.id.llogoGen).performClick();
        Intent toWizard = next(main);
        assertEquals(LogoDetailAct.class.getName(), toWizard.getComponent().getClassName());
        LogoDetailAct wizard = Robolectric.buildActivity(LogoDetailAct.class, toWizard).setup().get();

        // category -> sub-category (poster_category, poster_sub_category)
        wizard.getBind().selectcat.performClick();
        // The first tap loads the categories asynchronously, and the stub data puts Business
        // first.
        idleUntil(() -> !wizard.catList.isEmpty());
        assertEquals("Business", wizard.catList.get(0).getName());
        row(wizard.getBind().rvcatlist, 0).performClick();
        idleUntil(() -> !wizard.subCatList.isEmpty());
        assertEquals(View.GONE, wizard.getBind().rvcatlist.getVisibility());
        row(wizard.getBind().rvsubcat, 0).performClick();
        // Runs the pick's posted work so the hint and colour rows are shown before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // the sub-category's text hints and the colours
        assertEquals(View.VISIBLE, wizard.getBind().edllroot.getVisibility());
        EditText name = editText(row(wizard.getBind().rvedithint, 0));
        assertEquals("Company name", name.getHint().toString());
        name.setText("Acme Bakery");
        row(wizard.getBind().rvcolor, 1).performClick();
        assertEquals(1, wizard.rvColorAdapter.selectedPosition);

        // the logo button -> the templates (fonts downloaded first, then poster_image)
        wizard.findViewById(R.id.btnlogo).performClick();
        Intent toTemplates = next(wizard);
        assertEquals(LogoViewAct.class.getName(), toTemplates.getComponent().getClassName());
        assertEquals("Acme Bakery", toTemplates.getStringExtra("text"));
        LogoViewAct templates = Robolectric.buildActivity(LogoViewAct.class, toTemplates).setup().get();
        // The fonts are downloaded before the templates are requested. The stub returns two
        // templates, and item 1's url must already be a local file.
        idleUntil(() -> !templates.templates.isEmpty());
        assertEquals(2, templates.templates.size());
        assertTrue(new File(templates.items.get(1).url).isFile());
        assertEquals(View.VISIBLE, templates.bind.recyclerView.getVisibility());
        row(templates.bind.recyclerView, 0).performClick();
        Intent toEditor = next(templates);
        assertEquals(LogoStoryActivity.class.getName(), toEditor.getComponent().getClassName());
        ImageDataModel model = (ImageDataModel) toEditor.getSerializableExtra("model");
        assertTrue(model.zip.endsWith("files/logos/logo_round.zip"));

        // the template opens in the logo editor with its text
        LogoStoryActivity editor = Robolectric.buildActivity(LogoStoryActivity.class, toEditor).setup().get();
        // Stickers appear only once the editor has loaded the template asynchronously; sticker 0
        // is the template's text layer.
        idleUntil(() -> !editor.getStickerView().getStickers().isEmpty());
        assertEquals("Your Company", ((StickerItem) editor.getStickerView().getStickers().get(0)).textView().getText().toString());
        return editor;
    }

    /** The editor's save: the result screen's intent. */
    static Intent save(LogoStoryActivity editor) throws InterruptedException {
        // Writing into the public Pictures folder needs this permission, so it is granted before
        // the export.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the Save a user taps is on screen in the top bar
        assertTrue(editor.exportButton().isShown());
        editor.exportButton().performClick();
        // A one-element array lets the lambda keep the intent it consumes. Because next() hands
        // each intent out only once, the intent must be stored as soon as it is seen.
        Intent[] result = new Intent[1];
        idleUntil(() -> (result[0] = next(editor)) != null);
        assertNotNull(result[0]);
        return result[0];
    }

    /** Pixels inside a solid area of the watermark's colour (its placeholder art, #90A4AE): each with its 8 neighbours in it. */
    static int watermarkPixels(Bitmap png) {
        // Only interior pixels are tested, so every 3x3 window fits inside the bitmap. The offsets
        // i % 3 and i / 3 walk the window row by row: i = 0 reads (x-1, y-1), i = 4 reads the
        // pixel itself and i = 8 reads (x+1, y+1).
        int n = 0;
        for (int y = 1; y < png.getHeight() - 1; y++) {
            for (int x = 1; x < png.getWidth() - 1; x++) {
                boolean solid = true;
                for (int i = 0; i < 9 && solid; i++) {
                    int p = png.getPixel(x - 1 + i % 3, y - 1 + i / 3);
                    // Each channel must lie within 7 of the target colour, and the loop stops at
                    // the first mismatch. Requiring all nine pixels keeps blended edges and lone
                    // pixels out, so a solid 10x10 block counts as 8x8 = 64.
                    solid = Math.abs(Color.red(p) - 0x90) < 8 && Math.abs(Color.green(p) - 0xA4) < 8 && Math.abs(Color.blue(p) - 0xAE) < 8;
                }
                if (solid) n++;
            }
        }
        return n;
    }

    @Test
    public void logoFromTheHomeThroughTheWizardIsEditedAndSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LogoStoryActivity editor = logoEditor();
        StickerItem text = (StickerItem) editor.getStickerView().getStickers().get(0);
        // the loaded logo's layers control is on screen
        assertTrue(editor.binding.storyContent.btnLayer.isShown());

        // edit the logo text: the sticker's edit -> the edit dialog -> done
        text.onSingleTap();
        text.startTextEditing();
        // The idle lets the dialog's fragment transaction run, so findFragmentByTag can see it.
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("edit_dialog");
        assertNotNull(dialog);
        ((EditText) dialog.getView().findViewById(R.id.et_text)).setText("Acme Bakery");
        dialog.getView().findViewById(R.id.btnPositive).performClick();
        // The new text reaches the sticker asynchronously, hence the wait before the assertion.
        idleUntil(() -> "Acme Bakery".equals(text.textView().getText().toString()));
        assertEquals("Acme Bakery", text.textView().getText().toString());

        // save: the PNG is written where the template editor saves designs, and the result screen opens with it
        Intent result = save(editor);
        assertEquals(ViewActivity.class.getName(), result.getComponent().getClassName());
        File png = new File(result.getStringExtra("path"));
        // The PNG's folder must be the folder named after the app under public Pictures.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                app.getString(R.string.app_name)), png.getParentFile());
        assertTrue(png.isFile());
        Bitmap saved = BitmapFactory.decodeFile(png.getPath());
        assertNotNull(saved);
        // unpaid: the watermark is drawn into the saved logo
        assertTrue(watermarkPixels(saved) > 0);
        // One save raises the saved counter in MySetting from 0 to 1. LogoRulesTest shows that a
        // count of 5 blocks the next save.
        assertEquals(1, app.getSharedPreferences("MySetting", 0).getInt("setSaved5AdsCount", 0));

        // My creations lists it, and its scan leaves the file in place
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The creation fragment exists before its tab is selected. Choosing the tab lays out its
        // list, which fills once the scan finds the PNG.
        idleUntil(() -> main.getCreationFragment() != null);
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.navCreation);
        idleUntil(() -> main.findViewById(R.id.creationRecyclerView) != null
                && ((RecyclerView) main.findViewById(R.id.creationRecyclerView)).getAdapter() != null
                && ((RecyclerView) main.findViewById(R.id.creationRecyclerView)).getAdapter().getItemCount() > 0);
        // Exactly one entry, the logo just saved.
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.creationRecyclerView)).getAdapter().getItemCount());
        assertTrue(png.isFile());
    }

    @Test
    public void theLayerDrawerOpensAndClosesAgainOnALogo() throws Exception {
        LogoStoryActivity editor = logoEditor();
        View drawer = editor.binding.storyContent.drawer;
        // Crashes on any thread are recorded here instead of ending the run; the previous handler
        // is put back in finally.
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            editor.binding.storyContent.btnLayer.performClick();
            // A full second of looper time lets the opening finish before the tag is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("open", drawer.getTag());
            // a logo has no video editor: closing the drawer must not read it
            editor.binding.storyContent.btnLayer.performClick();
            // The wait ends early only if a crash is recorded. Otherwise it idles all 120 steps,
            // giving any failure in the closing path time to surface before crash[0] is checked.
            idleUntil(() -> crash[0] != null);
            assertEquals("close", drawer.getTag());
            assertEquals(0f, drawer.getTranslationX(), 0.01f);
            assertEquals(null, crash[0]);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void aSubscribersSavedLogoHasNoWatermark() throws Exception {
        // the test's own purchase, reported by the store stand-in when the splash restores purchases
        BillingClient.TEST_SUBS_PURCHASES.add(new Purchase("{\"productId\":\"" + PlanType.subscriptionProductId
                + "\",\"purchaseToken\":\"token-l\",\"purchaseState\":0}", ""));
        // The splash is launched through the package's launch intent, the same way a user starts
        // the app.
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // The splash starts its next screen once it has run, so a started intent marks the point
        // where the subscribe flag can be checked.
        idleUntil(() -> shadowOf(splash).getNextStartedActivity() != null || shadowOf(app).getNextStartedActivity() != null);
        assertTrue(app.getSharedPreferences("MySetting", 0).getBoolean("subscribe", false));
        // Cleared so that logoEditor's next() cannot pick up the splash's start instead of the
        // wizard's.
        shadowOf(app).clearNextStartedActivities();

        LogoStoryActivity editor = logoEditor();
        Bitmap saved = BitmapFactory.decodeFile(save(editor).getStringExtra("path"));
        assertNotNull(saved);
        // Paid: not a single solid watermark-coloured pixel may appear.
        assertEquals(0, watermarkPixels(saved));
    }

    @Test
    public void aLogoWithNoEmptyImageLayerIsSavedWithoutAskingForAPostImage() throws Exception {
        LogoStoryActivity editor = logoEditor();
        // the round logo leaves no image layer empty
        save(editor);
        // This toast is the request for a post image; its absence shows that the save went ahead.
        assertFalse(ShadowToast.showedToast("Please select post image!"));
    }
}
