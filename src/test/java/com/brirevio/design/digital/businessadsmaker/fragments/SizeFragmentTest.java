/*
 * Tests the home's plus button, which shows a size picker fragment in the home's overlay
 * container. openSizePicker builds MainActivity, taps the button and waits until the picker's list
 * holds its nine sizes. The tests then lay the list out so rows exist, find a size by its label
 * and tap it. A fixed size starts the editor with the extras of a blank canvas of that size.
 * Custom opens a dialog whose create button is enabled only for widths and heights from 40 to
 * 2048; for an unpaid user, a confirmed size is kept in AdState while an offer screen opens for a
 * result.
 */
package com.brirevio.design.digital.businessadsmaker.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.dialog.SizeDialog;
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import host.Host;
import stubs.server.LocalApiServer;

/** The home's "+": the canvas size picker and the blank editor it opens. */
@RunWith(RobolectricTestRunner.class)
public class SizeFragmentTest {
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
     * Each step advances looper time by 250 ms and sleeps 20 ms for background threads.
     */
    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper, letting the background work (server, Room) run, until the condition holds. */
    static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A fixed 1080×1920 measure and layout makes the RecyclerView bind its rows, so getChildAt can
     * find them.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The home, then a tap on its "+": the size picker shows in the overlay. */
    private static MainActivity openSizePicker() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(12);
        // imageView16 is the plus button; once the picker shows, its tag reads open.
        main.findViewById(R.id.imageView16).performClick();
        // The list is absent until the fragment's view is added, so it is null-checked before its
        // adapter is read; nine is the full set of sizes.
        idleUntil(() -> main.findViewById(R.id.recyclerViewSize) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerViewSize)).getAdapter().getItemCount() == 9);
        idle(4);
        return main;
    }

    /**
     * Matches the label text of each laid-out row and returns that row's clickable mainView. Only
     * rows that were laid out are searched, so an unknown or off-screen label throws an
     * AssertionError.
     */
    private static View sizeNamed(RecyclerView sizes, String name) {
        for (int i = 0; i < sizes.getChildCount(); i++) {
            View item = sizes.getChildAt(i);
            if (name.contentEquals(((android.widget.TextView) item.findViewById(R.id.name)).getText())) {
                return item.findViewById(R.id.mainView);
            }
        }
        throw new AssertionError("no size " + name);
    }

    @Test
    public void thePlusOpensTheSizePickerAndASizeOpensABlankEditorOfThatSize() throws Exception {
        MainActivity main = openSizePicker();

        assertEquals(View.VISIBLE, main.findViewById(R.id.homeFragmentContainer).getVisibility());
        assertEquals("open", main.findViewById(R.id.imageView16).getTag());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer) instanceof SizeFragment);
        RecyclerView sizes = laidOut(main.findViewById(R.id.recyclerViewSize));
        assertEquals(9, sizes.getAdapter().getItemCount());

        sizeNamed(sizes, "Insta Story").performClick();

        // The test reads the started editor without idling, so the tap must start it at once.
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(StoriesActivity.class.getName(), editor.getComponent().getClassName());
        assertTrue(editor.getBooleanExtra("isBlank", false));
        // Insta Story maps to a 9:16 ratio at 1080×1920 with category id 7.
        assertEquals("9:16", editor.getStringExtra("ratio"));
        assertEquals(1080, editor.getIntExtra("width", 0));
        assertEquals(1920, editor.getIntExtra("height", 0));
        assertEquals(7, editor.getIntExtra("catId", 0));
    }

    @Test
    public void customAsksForAWidthAndHeightBetween40And2048AndIsForSubscribers() throws Exception {
        MainActivity main = openSizePicker();
        SizeFragment picker = (SizeFragment) main.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer);
        RecyclerView sizes = laidOut(main.findViewById(R.id.recyclerViewSize));

        sizeNamed(sizes, "Custom").performClick();
        idle(2);
        SizeDialog dialog = picker.dialog;
        assertNotNull(dialog);
        assertTrue(dialog.isVisible());
        assertNull(shadowOf(main).getNextStartedActivity());

        // out of range: create stays off
        dialog.binding.editTextWidth.setText("30");
        dialog.binding.editTextHeight.setText("500");
        assertFalse(dialog.binding.btnCreate.isEnabled());
        dialog.binding.editTextWidth.setText("3000");
        assertFalse(dialog.binding.btnCreate.isEnabled());

        dialog.binding.editTextWidth.setText("800");
        dialog.binding.editTextHeight.setText("600");
        // Both 800 and 600 lie within 40 to 2048, which enables create.
        assertTrue(dialog.binding.btnCreate.isEnabled());
        dialog.binding.btnCreate.performClick();
        idle(2);

        // a custom size is for subscribers: unpaid, the tap keeps the size and opens the offer
        assertEquals("800:600", app.ads2.AdState.lastScreenName);
        // The typed width and height are expected in AdState's launchCount and retryCount, and the
        // ratio in lastScreenName.
        assertEquals(800, app.ads2.AdState.launchCount);
        assertEquals(600, app.ads2.AdState.retryCount);
        // Started for a result, so the offer's answer returns to MainActivity. The class-name
        // pattern accepts any of the four offer screens, because the test does not fix which one
        // is chosen.
        org.robolectric.shadows.ShadowActivity.IntentForResult offer = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(offer);
        assertEquals(1906, offer.requestCode);
        assertEquals("HOME", offer.intent.getStringExtra("AppOpen"));
        assertTrue(offer.intent.getComponent().getClassName().matches(".*\\.(Trail|TrailNew|Subscription|SubscriptionNew)Activity"));
    }

    /** Types the text into the field key by key, as the keyboard does. */
    private static void type(EditText field, String text) {
        // Focus first, so the key events go to this field.
        field.requestFocus();
        for (char c : text.toCharArray()) {
            // Converts a digit to its key code by its offset from KEYCODE_0; for example, '7'
            // gives KEYCODE_0 + 7. Only digits map correctly.
            int key = KeyEvent.KEYCODE_0 + (c - '0');
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
    }

    @Test
    public void customsFieldsStartEmptyAndTakeTheSizeTypedIntoThem() throws Exception {
        MainActivity main = openSizePicker();
        SizeFragment picker = (SizeFragment) main.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer);
        sizeNamed(laidOut(main.findViewById(R.id.recyclerViewSize)), "Custom").performClick();
        idle(2);
        SizeDialog dialog = picker.dialog;

        // empty fields, named by their hints, with a number keyboard
        assertEquals("", dialog.binding.editTextWidth.getText().toString());
        assertEquals("Width", dialog.binding.editTextWidth.getHint().toString());
        assertEquals("Height", dialog.binding.editTextHeight.getHint().toString());
        // Only the class bits are compared, so extra variation flags on the field don't affect the
        // check.
        assertEquals(InputType.TYPE_CLASS_NUMBER, dialog.binding.editTextHeight.getInputType() & InputType.TYPE_MASK_CLASS);

        type(dialog.binding.editTextWidth, "1080");
        type(dialog.binding.editTextHeight, "1920");
        assertEquals("1080", dialog.binding.editTextWidth.getText().toString());
        assertEquals("1920", dialog.binding.editTextHeight.getText().toString());
        // 1080 and 1920 are both within 40 to 2048, so create turns on.
        assertTrue(dialog.binding.btnCreate.isEnabled());
    }

    @Test
    public void aSizeTypedTooLongForANumberTurnsCreateOffWithoutClosingTheApp() throws Exception {
        MainActivity main = openSizePicker();
        SizeFragment picker = (SizeFragment) main.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer);
        sizeNamed(laidOut(main.findViewById(R.id.recyclerViewSize)), "Custom").performClick();
        idle(2);
        SizeDialog dialog = picker.dialog;

        type(dialog.binding.editTextWidth, "1080");
        type(dialog.binding.editTextHeight, "1920");
        assertTrue(dialog.binding.btnCreate.isEnabled());
        // one key held too long: eleven digits, more than an int holds
        type(dialog.binding.editTextHeight, "0000000");
        // Typing after the existing 1920 appends to it, giving 19 200 000 000, which is beyond
        // Integer.MAX_VALUE (2 147 483 647). Create must turn off while the dialog stays up.
        assertEquals("19200000000", dialog.binding.editTextHeight.getText().toString());
        assertFalse(dialog.binding.btnCreate.isEnabled());
    }
}
