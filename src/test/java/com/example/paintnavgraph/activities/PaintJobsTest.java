/*
 * Drives the paint tool under Robolectric with native graphics, so views really draw into bitmaps
 * and the tests can compare pixel colours. Every test opens the home screen with media permissions
 * granted, taps the paint tool, builds the paint activity from the recorded Intent and renders a
 * first frame. The toolbar buttons switch panels, which are fragments in the activity's navigation
 * host and are read back through panel(). Strokes are fed in as synthetic touch events. Results
 * are checked in the view's PaintModel, in the static HistoryStack, in started Intents and in
 * rendered pixels compared with a background sample.
 */
package com.example.paintnavgraph.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity;
import com.brirevio.design.digital.businessadsmaker.ui.ViewActivity;
import com.example.paint_library.view.PaintView;
import com.example.paintnavgraph.fragments.BrushFragment;
import com.example.paintnavgraph.fragments.ColorFragment;
import com.example.paintnavgraph.fragments.EraserToolFragment;
import com.example.paintnavgraph.fragments.FontSelectionFragment;
import com.example.paintnavgraph.fragments.TextBrushFragment;
import com.brirevio.design.digital.businessadsmaker.ui.SubscriptionActivity;
import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity;
import androidx.recyclerview.widget.RecyclerView;
import brush.Brush;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import app.datamodel.BrushMode;
import app.datamodel.PaintModel;
import app.history.HistoryStack;
import config.AppConfig;
import host.Host;
import stubs.server.LocalApiServer;

