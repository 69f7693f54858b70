/*
 * Opens the QR maker from the home screen's tool row and drives its form tabs, generate screen,
 * style tools, save and back-out flows under Robolectric. openQrFromHome builds the QR activity
 * from the Intent the home tap records; fillAndDone fills a form and taps done; generated and
 * rendered wait for the rendered code; saveAndDecode saves it and reads the written PNG back with
 * zxing. The styling tests also read the activity's QrViewModel render options to see what each
 * tool set. Virtual time is always advanced through idle, and taps within a second of the previous
 * one are not counted, so the waits come before the done buttons.
 */
package com.example.qrcodeui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity;
import com.brirevio.design.digital.businessadsmaker.ui.ViewActivity;
import com.example.qrcodeui.ui.activities.MainQrActivity;
import com.example.qrcodeui.ui.fragments.GenerateFragment;
import com.example.qrcodeui.ui.fragments.HomeFragment;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.EnumMap;
import java.util.Map;

import config.AppConfig;
import host.Host;
import stubs.server.LocalApiServer;

/** The QR code maker, from the home's tool row: forms, generate, style, save, exit. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeJobsTest {
    /**
     * Started once for the class and shared by all its tests.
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
     * Advances the main looper in 100 ms steps and rounds up, so idle(150) runs two steps (200 ms)
     * and idle(1100) runs eleven.
     */
    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    /** The home's tool row: MainActivity, its QR control, the screen it starts. */
    private static MainQrActivity openQrFromHome() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1500); // the control drops taps within a second of the clock's start
        main.findViewById(R.id.llQrGen).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainQrActivity.class.getName(), next.getComponent().getClassName());
        MainQrActivity qr = Robolectric.buildActivity(MainQrActivity.class, next).setup().get();
        idle(300);
        return qr;
    }

    private static Fragment screen(MainQrActivity qr) {
        // The Generate and Home screens are the primary fragments of the nav host in
        // navHostFragmentContainer.
        FragmentManager fm = qr.getSupportFragmentManager().findFragmentById(R.id.navHostFragmentContainer).getChildFragmentManager();
        return fm.getPrimaryNavigationFragment();
    }

    /** Opens a form from the bottom bar, fills its fields (id, text pairs) and taps done. */
    private static void fillAndDone(MainQrActivity qr, int tab, Object... fields) throws Exception {
        qr.findViewById(tab).performClick();
        idle(300);
        View form = ((HomeFragment) screen(qr)).getView();
        // fields alternates a view id and its text; an odd count runs past the end of the array
        // and throws.
        for (int i = 0; i < fields.length; i += 2) {
            ((EditText) form.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
        }
        idle(1100); // the done buttons drop a tap within a second of the last one
        // The done button is looked up inside homeFragmentContainer, so the tap goes to the
        // current form's button.
        View done = form.findViewById(R.id.homeFragmentContainer).findViewById(R.id.btnActionDone);
        done.performClick();
        idle(300);
    }

    private static Bitmap rendered(GenerateFragment gen) throws Exception {
        // Polls for up to 100 steps of 100 ms (10 s of virtual time) until the generate screen has
        // a render result, and fails if none arrives.
        for (int i = 0; i < 100 && gen.getQrCodeResult() == null; i++) idle(100);
        assertNotNull(gen.getQrCodeResult());
        return gen.getQrCodeResult().getBitmap();
    }

    /** Reads the code as a scanner would, off a white page (a quiet zone round the image). */
    private static String decode(Bitmap bitmap) throws Exception {
        // A white border of one eighth of the width on every side, so 400 px gives a 50 px margin
        // and a 500 px page, gives the reader a quiet zone even when the image is cropped tight.
        int margin = bitmap.getWidth() / 8;
        Bitmap page = Bitmap.createBitmap(bitmap.getWidth() + 2 * margin, bitmap.getHeight() + 2 * margin, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        new android.graphics.Canvas(page).drawBitmap(bitmap, margin, margin, null);
        int w = page.getWidth(), h = page.getHeight();
        int[] pixels = new int[w * h];
        page.getPixels(pixels, 0, w, 0, 0, w, h);
        // TRY_HARDER makes the reader spend more effort looking for the code, which helps with
        // coloured and logo versions.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        RGBLuminanceSource source = new RGBLuminanceSource(w, h, pixels);
        // HybridBinarizer thresholds by local blocks; when the first read throws any
        // ReaderException, a second read uses one global threshold over the same pixels.
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (com.google.zxing.ReaderException flatColours) {
            // large flat mid-tone modules (gradients): one threshold for the whole page
            return new QRCodeReader().decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), hints).getText();
        }
    }

    /**
     * A dialog may be shown from the fragment or from its activity, so the child manager is
     * searched first and the activity's manager second; a missing dialog fails with the tag as the
     * message.
     */
    private static View dialogButton(Fragment owner, String tag, int id) {
        DialogFragment dialog = (DialogFragment) owner.getChildFragmentManager().findFragmentByTag(tag);
        if (dialog == null) dialog = (DialogFragment) owner.requireActivity().getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        return dialog.getView().findViewById(id);
    }

    /** Generate screen: Save, confirm; returns the PNG written to the media store, decoded. */
    private static String saveAndDecode(MainQrActivity qr, GenerateFragment gen) throws Exception {
        rendered(gen);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // the host's media store (Robolectric numbers the inserted rows): catch the next row's stream
        Uri probe = qr.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        // The probe insert reveals the current row id, and the stream is registered for the id
        // after it, the row the save is expected to insert next; this keeps working when the test
        // saves several times.
        shadowOf(qr.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentUris.parseId(probe) + 1), png);
        gen.getView().findViewById(R.id.btnActionDone).performClick();
        idle(200);
        // Tapping done on the generate screen only opens the save dialog; its positive button
        // writes the image.
        dialogButton(gen, "save_dialog", R.id.btnPositive).performClick();
        idle(200);
        Intent result = shadowOf(qr).getNextStartedActivity();
        assertNotNull(result);
        assertEquals(ViewActivity.class.getName(), result.getComponent().getClassName());
        // The save reports its result through static AppConfig fields that the result screen
        // reads: the saved flag, a .png path and a square aspect ratio.
        assertTrue(AppConfig.isSaved);
        assertTrue(AppConfig.imagePath.endsWith(".png"));
        assertEquals("1:1", AppConfig.aspectRatio);
        Bitmap saved = BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
        assertNotNull("a PNG was written", saved);
        return decode(saved);
    }

    private static GenerateFragment generated(MainQrActivity qr) {
        Fragment f = screen(qr);
        // The message shows the actual fragment when the generate screen is not the one on
        // display.
        assertTrue(String.valueOf(f), f instanceof GenerateFragment);
        return (GenerateFragment) f;
    }

    @Test
    public void textFormMakesACodeThatSavesAndDecodesToTheText() throws Exception {
        MainQrActivity qr = openQrFromHome();
        fillAndDone(qr, R.id.btnAddText, R.id.editTextText, "Hello QR");
        assertEquals("Hello QR", saveAndDecode(qr, generated(qr)));
    }

    @Test
    public void websiteFormMakesACodeOfTheAddressItsShortcutsBuild() throws Exception {
        MainQrActivity qr = openQrFromHome();
        qr.findViewById(R.id.btnAddWebsite).performClick();
        idle(300);
        View form = ((HomeFragment) screen(qr)).getView();
        EditText address = form.findViewById(R.id.editTextText);
        // the form shows on the host's screen: the field has a size and takes the focus, Done is on screen
        assertTrue(address.getGlobalVisibleRect(new Rect()) && address.requestFocus());
        assertTrue(form.findViewById(R.id.homeFragmentContainer).findViewById(R.id.btnActionDone).getGlobalVisibleRect(new Rect()));
        // the bar marks the chosen kind
        assertEquals(qr.getColor(R.color.selected_red), ((TextView) form.findViewById(R.id.tvAddWebsite)).getCurrentTextColor());
        form.findViewById(R.id.textViewHttp).performClick();
        // The http shortcut fills the field with the prefix alone; the field is then cleared
        // before the https, www and .com shortcuts build the full address.
        assertEquals("http://", address.getText().toString());
        address.setText("");
        form.findViewById(R.id.textViewHttps).performClick();
        form.findViewById(R.id.textViewWww).performClick();
        address.append("pitapalace");
        form.findViewById(R.id.textViewCom).performClick();
        assertEquals("https://www.pitapalace.com", address.getText().toString());
        idle(1100);
        form.findViewById(R.id.homeFragmentContainer).findViewById(R.id.btnActionDone).performClick();
        idle(300);
        assertEquals("https://www.pitapalace.com", saveAndDecode(qr, generated(qr)));
    }

    @Test
    public void aSecondAndThirdCodeInOneVisitRenderAndSave() throws Exception {
        MainQrActivity qr = openQrFromHome();
        // Three codes in one visit: each loop saves and decodes, then returns to the forms, and
        // each save gets a new probe row.
        for (String text : new String[] {"first", "second", "third"}) {
            fillAndDone(qr, R.id.btnAddText, R.id.editTextText, text);
            GenerateFragment gen = generated(qr);
            assertEquals(text, saveAndDecode(qr, gen));
            gen.getView().findViewById(R.id.btnActionBack).performClick(); // back to the forms
            idle(300);
        }
    }

    @Test
    public void emailFormMakesAMailtoCode() throws Exception {
        MainQrActivity qr = openQrFromHome();
        fillAndDone(qr, R.id.btnAddEmail, R.id.editTextEmail, "shop@example.org", R.id.editTextMessage, "Hi");
        assertEquals("mailto:shop@example.org?body=Hi", saveAndDecode(qr, generated(qr)));
    }

    @Test
    public void messengerFormMakesAnSmsCode() throws Exception {
        MainQrActivity qr = openQrFromHome();
        fillAndDone(qr, R.id.btnAddMessenger, R.id.editTextRecipient, "+15550100", R.id.editTextMessage, "Open?");
        assertEquals("SMSTO:+15550100:Open?", saveAndDecode(qr, generated(qr)));
    }

    @Test
    public void contactFormMakesAVCard() throws Exception {
        MainQrActivity qr = openQrFromHome();
        fillAndDone(qr, R.id.btnAddContact, R.id.editTextName, "Ann Lee", R.id.editTextPhoneNumber, "5550100",
                R.id.editTextCompany, "Lee, Co");
        // The vCard escapes the comma in the company name as a backslash followed by a comma.
        assertEquals("BEGIN:VCARD\nVERSION:3.0\nFN:Ann Lee\nN:Ann Lee;;;;\nTEL:5550100\nORG:Lee\\, Co\nEND:VCARD",
                saveAndDecode(qr, generated(qr)));
    }

    @Test
    public void emptyRequiredFieldsAreRefusedAndTheFormStays() throws Exception {
        MainQrActivity qr = openQrFromHome();
        // A text made only of spaces is refused just like an empty one.
        fillAndDone(qr, R.id.btnAddText, R.id.editTextText, "  ");
        assertEquals("Please enter the text", ShadowToast.getTextOfLatestToast());
        fillAndDone(qr, R.id.btnAddWebsite, R.id.editTextText, "");
        assertEquals("Please enter the Website", ShadowToast.getTextOfLatestToast());
        fillAndDone(qr, R.id.btnAddEmail, R.id.editTextEmail, "");
        assertEquals("Please enter the Email", ShadowToast.getTextOfLatestToast());
        fillAndDone(qr, R.id.btnAddMessenger, R.id.editTextRecipient, "");
        assertEquals("Please enter the recipient", ShadowToast.getTextOfLatestToast());
        fillAndDone(qr, R.id.btnAddContact, R.id.editTextName, "", R.id.editTextPhoneNumber, "");
        assertEquals("Please Enter Name and Phone No.", ShadowToast.getTextOfLatestToast());
        fillAndDone(qr, R.id.btnAddContact, R.id.editTextName, "Ann", R.id.editTextPhoneNumber, "");
        assertEquals("Please enter Phone No.", ShadowToast.getTextOfLatestToast());
        // A missing phone number also sets an error on the field, and the form stays the current
        // screen.
        EditText phone = ((HomeFragment) screen(qr)).getView().findViewById(R.id.editTextPhoneNumber);
        assertEquals("Phone No. required", String.valueOf(phone.getError()));
        assertTrue(screen(qr) instanceof HomeFragment);
    }

    private static void tapItem(Fragment tool, int recycler, int position) throws Exception {
        RecyclerView list = tool.getView().findViewById(recycler);
        // Scrolls and waits for up to 30 rounds until the adapter exists and the target position
        // has a bound view holder; if it never does, the click below throws.
        for (int i = 0; i < 30 && (list.getAdapter() == null || list.findViewHolderForAdapterPosition(position) == null); i++) {
            list.scrollToPosition(position);
            idle(100);
        }
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(300);
    }

    private static Fragment tool(GenerateFragment gen) {
        // Tools open in a nested nav host inside the generate screen, whose primary fragment is
        // the tool now open.
        return gen.getChildFragmentManager().findFragmentById(R.id.toolsNavHostController).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static int pixelsOf(Bitmap bitmap, int color) {
        int n = 0;
        // Samples every fourth pixel in each direction, one pixel in 16, and counts exact colour
        // matches, so the result is a relative measure.
        for (int y = 0; y < bitmap.getHeight(); y += 4)
            for (int x = 0; x < bitmap.getWidth(); x += 4)
                if (bitmap.getPixel(x, y) == color) n++;
        return n;
    }

    private static int distinctColours(Bitmap bitmap) {
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        // Counts distinct exact colours on the same one-in-16 grid; a gradient gives many more of
        // them than a flat pair of colours.
        for (int y = 0; y < bitmap.getHeight(); y += 4)
            for (int x = 0; x < bitmap.getWidth(); x += 4) colours.add(bitmap.getPixel(x, y));
        return colours.size();
    }

    /** Generate screen's tool bar: open a tool, tap one of its items, close it. */
    private static Bitmap style(GenerateFragment gen, int toolButton, int list, int item) throws Exception {
        // The previous result is kept so a new render can be spotted by reference: the tool counts
        // as applied only when a different result object appears.
        Object before = gen.getQrCodeResult();
        gen.getView().findViewById(toolButton).performClick();
        idle(300);
        Fragment tool = tool(gen);
        // several items side by side on the screen, the second one's colour view with a size
        RecyclerView items = tool.getView().findViewById(list);
        // Requires at least three items laid out and the second item's colour view measured, which
        // shows the tool list has real space on screen.
        View colour = items.getChildAt(1) == null ? null : items.getChildAt(1).findViewById(R.id.colorHoldingImageView);
        assertTrue(items.getChildCount() + " items", items.getChildCount() >= 3 && colour.getWidth() > 0 && colour.getHeight() > 0);
        tapItem(tool, list, item);
        // Waits up to 50 steps of 100 ms for the generate screen to hold a new result after the
        // tap.
        for (int i = 0; i < 50 && gen.getQrCodeResult() == before; i++) idle(100);
        assertNotEquals("rendered again", before, gen.getQrCodeResult());
        tool.getView().findViewById(R.id.closeButton).performClick();
        idle(300);
        return gen.getQrCodeResult().getBitmap();
    }

    @Test
    public void stylingRendersTheCodeAgainAndItStillDecodes() throws Exception {
        MainQrActivity qr = openQrFromHome();
        fillAndDone(qr, R.id.btnAddText, R.id.editTextText, "styled");
        GenerateFragment gen = generated(qr);
        Bitmap plain = rendered(gen);
        assertTrue(pixelsOf(plain, Color.BLACK) > 0);
        QrViewModelAccess options = new QrViewModelAccess(qr);

        // colour pair 2 of the list: dark #314E52 on #E7E6E1
        Bitmap coloured = style(gen, R.id.btnColorInQR, R.id.qrColorRecyclerView, 2);
        // Colour pair 2 sets the dark colour in the render options, and none of the default black
        // remains in the image.
        assertEquals(Color.parseColor("#314E52"), options.get().color.dark());
        assertTrue(pixelsOf(coloured, Color.parseColor("#314E52")) > 0);
        assertTrue(pixelsOf(coloured, Color.parseColor("#E7E6E1")) > 0);
        assertEquals(0, pixelsOf(coloured, Color.BLACK));
        assertEquals("styled", decode(coloured));

        // gradient 1: #A56DFC -> #6547F1 over the dark modules
        Bitmap gradient = style(gen, R.id.btnGradientInQR, R.id.gradientColorRecyclerView, 1);
        assertTrue(options.get().gradientEnabled);
        assertEquals(Integer.valueOf(Color.parseColor("#A56DFC")), options.get().gradient.startColor);
        // The gradient must add more than ten extra distinct colours over the flat coloured
        // version.
        assertTrue(distinctColours(gradient) > distinctColours(coloured) + 10);
        assertEquals("styled", decode(gradient));

        // logo from the picker: the picker is started, answers with a file, the logo is drawn in the middle
        gen.getView().findViewById(R.id.btnLogoInQR).performClick();
        idle(300);
        Fragment logoTool = tool(gen);
        Object before = gen.getQrCodeResult();
        // Logo item 1 opens the picker; the result sent back with request code 103 carries the
        // logo file's absolute path.
        tapItem(logoTool, R.id.logoSelectionRecyclerView, 1);
        Intent picker = shadowOf(qr).getNextStartedActivity();
        assertNotNull(picker);
        File logoFile = new File(qr.getCacheDir(), "logo.png");
        Bitmap red = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(logoFile)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(qr).receiveResult(picker, 103, new Intent().putExtra("EXTRA_SELECTED_URI", logoFile.getAbsolutePath()));
        for (int i = 0; i < 50 && gen.getQrCodeResult() == before; i++) idle(100);
        Bitmap withLogo = gen.getQrCodeResult().getBitmap();
        assertNotNull(options.get().logo);
        // The centre pixel shows the solid logo, and the code must still decode with it covering
        // the middle.
        assertEquals(Color.RED, withLogo.getPixel(withLogo.getWidth() / 2, withLogo.getHeight() / 2));
        assertEquals("styled", decode(withLogo));
    }

    /** The screen's shared view model (activity scope), read to see the options the tools set. */
    private static final class QrViewModelAccess {
        private final app.qrcode.viewmodel.QrViewModel model;

        QrViewModelAccess(MainQrActivity qr) {
            // A provider on the activity returns the activity-scoped instance, the same one the
            // tool fragments write their options to.
            model = new androidx.lifecycle.ViewModelProvider(qr).get(app.qrcode.viewmodel.QrViewModel.class);
        }

        com.github.sumimakito.awesomeqr.option.RenderOption get() {
            // Returns the current render options, or null if none have been set.
            return model.renderOptions.getValue();
        }
    }

    @Test
    public void backFromTheFormsAsksBeforeDiscardingAndContinueCloses() throws Exception {
        MainQrActivity qr = openQrFromHome();
        // from the generate screen, back returns to the forms without a prompt
        fillAndDone(qr, R.id.btnAddText, R.id.editTextText, "bye");
        generated(qr);
        // From the generate screen, back returns to the forms and no discard dialog appears.
        qr.onBackPressed();
        idle(300);
        assertTrue(screen(qr) instanceof HomeFragment);
        assertNull(qr.getSupportFragmentManager().findFragmentByTag("discard_dialog"));
        // on the forms, back asks; the second button keeps the screen
        qr.onBackPressed();
        idle(300);
        Fragment home = screen(qr);
        dialogButton(home, "discard_dialog", R.id.btnNagative).performClick();
        // A long wait, so any delayed close would already have run before the activity is checked.
        idle(2500);
        assertFalse(qr.isFinishing());
        // the first one closes it (unpaid: after 200 ms, with the ActivityOpen flag cleared)
        qr.onBackPressed();
        idle(300);
        dialogButton(home, "discard_dialog", R.id.btnPositive).performClick();
        idle(300);
        assertTrue(qr.isFinishing());
        // The preference defaults to true here, so the assert passes only if the close wrote false
        // to ActivityOpen.
        assertFalse(qr.getSharedPreferences("MySetting", 0).getBoolean("ActivityOpen", true));
    }
}
