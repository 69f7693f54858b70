/*
 * Checks that choosing a preset gradient in the paint tool colours the next stroke with that
 * gradient instead of plain black. It relies on the helpers statically imported from PaintJobsTest
 * to open the screen, idle, click, find the panel's list and render the view. A local API server
 * runs for the class, and WorkManager is started before each test.
 */
package com.example.paintnavgraph.activities;

import static com.example.paintnavgraph.activities.PaintJobsTest.*;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;
import com.example.paint_library.view.PaintView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import host.Host;
import stubs.server.LocalApiServer;

/** The paint tool's gradient colour for strokes (its own process: the gradient panel's state is per process). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintGradientTest {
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

    @Test
    public void aPresetGradientColoursTheNextStrokes() throws Exception {
        PaintMainActivity a = openPaint();
        PaintView view = paintView(a);
        // Waits at most 40 idle steps for the gradient state to be posted before opening the
        // panel.
        for (int i = 0; i < 40 && a.gradientViewModel.gradientState.getValue() == null; i++) idle(1);
        click(a, R.id.btnBackground);
        RecyclerView presets = first(panel(a).requireView(), RecyclerView.class);
        // performClick returns true only if a click listener ran on the preset's row.
        assertTrue(presets.findViewHolderForAdapterPosition(4).itemView.performClick());
        idle(4);
        assertTrue(a.gradientViewModel.gradientState.getValue().isGradientEnabled);
        view.setBackground(null); // look at the stroke alone, on the plain canvas
        int x = view.getWidth() / 2, h = view.getHeight();
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        // Draws a vertical stroke down the centre in 10 px steps, from 5 px below the top to 5 px
        // above the bottom.
        for (int y = 5; y < h - 5; y += 10) view.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, h - 5, 0));
        idle(1);
        Bitmap b = render(view);
        // Samples lie on the stroke, 12 px in from each end, so both read stroke colour.
        int top = b.getPixel(x, 12), bottom = b.getPixel(x, h - 12);
        // the stroke runs from the preset's first colour to its second instead of the brush's black
        assertNotEquals(Color.BLACK, top);
        assertNotEquals(top, bottom);
        // The top is greener than the bottom, which shows the colour changes along the stroke's
        // length.
        assertTrue(Color.green(top) > Color.green(bottom));
    }
}