/** The paint tool: opened from the home's tool row, then drawn on through its own panels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintJobsTest {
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
     * Each step advances the looper 250 ms and sleeps 10 ms, so steps counts steps, not
     * milliseconds: idle(8) covers 2 s of looper time.
     */
    static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(10);
        }
    }

    /** Home -> tool row "Paint" -> the screen its Intent names. */
    static PaintMainActivity openPaint() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Media read permissions are granted up front; one save test later denies the image
        // permission to reach the request path.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(8);
        // performClick returns true only when a click listener is set, so this also checks that
        // the tool is wired.
        assertTrue(main.findViewById(R.id.llPaint).performClick());
        idle(2);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PaintMainActivity.class.getName(), next.getComponent().getClassName());
        PaintMainActivity paint = Robolectric.buildActivity(PaintMainActivity.class, next).setup().get();
        idle(6);
        // the canvas takes the screen above the tools, on the host's default screen
        assertTrue(paintView(paint).getGlobalVisibleRect(new Rect()) && paintView(paint).getHeight() > 200);
        render(paintView(paint)); // the first frame (the screen shows a cleared canvas)
        return paint;
    }

    static PaintView paintView(PaintMainActivity a) {
        return a.findViewById(R.id.mainPaintSection);
    }

    static Fragment panel(PaintMainActivity a) {
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.navFragment);
        // The fragment the navigation host currently shows, which changes with each toolbar click.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void click(PaintMainActivity a, int id) throws InterruptedException {
        View v = a.findViewById(id);
        assertNotNull(v);
        assertTrue(v.performClick());
        // Three idle steps, 750 ms of looper time, let the panel navigation settle before panel()
        // is read.
        idle(3);
    }

    /** A finger stroke across the view at height y, from x0 to x1. */
    static void stroke(View v, float x0, float y, float x1) throws InterruptedException {
        // All events share one down time, and the event times make the stroke last 10 ms.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        // x moves in 10 px steps: from 20 to 60 gives moves at 20, 30, 40, 50 and 60, then the up
        // at x1.
        for (float x = x0; x <= x1; x += 10) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x1, y, 0));
        idle(1);
    }

    /**
     * Draws the view at its current size into a new bitmap, so the result shows the paint model at
     * that moment. A width or height of 0 makes createBitmap throw.
     */
    static Bitmap render(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    /**
     * Blends each channel over an opaque background and drops alpha. For example, red 0x2F over
     * white at 0.5 gives round(47 * 0.5 + 255 * 0.5) = 151. The result has alpha 0, which does not
     * matter because assertColorNear compares only red, green and blue.
     */
    static int blend(int c, int bg, float alpha) {
        return Math.round(Color.red(c) * alpha + Color.red(bg) * (1 - alpha)) << 16
                | Math.round(Color.green(c) * alpha + Color.green(bg) * (1 - alpha)) << 8
                | Math.round(Color.blue(c) * alpha + Color.blue(bg) * (1 - alpha));
    }

    /**
     * Each channel may be off by up to 6 to absorb rounding and antialiasing in the native
     * renderer.
     */
    static void assertColorNear(int expected, int actual) {
        String msg = Integer.toHexString(expected) + " vs " + Integer.toHexString(actual);
        assertTrue(msg, Math.abs(Color.red(expected) - Color.red(actual)) <= 6);
        assertTrue(msg, Math.abs(Color.green(expected) - Color.green(actual)) <= 6);
        assertTrue(msg, Math.abs(Color.blue(expected) - Color.blue(actual)) <= 6);
    }

    @Test
    public void brushPanelSetsSizeOpacityAndColourOfTheStroke() throws Exception {
        PaintMainActivity a = openPaint();
        PaintView view = paintView(a);
        assertTrue(view.getWidth() > 200 && view.getHeight() > 150);
        click(a, R.id.btnBrush);
        BrushFragment brush = (BrushFragment) panel(a);
        // a swatch, then the two sliders, released as a finger would
        ((BrushFragment.ColorAdapter.ColorViewHolder) brush.getBinding().colorList
                .findViewHolderForAdapterPosition(2)).getBinding().colorView.performClick();
        SeekBar size = brush.getBinding().sizeSeekBar;
        size.setProgress(30);
        // The fragment takes a slider value when tracking stops, so the test calls
        // onStopTrackingTouch after setProgress, as a released finger would.
        brush.onStopTrackingTouch(size);
        SeekBar opacity = brush.getBinding().opacitySeekBar;
        opacity.setProgress(50);
        brush.onStopTrackingTouch(opacity);
        idle(2);
        PaintModel model = view.getPaintModel();
        assertEquals(BrushMode.BRUSH, model.currentMode);
        assertEquals(Color.parseColor("#2FC95B"), model.currentBrushColor);
        // Slider progress becomes a fraction: 30 gives 0.3 and 50 gives 0.5.
        assertEquals(0.3f, model.currentBrushSize, 0.001f);
        assertEquals(0.5f, model.currentBrushOpacity, 0.001f);

        int y = view.getHeight() / 2;
        stroke(view, 20, y, view.getWidth() - 20);
        Bitmap b = render(view);
        // The background is sampled 5 px from the top in the middle column, well away from the
        // stroke at half height.
        int bg = b.getPixel(view.getWidth() / 2, 5);
        int mid = b.getPixel(view.getWidth() / 2, y);
        assertColorNear(blend(Color.parseColor("#2FC95B"), bg, 0.5f), mid);
        // the stroke is as thick as the brush's range at 30 %
        float expected = model.currentBrush.minSize + (model.currentBrush.maxSize - model.currentBrush.minSize) * 0.3f;
        int thick = 0;
        // Counts the pixels in the middle column that differ from the background. The tolerance of
        // 3 covers antialiased edges, and the floor of 1 covers sizes below one pixel.
        for (int yy = 0; yy < b.getHeight(); yy++) if (b.getPixel(view.getWidth() / 2, yy) != bg) thick++;
        assertEquals(Math.max(1f, expected), thick, 3f);
        // HistoryStack is static, so its state is read without going through the view.
        assertTrue(HistoryStack.hasUndo());
        assertTrue(a.findViewById(R.id.btnUndo).isEnabled());
    }

    @Test
    public void eraserPanelErasesAStrokeAndUndoRedoMoveStrokes() throws Exception {
        PaintMainActivity a = openPaint();
        PaintView view = paintView(a);
        int x = view.getWidth() / 2, y1 = view.getHeight() / 3, y2 = 2 * view.getHeight() / 3;
        // Both strokes use the default brush, and the middle column is sampled at y1 and y2.
        int bg = render(view).getPixel(x, 5);
        stroke(view, 20, y1, view.getWidth() - 20);
        stroke(view, 20, y2, view.getWidth() - 20);
        assertNotEquals(bg, render(view).getPixel(x, y2));

        // undo takes the second stroke away, redo brings it back
        click(a, R.id.btnUndo);
        // Undo removes only the newest stroke.
        assertEquals(bg, render(view).getPixel(x, y2));
        assertNotEquals(bg, render(view).getPixel(x, y1));
        assertTrue(a.findViewById(R.id.btnRedo).isEnabled());
        click(a, R.id.btnRedo);
        assertNotEquals(bg, render(view).getPixel(x, y2));
        // Redo turns disabled once nothing is left to redo.
        assertFalse(a.findViewById(R.id.btnRedo).isEnabled());

        // the eraser, wide and opaque, wipes the first stroke where it passes
        click(a, R.id.btnEraser);
        EraserToolFragment eraser = (EraserToolFragment) panel(a);
        assertEquals(BrushMode.ERASE, view.getPaintModel().currentMode);
        SeekBar width = eraser.requireView().findViewById(R.id.eraserOpacitySeekbar); // the eraser width
        width.setProgress(60);
        eraser.onStopTrackingTouch(width);
        idle(2);
        // A short vertical wipe through the middle column at y1. The pixel at x = 30 on the same
        // stroke lies outside the eraser's width and must stay drawn, as must the second stroke.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y1 - 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, x, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y1 + 40, 0));
        idle(1);
        Bitmap b = render(view);
        assertEquals(bg, b.getPixel(x, y1));
        assertNotEquals(bg, b.getPixel(30, y1));
        assertNotEquals(bg, b.getPixel(x, y2));
    }

    @Test
    public void eraserOpacitySliderSetsTheEraserOpacityAndLeavesTheBrushSize() throws Exception {
        PaintMainActivity a = openPaint();
        float brushSize = paintView(a).getPaintModel().currentBrushSize;
        click(a, R.id.btnEraser);
        EraserToolFragment eraser = (EraserToolFragment) panel(a);
        SeekBar opacity = eraser.requireView().findViewById(R.id.eraserSizeSeekbar); // beside "Eraser opacity"
        opacity.setProgress(40);
        eraser.onStopTrackingTouch(opacity);
        idle(2);
        // Progress 40 becomes an opacity of 0.4, and the brush size must stay as it was.
        assertEquals(0.4f, paintView(a).getPaintModel().eraserOpacity, 0.001f);
        assertEquals(brushSize, paintView(a).getPaintModel().currentBrushSize, 0.001f);
    }

    @Test
    public void saveWritesTheDrawingAndOpensTheResultScreen() throws Exception {
        PaintMainActivity a = openPaint();
        PaintView view = paintView(a);
        int x = view.getWidth() / 2, y = view.getHeight() / 2;
        stroke(view, 20, y, view.getWidth() - 20);
        Bitmap shown = render(view);
        // the gallery's first new row gets the PNG
        Uri row = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        shadowOf(a.getContentResolver()).registerOutputStream(row, png);

        click(a, R.id.btnSave);
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("save_dialog");
        assertNotNull(dialog);
        assertTrue(dialog.requireView().findViewById(R.id.btnPositive).performClick());
        idle(2);

        Bitmap saved = BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
        assertNotNull(saved);
        assertEquals(view.getWidth(), saved.getWidth());
        // Pixels are compared exactly, so the saved PNG must match the screen both on the stroke
        // and on the background.
        assertEquals(shown.getPixel(x, y), saved.getPixel(x, y));
        assertEquals(shown.getPixel(x, 5), saved.getPixel(x, 5));
        // Saving also sets this static flag.
        assertTrue(AppConfig.paintSaved);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ViewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void saveWithoutAccessToPicturesAsksForItAndSavesOnceItIsGiven() throws Exception {
        PaintMainActivity a = openPaint();
        shadowOf(a.getApplication()).denyPermissions("android.permission.READ_MEDIA_IMAGES");
        click(a, R.id.btnSave);
        // With the image permission denied, no dialog appears; a permission request is recorded
        // instead.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("save_dialog"));
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertNotNull(asked);
        // the user allows what the screen asked for, then taps Save again
        shadowOf(a.getApplication()).grantPermissions(asked.requestedPermissions);
        idle(2);
        click(a, R.id.btnSave);
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("save_dialog"));
    }

    @Test
    public void backAsksBeforeDiscardingThenClearsAndCloses() throws Exception {
        PaintMainActivity a = openPaint();
        PaintView view = paintView(a);
        stroke(view, 20, view.getHeight() / 2, view.getWidth() - 20);

        a.onBackPressed();
        idle(1);
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("discard_dialog");
        assertNotNull(dialog);
        // "Continue" keeps drawing
        dialog.requireView().findViewById(R.id.btnPositive).performClick();
        idle(1);
        assertFalse(a.isFinishing());
        assertEquals(1, view.paths.size());

        a.onBackPressed();
        idle(1);
        dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("discard_dialog");
        // The negative button discards: the paths and the undo history are cleared and the
        // activity finishes.
        dialog.requireView().findViewById(R.id.btnNagative).performClick();
        render(view);
        assertTrue(a.isFinishing());
        assertTrue(view.paths.isEmpty());
        assertFalse(HistoryStack.hasUndo());
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return (T) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = first(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Counts pixels that differ from bg in the half-open box from x0 to x1 and y0 to y1, clamped
     * to the bitmap. A box may run past the edges, and an empty or inverted box counts 0.
     */
    static int countNot(Bitmap b, int bg, int x0, int y0, int x1, int y1) {
        int n = 0;
        for (int y = Math.max(0, y0); y < Math.min(b.getHeight(), y1); y++)
            for (int x = Math.max(0, x0); x < Math.min(b.getWidth(), x1); x++) if (b.getPixel(x, y) != bg) n++;
        return n;
    }

    static String nextScreen(PaintMainActivity a) {
        // Looks at the activity's started Intents first, then the application's, so a start from
        // either context is found. Reading removes the Intent from Robolectric's queue, and the
        // result is null when nothing was started.
        Intent next = shadowOf(a).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void textBrushDrawsTheTypedTextInThePickedFont() throws Exception {
        PaintMainActivity a = openPaint();
        PaintView view = paintView(a);
        // The background is sampled at the top-left corner, away from where the text is drawn.
        int bg = render(view).getPixel(5, 5);
        click(a, R.id.btnTextBrush);
        TextBrushFragment text = (TextBrushFragment) panel(a);
        assertEquals(BrushMode.TEXT, view.getPaintModel().currentMode);
        // the bundled font as the screen's start copies it out of the assets
        java.nio.file.Files.copy(new File("src/main/assets/DejaVuSansMono-Bold.ttf").toPath(),
                new File(a.getCacheDir(), "fonts/DejaVuSansMono-Bold.ttf").toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // the panel's font button opens the picker over the screen; its back closes it
        assertTrue(text.requireView().findViewById(R.id.selectBrushButton).performClick());
        idle(4);
        FontSelectionFragment fonts = (FontSelectionFragment) a.getSupportFragmentManager().findFragmentByTag("FontsSelectionFragment");
        assertNotNull(fonts);
        assertTrue(fonts.getBinding().backButton.performClick());
        idle(3);
        // Back removes the picker and leaves the text panel as the host's current fragment.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("FontsSelectionFragment"));
        assertSame(text, panel(a));
        assertTrue(text.requireView().findViewById(R.id.selectBrushButton).performClick());
        idle(4);
        fonts = (FontSelectionFragment) a.getSupportFragmentManager().findFragmentByTag("FontsSelectionFragment");
        fonts.getBinding().previewEditText.setText("Hi");
        RecyclerView list = fonts.getBinding().fontsRecyclerView;
        FontSelectionFragment.FontAdapter adapter = (FontSelectionFragment.FontAdapter) list.getAdapter();
        int bundled = -1;
        // Keeps the last match by name. The assertion below requires a position above 0, so the
        // bundled font must not be first in the list.
        for (int i = 0; i < adapter.getItemCount(); i++) if (adapter.fontsList.get(i).fontName.equals("DejaVuSansMono")) bundled = i;
        assertTrue("the bundled font is offered", bundled > 0);
        // The row is clicked without scrolling, so the font must be among the rows already laid
        // out.
        assertTrue(list.findViewHolderForAdapterPosition(bundled).itemView.performClick());
        assertTrue(fonts.getBinding().selectFontButton.performClick());
        idle(3);
        PaintModel model = view.getPaintModel();
        assertEquals("Hi", model.currentText);
        // The model takes both the preview text and the font object of the chosen row.
        assertEquals(adapter.fontsList.get(bundled).font, model.currentFont);
        // Select closes the picker and leaves the text panel
        assertNull(a.getSupportFragmentManager().findFragmentByTag("FontsSelectionFragment"));
        assertSame(text, panel(a));

        // the finger on the screen, where the canvas shows
        int y = 2 * view.getHeight() / 3;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The stroke goes to the window's decor view in window coordinates, so the touch is routed
        // through the view hierarchy to the canvas.
        stroke(a.getWindow().getDecorView(), 20 + at[0], y + at[1], view.getWidth() - 20 + at[0]);
        Bitmap b = render(view);
        // the letters stand on the stroke's path, in the text colour (black)
        assertTrue(countNot(b, bg, 0, y - 90, view.getWidth(), y + 2) > 200);
        assertEquals(0, countNot(b, bg, 0, 0, view.getWidth(), y - 120));
        boolean black = false;
        // At least one pure black pixel must appear in the band just above the stroke.
        for (int x = 0; x < view.getWidth() && !black; x++) for (int yy = y - 80; yy < y; yy++) if (b.getPixel(x, yy) == Color.BLACK) black = true;
        assertTrue(black);
    }

    @Test
    public void textBrushCloseButtonClosesThePanel() throws Exception {
        PaintMainActivity a = openPaint();
        click(a, R.id.btnTextBrush);
        TextBrushFragment text = (TextBrushFragment) panel(a);
        assertTrue(text.requireView().findViewById(R.id.closeButton).performClick());
        idle(3);
        assertNull(a.getSupportFragmentManager().findFragmentByTag("FontsSelectionFragment"));
        // Closing returns the host to the main tools panel.
        assertTrue(panel(a) instanceof com.example.paintnavgraph.fragments.MainToolsFragment);
    }

    @Test
    public void backgroundTakesAGradientAColourAndAPickedImage() throws Exception {
        PaintMainActivity a = openPaint();
        PaintView view = paintView(a);
        click(a, R.id.btnBackground);
        RecyclerView presets = first(panel(a).requireView(), RecyclerView.class);
        // a preset gradient, top to bottom
        assertTrue(presets.findViewHolderForAdapterPosition(3).itemView.performClick());
        idle(1);
        Bitmap b = render(view);
        assertColorNear(Color.parseColor("#55F38E"), b.getPixel(10, 0));
        assertColorNear(Color.parseColor("#249158"), b.getPixel(10, view.getHeight() - 1));

        // the colour tile opens the colour panel; its slider paints the background
        assertTrue(presets.findViewHolderForAdapterPosition(2).itemView.performClick());
        idle(3);
        ColorFragment colors = (ColorFragment) panel(a);
        View slider = colors.getBinding().colorSeekBar;
        assertTrue(slider.getWidth() > 0);
        render(slider); // the frame that shows the slider
        // A tap a quarter of the way along the slider picks a colour. The test reads that colour
        // from the panel's view model instead of fixing a value.
        int sx = slider.getWidth() / 4, sy = slider.getHeight() / 2;
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, sx, sy, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_UP, sx, sy, 0));
        idle(1);
        int picked = colors.getViewModel().getColorData().getValue();
        assertColorNear(picked, render(view).getPixel(view.getWidth() / 2, view.getHeight() / 2));
        // the preset shades are locked for an unpaid user: the offer opens and nothing changes
        assertEquals(View.VISIBLE, colors.getBinding().premiumIcon1.getVisibility());
        // A locked shade opens the subscription screen and leaves the background as it was picked.
        assertTrue(colors.getBinding().similar1.performClick());
        idle(1);
        assertEquals(SubscriptionActivity.class.getName(), nextScreen(a));
        assertColorNear(picked, render(view).getPixel(view.getWidth() / 2, view.getHeight() / 2));

        // the gallery tile opens the picker (storage granted); the picked file becomes the background
        shadowOf(a.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Back leaves the colour panel and returns to the background presets.
        a.onBackPressed();
        idle(3);
        presets = first(panel(a).requireView(), RecyclerView.class);
        assertTrue(presets.findViewHolderForAdapterPosition(1).itemView.performClick());
        idle(1);
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertNotNull(pick);
        assertEquals(ImagePickerActivity.class.getName(), pick.getComponent().getClassName());
        File png = new File(a.getCacheDir(), "picked.png");
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 30, 40));
        try (FileOutputStream out = new FileOutputStream(png)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Plays the picker's answer with request code 103 and the file path in the extra the
        // screen reads. The background must then show the photo's single colour.
        shadowOf(a).receiveResult(pick, 103, new Intent().putExtra("EXTRA_SELECTED_URI", png.getPath()));
        idle(3);
        assertColorNear(Color.rgb(200, 30, 40), render(view).getPixel(view.getWidth() / 2, view.getHeight() / 2));
    }

    @Test
    public void theColourPickersSliderColoursTheBrushAndLeavesTheTextSize() throws Exception {
        PaintMainActivity a = openPaint();
        PaintModel model = paintView(a).getPaintModel();
        float textSize = model.currentTextSize;
        click(a, R.id.btnColor);
        RecyclerView swatches = first(panel(a).requireView(), RecyclerView.class);
        // the first tile opens the colour picker
        assertTrue(swatches.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.colorIcon).performClick());
        idle(3);
        ColorFragment colors = (ColorFragment) panel(a);
        View slider = colors.getBinding().colorSeekBar;
        render(slider);
        int sx = slider.getWidth() / 4, sy = slider.getHeight() / 2;
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, sx, sy, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_UP, sx, sy, 0));
        idle(2);
        model = paintView(a).getPaintModel();
        // The brush takes the colour the slider put in the view model, while the text size stays
        // as it was.
        assertEquals((int) colors.getViewModel().getColorData().getValue(), model.currentBrushColor);
        assertEquals(textSize, model.currentTextSize, 0f);
    }

    @Test
    public void premiumBrushesStayLockedUnpaid() throws Exception {
        PaintMainActivity a = openPaint();
        PaintView view = paintView(a);
        Brush before = view.getPaintModel().currentBrush;
        click(a, R.id.btnBrush);
        BrushFragment brush = (BrushFragment) panel(a);
        RecyclerView list = brush.getBinding().sizeList;
        BrushFragment.BrushSizeAdapter adapter = (BrushFragment.BrushSizeAdapter) list.getAdapter();
        int locked = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) if (adapter.sizeItems.get(i).isPremium) { locked = i; break; }
        // The first premium brush must have a free brush right before it, which is used at the end
        // of the test.
        assertTrue(locked > 0 && !adapter.sizeItems.get(locked - 1).isPremium);
        list.scrollToPosition(locked);
        idle(1);
        BrushFragment.BrushSizeAdapter.BrushSizeViewHolder holder =
                (BrushFragment.BrushSizeAdapter.BrushSizeViewHolder) list.findViewHolderForAdapterPosition(locked);
        assertEquals(View.VISIBLE, holder.getBinding().imagePro.getVisibility());
        assertTrue(holder.getBinding().itemButton.performClick());
        idle(1);
        assertEquals(SubscriptionActivity.class.getName(), nextScreen(a));
        // assertSame: the model still holds the very same brush object, so the locked brush was
        // not applied.
        assertSame(before, view.getPaintModel().currentBrush);
        // a free brush is taken at once
        BrushFragment.BrushSizeAdapter.BrushSizeViewHolder free =
                (BrushFragment.BrushSizeAdapter.BrushSizeViewHolder) list.findViewHolderForAdapterPosition(locked - 1);
        free.getBinding().itemButton.performClick();
        idle(1);
        assertNotSame(before, view.getPaintModel().currentBrush);
        // A free brush is taken without starting any screen.
        assertNull(nextScreen(a));
    }
}
