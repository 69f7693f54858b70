/*
 * Robolectric tests of the gallery picker as the home's BG cut tool reaches it. Photos are put
 * into the device's media store, and media permissions are granted or denied. The tests then
 * follow the home's request for a result into the picker: its album and image lists, the
 * selection, the crop step and the result it sets, and finally the intent the home starts with
 * that result. Since Robolectric runs the main looper only when asked, every wait goes through
 * idle or idleUntil, which step looper time and also let worker threads run.
 */
package com.vasu.image.video.pickrandom.galleryapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity;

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

import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import host.Host;
import stubs.server.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePickerActivityTest {
    /**
     * Shared by every test in the class: it is started once before the first test and stopped once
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
        // Each Robolectric test gets a fresh Application, so WorkManager has to be started again
        // before every test and not only once per class.
        Host.startWorkManager(RuntimeEnvironment.getApplication());
    }

    /**
     * Each step runs main-looper tasks due within 250 ms of virtual time, then sleeps 10 ms of
     * real time so background threads can post their results; idle(8) covers 2 s of looper time.
     */
    static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(10);
        }
    }

    /**
     * Polls at most 400 times (40 s of looper time, about 8 s of real sleep). The final check
     * after the loop lets a condition that became true during the last step still count.
     */
    static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            if (done.getAsBoolean()) return true;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /** A photo taken on the device: a PNG of one colour, added to the device's media store. */
    static Uri addPhoto(Application app, String name, int color, String folder) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // The relative path is the folder the picker groups photos into albums by.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        // The returned row Uri is what the picker later reports as selectedUri.
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // One solid colour over the whole image, so any pixel of a crop shows which photo was
        // picked.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return uri;
    }

    @Test
    public void bgCutToolPicksACroppedPhotoFromTheDeviceAndOpensTheCutOutEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Two photos in Pictures/Screenshots and one in DCIM/Camera give an "All" album of 3 plus
        // two folder albums, 3 albums in all.
        addPhoto(app, "red.png", Color.RED, "Pictures/Screenshots");
        Uri blue = addPhoto(app, "blue.png", Color.BLUE, "DCIM/Camera");
        addPhoto(app, "green.png", Color.GREEN, "Pictures/Screenshots");
        // With the media permissions already granted, the BG cut click opens the picker directly
        // instead of asking first.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(8);

        // home tools row: BG cut
        main.findViewById(R.id.llBgCut).performClick();
        idle(2);
        // Robolectric only records startActivityForResult, so the picker is built from the
        // recorded intent and gets exactly the extras the home sent, under request code 100.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(100, started.requestCode);
        assertEquals(ImagePickerActivity.class.getName(), started.intent.getComponent().getClassName());

        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, started.intent).setup().get();
        // Albums load asynchronously; wait until the adapter is set and at least one row is laid
        // out.
        assertTrue(idleUntil(() -> picker.mRVAlbum.getAdapter() != null && picker.mRVAlbum.getChildCount() > 0));
        // the "All" album, then the device's folders
        assertEquals(3, picker.mRVAlbum.getAdapter().getItemCount());
        assertEquals(3, picker.mAlbumList.get(0).mediaUris.size());
        // the host's media store names a folder by its top directory
        int camera = picker.mAlbumList.get(1).name.equals("DCIM") ? 1 : 2;
        assertEquals("DCIM", picker.mAlbumList.get(camera).name);

        picker.mRVAlbum.getChildAt(camera).performClick();
        RecyclerView images = picker.mRVImage;
        // The DCIM album holds only blue.png, so exactly one cell must appear; the listener check
        // waits until the cell is bound and can be clicked.
        assertTrue(idleUntil(() -> images.getChildCount() == 1 && images.getChildAt(0).hasOnClickListeners()));
        assertEquals(View.VISIBLE, images.getVisibility());
        // Clicking a thumbnail only records the selection, and the picker stays open.
        images.getChildAt(0).performClick();
        assertEquals(blue, picker.selectedUri);
        idle(1);
        View done = picker.getBinding().doneButton;
        assertEquals(View.VISIBLE, done.getVisibility());
        // The first done click opens the cropper for the selected photo; the second one below
        // saves the crop.
        done.performClick();
        idle(2);
        // the picked photo opens in the in-place cropper; done saves the crop and answers the home
        assertTrue(picker.isCropMode);
        done.performClick();
        assertTrue(idleUntil(picker::isFinishing));
        // The picker answers with 103, not RESULT_OK, and puts a file path, not a content Uri,
        // under EXTRA_SELECTED_URI.
        assertEquals(103, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        String path = result.getStringExtra("EXTRA_SELECTED_URI");
        Bitmap cropped = BitmapFactory.decodeFile(path);
        assertNotNull(cropped);
        // The centre pixel must be clearly blue (blue above 200, red and green below 60), which
        // rules out the red and green photos while leaving room for small colour shifts from
        // decoding.
        int pixel = cropped.getPixel(cropped.getWidth() / 2, cropped.getHeight() / 2);
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 60 && Color.green(pixel) < 60);

        // Results do not travel between Robolectric activities by themselves, so the picker's
        // result is handed to the home with the original request intent.
        shadowOf(main).receiveResult(started.intent, 103, result);
        idle(1);
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertNotNull(editor);
        assertEquals("com.cutout.activity.FreeHandCropNewActivity", editor.getComponent().getClassName());
        assertEquals(path, editor.getStringExtra("EXTRA_SELECTED_URI"));
        assertTrue(editor.getBooleanExtra("isTool", false));
    }

    @Test
    public void deniedMediaPermissionShowsThePermissionPromptAndNoPicker() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(8);
        main.findViewById(R.id.llBgCut).performClick();
        idle(1);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertNotNull(asked);
        // One denial for each requested permission, in the order they were asked.
        int[] denied = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        // Robolectric shows no system permission dialog, so the denial is delivered by calling the
        // callback directly.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        idle(1);
        android.app.Dialog prompt = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        assertTrue(prompt.isShowing());
        assertEquals("Permission are required to this feature.",
                ((android.widget.TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        // Drains every intent started for a result; each one must be a permission request, which
        // proves the picker was never started. An empty queue also passes.
        for (ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult(); next != null;
                next = shadowOf(main).getNextStartedActivityForResult()) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next.intent.getAction());
        }
    }

    @Test
    public void aDeviceWithoutPhotosShowsTheEmptyMessageAndBackAnswersNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The picker is started directly with its own config and no photos are added, so the media
        // store of this fresh application is empty.
        media.model.ThemeSettings config = new media.model.ThemeSettings();
        config.requestCode = 103;
        Intent intent = new Intent(app, ImagePickerActivity.class).putExtra("ImagePickerConfig", config);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, intent).setup().get();
        // Only the adapter can be waited for, because with no albums no row ever appears.
        assertTrue(idleUntil(() -> picker.mRVAlbum.getAdapter() != null));
        assertEquals(View.VISIBLE, picker.getBinding().emptyMessage.getVisibility());
        assertEquals(View.GONE, picker.mRVAlbum.getVisibility());
        // The done button is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, picker.getBinding().doneButton.getVisibility());
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }
}
