/*
 * Drives the editor's QR tool end to end under Robolectric. A blank editor starts QrCodeActivity
 * for a result, and the activity is built from that very intent. Its answer is decoded back to
 * text and then handed to the editor, which must add one sticker. A local API server runs for the
 * whole class, and the host's work manager is started before each test. The helpers only advance
 * the main looper; background work moves on through the short real sleeps between steps.
 */
package com.brirevio.design.digital.businessadsmaker.qrGenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.EditText;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import com.brirevio.design.digital.businessadsmaker.stores.BlankEditor;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import host.Host;
import stubs.server.LocalApiServer;

/** The editor's QR tool: text in, a QR image sticker back in the design. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeActivityTest {
    /**
     * Shared by every test in the class: it is started once before the first test and stopped
     * after the last.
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
     * Each step advances the main looper clock by 250 ms and then sleeps 20 ms of real time, so
     * other threads can post back; idle(12) moves the looper 3 s ahead.
     */
    static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
    }

    /** Reads the code as a scanner would, off a white page (the sticker's empty modules are transparent). */
    private static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // A white border of one eighth of the width is added on every side, giving the reader a
        // quiet zone; a 400 by 400 sticker gives a margin of 50 and a 500 by 500 page.
        int margin = w / 8, pw = w + 2 * margin, ph = h + 2 * margin;
        int[] pixels = new int[pw * ph];
        java.util.Arrays.fill(pixels, android.graphics.Color.WHITE);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = bitmap.getPixel(x, y);
                // Pixels with alpha below 128 count as white page and the rest keep their colour,
                // so transparent modules read as light and opaque ones as dark.
                pixels[(y + margin) * pw + x + margin] = android.graphics.Color.alpha(c) < 128 ? android.graphics.Color.WHITE : c;
            }
        }
        java.util.Map<com.google.zxing.DecodeHintType, Object> hints = new java.util.EnumMap<>(com.google.zxing.DecodeHintType.class);
        // TRY_HARDER makes the reader search harder; decode throws when no code is found, which
        // fails the test.
        hints.put(com.google.zxing.DecodeHintType.TRY_HARDER, Boolean.TRUE);
        com.google.zxing.RGBLuminanceSource source = new com.google.zxing.RGBLuminanceSource(pw, ph, pixels);
        return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                new com.google.zxing.common.HybridBinarizer(source)), hints).getText();
    }

    @Test
    public void aQrCodeFromTextIsAddedToTheDesign() throws Exception {
        StoriesActivity stories = BlankEditor.open();
        int before = stories.getStickerView().getStickers().size();
        BlankEditor.mainOptions(stories).mBinding.btnQrCode.performClick();
        ShadowActivity.IntentForResult open = shadowOf(stories).getNextStartedActivityForResult();
        assertEquals(QrCodeActivity.class.getName(), open.intent.getComponent().getClassName());
        // This intent and request code are later fed back through receiveResult, so the editor
        // gets its answer as if the QR screen had returned it.
        assertEquals(5001, open.requestCode);
        QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class, open.intent).setup().get();

        // blank text: a hint, nothing returned
        qr.findViewById(R.id.mTVCreateQr).performClick();
        idle(1);
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
        // The screen must stay open after the blank attempt, so no result reaches the editor.
        assertFalse(qr.isFinishing());

        ((EditText) qr.findViewById(R.id.mETQr)).setText("https://shop.example/sale");
        qr.findViewById(R.id.mTVCreateQr).performClick();
        idle(2);

        assertTrue(qr.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(qr).getResultCode());
        Intent result = shadowOf(qr).getResultIntent();
        File png = new File(result.getStringExtra("path"));
        Bitmap code = BitmapFactory.decodeFile(png.getPath());
        assertNotNull(code);
        assertEquals("https://shop.example/sale", decode(code));
        // The default passed is true, so this holds only when the extra is present and false.
        assertFalse(result.getBooleanExtra("isReplace", true));

        shadowOf(stories).receiveResult(open.intent, Activity.RESULT_OK, result);
        // Twelve steps give the editor 3 s of looper time to load the PNG and add it as a new
        // sticker.
        idle(12);
        assertEquals(before + 1, stories.getStickerView().getStickers().size());
    }
}
