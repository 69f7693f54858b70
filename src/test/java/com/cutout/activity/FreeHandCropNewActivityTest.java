/*
 * Exercises the free-hand background cut editor under Robolectric with native graphics, on
 * solid-colour PNGs written to the cache dir. One case arrives from home's BG cut entry through
 * the picker. It checks erase and restore strokes, undo and redo, and that the saved PNG keeps the
 * transparency, the source width and a gallery entry. The other cases open the editor directly by
 * intent. They check the zoom bar, saving back to the caller with RESULT_OK, and that declining or
 * backing out of the save confirmation leaves save enabled. stroke and alphaAt drive and sample
 * the canvas by fractions of its size.
 */
package com.cutout.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity;
import com.brirevio.design.digital.businessadsmaker.ui.ViewActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.drawing.ProgressDialogs;
import config.AppConfig;
import host.Host;
import stubs.server.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FreeHandCropNewActivityTest {
    /**
     * Started before the first case and stopped after the last.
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
     * Each step advances the main looper 250 ms and sleeps 10 ms of real time for other threads,
     * so idle(2) covers 500 ms of looper time.
     */
    static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(10);
        }
    }

    /**
     * Checks first and returns true as soon as the condition holds. It gives up after 400 steps of
     * 100 ms looper time and 20 ms sleep (40 s and about 8 s) and returns the last check, so
     * callers wrap it in assertTrue.
     */
    static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            if (done.getAsBoolean()) return true;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /** A finger stroke on the canvas along y = fy (view fractions fx0 .. fx1). */
    static void stroke(View view, float fx0, float fx1, float fy) {
        // Coordinates are view pixels: the fractions are scaled by the view's current size, so the
        // view must already be laid out.
        float y = view.getHeight() * fy;
        long t = SystemClock.uptimeMillis();
        // A DOWN, ten MOVEs at 10 ms steps and an UP at 120 ms, all dispatched straight to the
        // view. With width 1000 and fractions 0.1 to 0.9, the moves land at x = 180, 260, and so
        // on up to 900.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() * fx0, y, 0));
        for (int i = 1; i <= 10; i++) {
            float x = view.getWidth() * (fx0 + (fx1 - fx0) * i / 10f);
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, view.getWidth() * fx1, y, 0));
    }

    /**
     * Samples the alpha at a fractional position, truncated to whole pixels. On a 1200 x 1000
     * bitmap, (0.3, 0.5) reads pixel (360, 500).
     */
    static int alphaAt(Bitmap bitmap, float fx, float fy) {
        return Color.alpha(bitmap.getPixel((int) (bitmap.getWidth() * fx), (int) (bitmap.getHeight() * fy)));
    }

    @Test
    public void bgCutEraseRestoreUndoRedoAndSaveATransparentPng() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "picked.png");
        // A fully opaque red picture, so every untouched pixel reads alpha 255.
        Bitmap red = Bitmap.createBitmap(1200, 1000, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(8);
        // home BG cut -> picker (its job has its own test) answers with the picked photo
        main.findViewById(R.id.llBgCut).performClick();
        idle(2);
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        // Answers the recorded picker start with result code 103 and the photo's path in
        // EXTRA_SELECTED_URI. The editor's start is then recorded on home.
        shadowOf(main).receiveResult(picker.intent, 103,
                new Intent().putExtra("EXTRA_SELECTED_URI", photo.getAbsolutePath()));
        idle(1);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(FreeHandCropNewActivity.class.getName(), started.getComponent().getClassName());
        // Empties home's queue of started activities once the editor's intent has been taken.
        shadowOf(main).clearNextStartedActivities();

        FreeHandCropNewActivity editor = Robolectric.buildActivity(FreeHandCropNewActivity.class, started).setup().get();
        // The canvas must be attached and laid out, since stroke scales by its width, and save
        // must be enabled before any stroke.
        assertTrue(idleUntil(() -> editor.drawView != null && editor.drawView.getParent() != null
                && editor.drawView.getWidth() > 0 && editor.getSaveButton().isEnabled()));
        ProgressDialogs canvas = editor.drawView;
        // Progress 60 sets the brush size before any stroke is drawn.
        editor.binding.brushSizeSeekBar.setProgress(60);
        assertEquals(255, alphaAt(canvas.getResultBitmap(), 0.5f, 0.5f));

        // erase across the middle
        editor.binding.cutButton.performClick();
        // The erase stroke spans 0.1 to 0.9 across the middle, so 0.3 and 0.7 lie on it while the
        // point at 0.1 of the height does not.
        stroke(canvas, 0.1f, 0.9f, 0.5f);
        Bitmap erased = canvas.getResultBitmap();
        assertEquals(0, alphaAt(erased, 0.3f, 0.5f));
        assertEquals(0, alphaAt(erased, 0.7f, 0.5f));
        assertEquals(255, alphaAt(erased, 0.5f, 0.1f));

        // restore the left part: the original picture comes back there
        editor.binding.restoreButton.performClick();
        // The restore stroke covers only 0.1 to 0.4, so 0.3 comes back opaque red while 0.7 stays
        // cleared.
        stroke(canvas, 0.1f, 0.4f, 0.5f);
        Bitmap restored = canvas.getResultBitmap();
        assertEquals(255, alphaAt(restored, 0.3f, 0.5f));
        assertEquals(Color.RED, restored.getPixel((int) (restored.getWidth() * 0.3f), restored.getHeight() / 2));
        assertEquals(0, alphaAt(restored, 0.7f, 0.5f));

        // undo takes the restore stroke back, redo brings it again
        // (each replays the strokes on a background task, so wait for it)
        editor.binding.undoButton.performClick();
        // idleUntil is used instead of a fixed idle, since the replay finishes on its own
        // schedule.
        assertTrue(idleUntil(() -> alphaAt(canvas.getResultBitmap(), 0.3f, 0.5f) == 0));
        editor.binding.redoButton.performClick();
        assertTrue(idleUntil(() -> alphaAt(canvas.getResultBitmap(), 0.3f, 0.5f) == 255));

        // save: confirm, then "Save Cut-Out"
        editor.getSaveButton().performClick();
        idle(1);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(2);
        assertNotNull(editor.saveDialog);
        editor.saveDialog.requireView().findViewById(R.id.btnPositive).performClick();
        assertTrue(idleUntil(() -> shadowOf(editor).peekNextStartedActivity() != null));

        Intent result = shadowOf(editor).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), result.getComponent().getClassName());
        // AppConfig.imagePath holds the path of the file just saved.
        File saved = new File(AppConfig.imagePath);
        assertTrue(saved.getName().endsWith(".png"));
        Bitmap png = BitmapFactory.decodeFile(saved.getAbsolutePath());
        // 1200 wide like the source photo, so the cut is saved at the photo's own width.
        assertEquals(1200, png.getWidth());
        assertEquals(0, alphaAt(png, 0.7f, 0.5f));
        assertEquals(255, alphaAt(png, 0.3f, 0.5f));
        assertEquals(255, alphaAt(png, 0.5f, 0.1f));
        // and it is in the device's gallery
        try (Cursor rows = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
            assertTrue(rows.moveToFirst());
            assertEquals(saved.getName(), rows.getString(0));
            assertEquals("image/png", rows.getString(1));
        }
    }

    @Test
    public void theZoomBarStaysWhereItIsDragged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "photo.png");
        Bitmap green = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Started directly with the photo path, without home or the picker.
        Intent intent = new Intent(app, FreeHandCropNewActivity.class)
                .putExtra("EXTRA_SELECTED_URI", photo.getAbsolutePath());
        FreeHandCropNewActivity editor = Robolectric.buildActivity(FreeHandCropNewActivity.class, intent).setup().get();
        assertTrue(idleUntil(() -> editor.drawView != null && editor.getSaveButton().isEnabled()));

        // each position zooms the picture, and the zoom's report leaves the bar where it was put
        android.widget.SeekBar zoom = editor.binding.zoomSeekBar;
        // The values include 0, 1 and 150. After each one and a looper step, the bar must still
        // read what was set.
        for (int progress : new int[] {50, 150, 10, 1, 0}) {
            zoom.setProgress(progress);
            idle(1);
            assertEquals(progress, zoom.getProgress());
        }
    }

    @Test
    public void outsideToolModeSavingAnswersTheCallerAndNoKeepsEditing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "photo.png");
        Bitmap green = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, FreeHandCropNewActivity.class)
                .putExtra("EXTRA_SELECTED_URI", photo.getAbsolutePath());
        FreeHandCropNewActivity editor = Robolectric.buildActivity(FreeHandCropNewActivity.class, intent).setup().get();
        assertTrue(idleUntil(() -> editor.drawView != null && editor.getSaveButton().isEnabled()));

        // "No" in the confirmation keeps the editor open, with save usable again
        editor.getSaveButton().performClick();
        idle(1);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Save is off while the confirmation is open.
        assertTrue(!editor.getSaveButton().isEnabled());
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(1);
        // Answering No turns save back on and leaves the editor open.
        assertTrue(editor.getSaveButton().isEnabled());
        assertTrue(!editor.isFinishing());

        editor.getSaveButton().performClick();
        idle(1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(2);
        editor.saveDialog.requireView().findViewById(R.id.btnPositive).performClick();
        // Opened directly rather than from home, a finished save returns RESULT_OK to the caller
        // and finishes, instead of starting the result screen.
        assertTrue(idleUntil(editor::isFinishing));
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals(null, shadowOf(editor).getNextStartedActivity());
        // The PNG is written all the same.
        assertTrue(new File(AppConfig.imagePath).isFile());
    }

    @Test
    public void backingOutOfTheSaveConfirmationKeepsSaveUsable() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "photo.png");
        Bitmap green = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, FreeHandCropNewActivity.class)
                .putExtra("EXTRA_SELECTED_URI", photo.getAbsolutePath());
        FreeHandCropNewActivity editor = Robolectric.buildActivity(FreeHandCropNewActivity.class, intent).setup().get();
        assertTrue(idleUntil(() -> editor.drawView != null && editor.getSaveButton().isEnabled()));

        editor.getSaveButton().performClick();
        idle(1);
        // back closes the confirmation without an answer
        ShadowDialog.getLatestDialog().onBackPressed();
        idle(1);
        assertTrue(editor.getSaveButton().isEnabled());
    }
}
