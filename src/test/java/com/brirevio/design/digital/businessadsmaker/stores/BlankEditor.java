/*
 * Shared helpers for the editor tests. They open a blank editor the way a user does from home and
 * drive the Robolectric main looper while background work runs. They also lay out views so lists
 * have children, put a photo into the device media store and find the editor's main options panel.
 * open builds each activity from the intent the previous screen started, so the extras set by the
 * program reach the next screen unchanged.
 */
package com.brirevio.design.digital.businessadsmaker.stores;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.MainEditOptionFragment;
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The editor's tools start from a blank canvas: home "+" -> a size -> the blank editor, as the program opens it. */
public final class BlankEditor {
    private BlankEditor() {
    }

    /**
     * Advances 250 ms of looper time per step and sleeps 20 ms between steps, so threads off the
     * main looper can finish and post back.
     */
    public static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper, letting background work (server, Room, downloads) run, until the condition holds. */
    public static void idleUntil(BooleanSupplier condition, int seconds) throws InterruptedException {
        // The deadline is wall time. Multiplying by 1000L as a long keeps large second counts from
        // overflowing int.
        long until = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(40);
        }
        // A timeout never fails here: the final idle runs whatever is due, and the caller's next
        // assertion reports the failure.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends View> T laidOut(T view) {
        // Exact 1080 by 1920 specs give every view the same phone-sized frame, so a RecyclerView
        // creates children for the positions that fit and getChildAt can find them.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** Home -> "+" -> "Insta Story" -> the blank editor built from the intent the size list starts. */
    public static StoriesActivity open() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(12);
        main.findViewById(R.id.imageView16).performClick();
        // The size list fills asynchronously after the "+" tap, so the wait needs both the list
        // and at least one item in its adapter.
        idleUntil(() -> main.findViewById(R.id.recyclerViewSize) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerViewSize)).getAdapter().getItemCount() > 0, 10);
        idle(4);
        RecyclerView sizes = laidOut((RecyclerView) main.findViewById(R.id.recyclerViewSize));
        View pick = null;
        // Only laid-out children are searched; when several names read "Insta Story", the last one
        // found is clicked.
        for (int i = 0; i < sizes.getChildCount(); i++) {
            View item = sizes.getChildAt(i);
            if ("Insta Story".contentEquals(((TextView) item.findViewById(R.id.name)).getText())) {
                pick = item.findViewById(R.id.mainView);
            }
        }
        pick.performClick();
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(StoriesActivity.class.getName(), editor.getComponent().getClassName());
        StoriesActivity stories = Robolectric.buildActivity(StoriesActivity.class, editor).setup().get();
        idle(8);
        return stories;
    }

    /** A photo taken on the device: a PNG of one colour in the device's media store. */
    public static android.net.Uri addDevicePhoto(String name, int color, int width, int height) throws java.io.IOException {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // The PNG is compressed into memory first, so its byte count is known before the row is
        // inserted.
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        // the size the device's media scanner records (the store's album loader skips empty files)
        values.put(android.provider.MediaStore.MediaColumns.SIZE, png.size());
        // insert returns the new row's uri, and the bytes are then written to that uri through the
        // resolver.
        android.net.Uri uri = app.getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (java.io.OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            png.writeTo(out);
        }
        return uri;
    }

    public static MainEditOptionFragment mainOptions(StoriesActivity stories) {
        Fragment host = stories.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Only fragments under the navigation host are searched, so this works while main options
        // is the current panel and throws an AssertionError otherwise.
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof MainEditOptionFragment) return (MainEditOptionFragment) f;
        }
        throw new AssertionError("no main edit options");
    }
}
