/*
 * Pins the single rules behind the logo flow for an unpaid user, building each activity directly
 * from a hand-made intent instead of walking in from the home screen. Against the stub server it
 * checks the wizard's folding pickers, how a typed name is kept, and the parameters a category tap
 * sends. It also checks the template list's premium gate and its tolerance of an unreachable font,
 * plus the editor's watermark, its refusal of blank text and its five-save limit. The idle, intent
 * and row helpers mirror LogoMakerTest's, and base() builds file URLs on the stub server from the
 * app's API base URL.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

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
import java.util.function.BooleanSupplier;

import com.brirevio.design.digital.businessadsmaker.R;

import app.graphics.model.ImageDataModel;
import app.sticker.StickerItem;
import host.Host;
import logo.LogoTemplateItem;
import logosubcategory.TextItem;
import stubs.server.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
/** The rules the logo wizard, the template list and the logo editor rest on (unpaid user). */
public class LogoRulesTest {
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
        // Each test gets a fresh application, so the work manager is started again for each one.
        Host.startWorkManager(RuntimeEnvironment.getApplication());
    }

    /**
     * Up to 120 steps of 250 ms looper time, each with a 20 ms real sleep. It returns without
     * failing when the condition never holds.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int step = 0; step < 120 && !done.getAsBoolean(); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
    }

    static Intent next(Activity activity) {
        // Checks the activity first and then the application; each intent is handed out once, and
        // null means none is left.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next;
    }

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String base() {
        // Files are served from the server root while the API lives under api/, so that part is
        // removed: a base of <root>/api/ becomes <root>/.
        return System.getProperty("app.api.baseUrl").replace("api/", "");
    }

    @Test
    public void wizardPickersTogglesAnEmptyNameAndASubCategoryWithoutFields() throws Exception {
        // Built without an intent, so the wizard starts with no extras.
        LogoDetailAct wizard = Robolectric.buildActivity(LogoDetailAct.class).setup().get();
        // the first tap loads the categories; later taps fold and unfold their list
        wizard.getBind().selectcat.performClick();
        idleUntil(() -> !wizard.catList.isEmpty());
        assertEquals(View.VISIBLE, wizard.getBind().logocatroot.getVisibility());
        wizard.getBind().selectcat.performClick();
        assertEquals(View.GONE, wizard.getBind().rvcatlist.getVisibility());
        assertEquals(View.GONE, wizard.getBind().tvlogocat.getVisibility());
        wizard.getBind().selectcat.performClick();
        assertEquals(View.VISIBLE, wizard.getBind().rvcatlist.getVisibility());
        // The stub data has two categories; row 1 below is the second one.
        assertEquals(2, wizard.catList.size());

        // a category: its sub-categories, colours and fonts replace the lists; colours are offered
        row(wizard.getBind().rvcatlist, 1).performClick();
        idleUntil(() -> !wizard.subCatList.isEmpty());
        assertEquals(3, wizard.colorList.size());
        assertEquals(View.VISIBLE, wizard.getBind().tvselectcolor.getVisibility());
        assertEquals(View.VISIBLE, wizard.getBind().tvsubcat.getVisibility());
        // the sub-category label folds and unfolds the sub-category list
        wizard.getBind().tvsubcat.performClick();
        assertEquals(View.GONE, wizard.getBind().logosubcatroot.getVisibility());
        wizard.getBind().tvsubcat.performClick();
        assertEquals(View.VISIBLE, wizard.getBind().logosubcatroot.getVisibility());

        // nothing typed: the templates get an empty name, and every font of the sub-category
        row(wizard.getBind().rvsubcat, 0).performClick();
        // Nothing is typed, so the text extra is an empty string rather than missing, and the
        // fonts extra carries both of the sub-category's fonts.
        wizard.findViewById(R.id.btnlogo).performClick();
        Intent toTemplates = next(wizard);
        assertEquals("", toTemplates.getStringExtra("text"));
        assertEquals(2, toTemplates.getStringArrayListExtra("fonts").size());

        // a sub-category whose text field list is missing fails when it is picked
        wizard.subCatList.add(new TextItem(812, "Bare", null));
        // Appending and notifying makes the new sub-category row 1. The root is made visible again
        // so that row() can find the bound view.
        wizard.logoSubCatAdapter.notifyDataSetChanged();
        wizard.getBind().logosubcatroot.setVisibility(View.VISIBLE);
        View bare = row(wizard.getBind().rvsubcat, 1);
        // The pick runs inside the click handler, so the exception comes straight out of
        // performClick.
        assertThrows(NullPointerException.class, bare::performClick);
    }

    @Test
    public void aTypedNameStaysInItsFieldWhenTheRowsAreShownAgain() throws Exception {
        LogoDetailAct wizard = Robolectric.buildActivity(LogoDetailAct.class).setup().get();
        wizard.getBind().selectcat.performClick();
        idleUntil(() -> !wizard.catList.isEmpty());
        row(wizard.getBind().rvcatlist, 0).performClick();
        idleUntil(() -> !wizard.subCatList.isEmpty());
        row(wizard.getBind().rvsubcat, 0).performClick();
        // Typed into the first hint row of the picked sub-category.
        LogoMakerTest.editText(row(wizard.getBind().rvedithint, 0)).setText("Acme Bakery");
        // the sub-category label unfolds the list again, and the same sub-category is picked
        wizard.getBind().tvsubcat.performClick();
        row(wizard.getBind().rvsubcat, 0).performClick();
        // Re-picking the same sub-category shows the hint rows again, and the typed value must
        // still be there.
        assertEquals("Acme Bakery", LogoMakerTest.editText(row(wizard.getBind().rvedithint, 0)).getText().toString());
    }

    @Test
    public void aTappedCategoryAsksForItsOwnSubCategories() throws Exception {
        LogoDetailAct wizard = Robolectric.buildActivity(LogoDetailAct.class).setup().get();
        wizard.getBind().selectcat.performClick();
        idleUntil(() -> !wizard.catList.isEmpty());
        // Cleared once the categories have loaded, so only the requests caused by the tap below
        // remain.
        server.requests.clear();
        // the second category, "Cafe" (id 82)
        row(wizard.getBind().rvcatlist, 1).performClick();
        idleUntil(() -> !wizard.subCatList.isEmpty());
        // The request log is the failure message, so a mismatch shows what was actually sent.
        assertTrue(server.requests.toString(), server.requests.contains("POST /api/poster_sub_category poster_category_id=82"));
    }

    @Test
    public void aPremiumTemplateOpensTheTrialScreenForAnUnpaidUser() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogoViewAct.class);
        ArrayList<String> fonts = new ArrayList<>();
        // One reachable font lets the font step finish before the templates are requested.
        fonts.add(base() + "files/fonts/DejaVuSans.ttf");
        intent.putStringArrayListExtra("fonts", fonts);
        LogoViewAct templates = Robolectric.buildActivity(LogoViewAct.class, intent).setup().get();
        idleUntil(() -> !templates.templates.isEmpty());
        // The stub returns two templates, at positions 0 and 1, so the added item lands at
        // position 2.
        templates.templates.add(new LogoTemplateItem(903, "Gold", base() + "files/graphics/heart.png",
                base() + "files/logos/logo_warm.zip", "1:1", 1, base() + "files/fonts/DejaVuSans.ttf"));
        templates.bind.recyclerView.getAdapter().notifyDataSetChanged();
        row(templates.bind.recyclerView, 2).performClick();
        // The unpaid user is sent to the trial screen instead of the editor.
        Intent trial = next(templates);
        assertEquals(TrailActivity.class.getName(), trial.getComponent().getClassName());
        // a free one opens the logo editor
        row(templates.bind.recyclerView, 1).performClick();
        assertEquals(LogoStoryActivity.class.getName(), next(templates).getComponent().getClassName());
    }

    @Test
    public void aFontThatCannotBeFetchedStillLetsTheTemplatesLoad() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogoViewAct.class);
        ArrayList<String> fonts = new ArrayList<>();
        // Port 0 asks the system for a free port. Closing the socket at the end of the try leaves
        // no listener on that port, so fetching the first font fails to connect.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            // a font host nothing answers on, then one font the server has
            fonts.add("http://127.0.0.1:" + closed.getLocalPort() + "/files/fonts/Gone.ttf");
        }
        fonts.add(base() + "files/fonts/DejaVuSans.ttf");
        intent.putStringArrayListExtra("fonts", fonts);
        LogoViewAct templates = Robolectric.buildActivity(LogoViewAct.class, intent).setup().get();
        idleUntil(() -> !templates.templates.isEmpty());
        // The assertion repeats the wait's condition, so a timeout fails here instead of passing
        // silently.
        assertFalse(templates.templates.isEmpty());
    }

    @Test
    public void editorKeepsTheWatermarkRefusesBlankTextAndLocksTheSixthSave() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Building the model directly opens the warm logo in the editor without going through the
        // wizard or the template list.
        ImageDataModel model = new ImageDataModel(902, 0, "Warm", "", "Image", base() + "files/graphics/star_badge.png",
                false, 0, base() + "files/logos/logo_warm.zip", "", 0);
        Intent intent = new Intent(app, LogoStoryActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable("model", model);
        intent.putExtras(extras);
        intent.putExtra("ratio", "1:1");
        LogoStoryActivity editor = Robolectric.buildActivity(LogoStoryActivity.class, intent).setup().get();
        idleUntil(() -> !editor.getStickerView().getStickers().isEmpty());
        // unpaid: the watermark is on the canvas
        assertEquals(View.VISIBLE, editor.binding.storyContent.rlWaterMarlClick.getVisibility());

        // blank text is refused by the edit dialog; the logo keeps its text
        StickerItem text = (StickerItem) editor.getStickerView().getStickers().get(0);
        // Captured before editing, so the text can be compared after the blank input is refused.
        String before = text.textView().getText().toString();
        text.onSingleTap();
        text.startTextEditing();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("edit_dialog");
        ((EditText) dialog.getView().findViewById(R.id.et_text)).setText("   ");
        dialog.getView().findViewById(R.id.btnPositive).performClick();
        // The condition is always false, so the wait idles all 120 steps and lets any asynchronous
        // text change land before the check.
        idleUntil(() -> false);
        assertEquals(before, text.textView().getText().toString());
        // The dialog is still open after the refusal, so the negative button closes it before the
        // save.
        dialog.getView().findViewById(R.id.btnNagative).performClick();
        idleUntil(() -> false);

        // five saves made: the sixth asks to unlock saving instead of saving
        app.getSharedPreferences("MySetting", 0).edit().putInt("setSaved5AdsCount", 5).commit();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        editor.exportButton().performClick();
        // The ads dialog is shown in place of the export.
        idleUntil(() -> editor.getSupportFragmentManager().findFragmentByTag("ads_dialog") != null);
        assertNotNull(editor.getSupportFragmentManager().findFragmentByTag("ads_dialog"));
        Intent started;
        // next() hands out intents one at a time. The loop drains every one of them and fails if
        // any opens the result screen.
        while ((started = next(editor)) != null) {
            assertFalse(ViewActivity.class.getName().equals(started.getComponent().getClassName()));
        }
        // A blocked save leaves the counter at 5.
        assertEquals(5, app.getSharedPreferences("MySetting", 0).getInt("setSaved5AdsCount", 0));
    }
}
