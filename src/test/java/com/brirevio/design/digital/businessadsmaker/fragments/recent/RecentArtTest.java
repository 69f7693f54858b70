/*
 * Runs the editor's photo import flow with native graphics, so bitmaps are really encoded, decoded
 * and drawn. Before each test, a 400×300 blue PNG is inserted into MediaStore and media
 * permissions are granted. importPhoto walks from the editor's gallery button through the image
 * picker's album, image, done and crop steps, hands the picker's result back to the editor, and
 * waits until the recent-art panel lists the returned path. Tests then tap or long-press tiles and
 * check the canvas's stickers and the recent-image rows. The test reaches the Room DAO only
 * through a single-thread executor, blocking on get().
 */
package com.brirevio.design.digital.businessadsmaker.fragments.recent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase;
import com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog;
import com.brirevio.design.digital.businessadsmaker.stores.BlankEditor;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity;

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
import java.util.concurrent.Executors;

import host.Host;
import stubs.server.LocalApiServer;

/** The editor's photo import: a gallery photo, cropped, lands in the recent images; reused as a sticker, or deleted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecentArtTest {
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
    public void startHost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Host.startWorkManager(app);
        // All three media permissions are granted so the picker can read the gallery; the last
        // test revokes the image permission again.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO");
        // a photo on the device
        ContentValues values = new ContentValues();
        // This is the only photo on the device, so the picker's first album and its single image
        // are this one.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "blue.png");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera");
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        // The image is written through the content resolver's stream so the MediaStore row has
        // real PNG bytes for the picker and the crop.
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Editor's gallery tool -> the picker -> the photo -> its in-place crop -> back to the editor: the recent images panel. */
    private static RecentArtFragment importPhoto(StoriesActivity stories) throws Exception {
        BlankEditor.mainOptions(stories).mBinding.btnGallery.performClick();
        ShadowActivity.IntentForResult started = shadowOf(stories).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(100, started.requestCode);
        assertEquals(ImagePickerActivity.class.getName(), started.intent.getComponent().getClassName());
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, started.intent).setup().get();
        // Waits for the album list to bind rows before tapping the first album.
        BlankEditor.idleUntil(() -> picker.mRVAlbum.getAdapter() != null && picker.mRVAlbum.getChildCount() > 0, 20);
        picker.mRVAlbum.getChildAt(0).performClick();
        RecyclerView images = picker.mRVImage;
        // Waits until the single image row has a click listener, so the tap is not made on an
        // unbound row.
        BlankEditor.idleUntil(() -> images.getChildCount() == 1 && images.getChildAt(0).hasOnClickListeners(), 20);
        images.getChildAt(0).performClick();
        BlankEditor.idle(1);
        // The first done enters crop mode instead of finishing; the second done saves the crop and
        // finishes the picker.
        picker.getBinding().doneButton.performClick();
        BlankEditor.idle(2);
        assertTrue(picker.isCropMode);
        picker.getBinding().doneButton.performClick();
        BlankEditor.idleUntil(picker::isFinishing, 20);
        assertEquals(103, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();

        // Delivers the picker's result to the editor with the original request intent, as the
        // system would, so the editor's result handling runs.
        shadowOf(stories).receiveResult(started.intent, 103, result);
        BlankEditor.idle(4);
        assertEquals(View.VISIBLE, stories.getQrFrameCard().getVisibility());
        Fragment shown = stories.getSupportFragmentManager().findFragmentById(stories.getQrFrame().getId());
        assertTrue(String.valueOf(shown), shown instanceof RecentArtFragment);
        RecentArtFragment recent = (RecentArtFragment) shown;
        // The picker returns the cropped file's path in EXTRA_SELECTED_URI; the panel is ready
        // once one of its items carries that path.
        String path = result.getStringExtra("EXTRA_SELECTED_URI");
        BlankEditor.idleUntil(() -> recent.getItems().stream().anyMatch(m -> path.equals(m.image)), 20);
        return recent;
    }

    /** The recent image's tile in the panel (position 0 is the import tile), once its picture has loaded. */
    private static View tile(RecentArtFragment recent, int position) throws InterruptedException {
        // The list is laid out first so the view holder exists; then the helper waits until the
        // tile's tag reads load.
        RecyclerView list = BlankEditor.laidOut((RecyclerView) recent.requireView().findViewById(R.id.recentArtList));
        View image = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_show_graphic);
        BlankEditor.idleUntil(() -> "load".equals(image.getTag()), 20);
        return image;
    }

    @Test
    public void aGalleryPhotoIsCroppedListedInRecentImagesAndAddedAsASticker() throws Exception {
        StoriesActivity stories = BlankEditor.open();
        RecentArtFragment recent = importPhoto(stories);

        // the cropped photo: a file of the picked picture's colour, recorded in the recent images table
        String path = recent.getItems().get(1).image;
        Bitmap cropped = BitmapFactory.decodeFile(path);
        assertNotNull(cropped);
        // The centre pixel must be strongly blue (blue over 200, red and green under 60), which a
        // crop of the all-blue 400×300 source gives wherever it was framed.
        int pixel = cropped.getPixel(cropped.getWidth() / 2, cropped.getHeight() / 2);
        assertTrue(Integer.toHexString(pixel), Color.blue(pixel) > 200 && Color.red(pixel) < 60 && Color.green(pixel) < 60);
        // The lookup runs on a separate thread, and get() blocks until it returns the row or null.
        assertNotNull(Executors.newSingleThreadExecutor().submit(() ->
                AppDatabase.getInstance(stories).getRecentImageDao().findByImage(path)).get());

        tile(recent, 1).performClick();
        // Tapping a recent tile adds it to the canvas as exactly one sticker.
        BlankEditor.idleUntil(() -> stories.getStickerView().getStickers().size() == 1, 30);
        assertEquals(1, stories.getStickerView().getStickers().size());
    }

    @Test
    public void aRecentImageIsDeletedAfterTheConfirmation() throws Exception {
        StoriesActivity stories = BlankEditor.open();
        // an image used before stays
        String older = stories.getCacheDir() + "/older.png";
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.getInstance(stories).getRecentImageDao().insert(older)).get();
        RecentArtFragment recent = importPhoto(stories);
        String path = recent.getItems().get(1).image;

        // A long press asks for confirmation through a dialog tagged delete_dialog in the panel's
        // child fragments.
        tile(recent, 1).performLongClick();
        BlankEditor.idle(2);
        CustomDialog confirm = (CustomDialog) recent.getChildFragmentManager().findFragmentByTag("delete_dialog");
        assertNotNull(confirm);
        confirm.requireView().findViewById(R.id.btnPositive).performClick();
        BlankEditor.idle(4);

        assertNull(Executors.newSingleThreadExecutor().submit(() ->
                AppDatabase.getInstance(stories).getRecentImageDao().findByImage(path)).get());
        // Either mid-removal or already detached; both count as dismissed.
        assertTrue(confirm.isRemoving() || !confirm.isAdded());
        // Deleting a recent image adds nothing to the canvas.
        assertEquals(0, stories.getStickerView().getStickers().size());
        // the table's new content replaces the grid's: the import tile first, each image left once
        BlankEditor.idle(8);
        java.util.List<String> shown = new java.util.ArrayList<>();
        for (app.graphics.model.GraphicModel m : recent.getAdapter().getCurrentList()) shown.add(m.image);
        assertEquals("", shown.get(0));
        // A set as large as the list means that no path appears twice after the refresh.
        assertEquals(shown.toString(), shown.size(), new java.util.HashSet<>(shown).size());
        assertTrue(shown.contains(older));
        assertFalse(shown.contains(path));
    }

    @Test
    public void theUploadsPanelListsRecentImagesAndMoreThanTwoAskAnUnpaidUserForTheUpgrade() throws Exception {
        StoriesActivity stories = BlankEditor.open();
        // three images used before
        Executors.newSingleThreadExecutor().submit(() -> {
            // Three rows, one more than the two allowed before the import tile leads to the offer.
            for (String name : new String[] {"a.png", "b.png", "c.png"}) {
                AppDatabase.getInstance(stories).getRecentImageDao().insert(stories.getCacheDir() + "/" + name);
            }
        }).get();

        BlankEditor.mainOptions(stories).mBinding.btnImport.performClick();
        BlankEditor.idle(4);
        assertEquals(View.VISIBLE, stories.getQrFrameCard().getVisibility());
        RecentArtFragment recent = (RecentArtFragment) stories.getSupportFragmentManager().findFragmentById(stories.getQrFrame().getId());
        BlankEditor.idleUntil(() -> recent.getItems().size() >= 4, 20);
        // Three recent images plus the import tile make four items.
        assertEquals(4, recent.getItems().size());
        // unpaid: the pro button shows instead of export
        assertEquals(View.VISIBLE, recent.getBinding().btnPro.getVisibility());

        // the import tile: with more than two recent images, the offer instead of the picker
        RecyclerView list = BlankEditor.laidOut((RecyclerView) recent.requireView().findViewById(R.id.recentArtList));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_show_graphic).performClick();
        BlankEditor.idle(2);
        Intent offer = shadowOf(stories).getNextStartedActivity();
        // The offer may be started through the application context, which records it on the
        // application's shadow.
        if (offer == null) offer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(offer);
        assertTrue(offer.getComponent().getClassName(),
                offer.getComponent().getClassName().matches(".*\\.(Trail|TrailNew|Subscription|SubscriptionNew)Activity"));
    }

    @Test
    public void addImageWithoutAccessAsksForTheMediaPermissionAndAGrantOpensThePicker() throws Exception {
        StoriesActivity stories = BlankEditor.open();
        Application app = RuntimeEnvironment.getApplication();
        BlankEditor.mainOptions(stories).mBinding.btnImport.performClick();
        BlankEditor.idle(4);
        RecentArtFragment recent = (RecentArtFragment) stories.getSupportFragmentManager().findFragmentById(stories.getQrFrame().getId());
        // Waits for the panel's group to become visible before the permission is taken away and
        // the button is tapped.
        BlankEditor.idleUntil(() -> recent.getBinding().group.getVisibility() == View.VISIBLE, 20);
        // Denied only after the panel has opened, so it is the add-image tap's check that sees the
        // denial.
        shadowOf(app).denyPermissions("android.permission.READ_MEDIA_IMAGES");

        // no recent images: the empty panel's "add image" asks for what the check reads
        recent.getBinding().btnAddImage.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(stories).getLastRequestedPermission();
        assertNotNull(asked);
        assertEquals(1002, asked.requestCode);
        assertEquals(java.util.Arrays.asList("android.permission.READ_MEDIA_IMAGES"), java.util.Arrays.asList(asked.requestedPermissions));

        // the user allows it: the answer is taken, and the next tap opens the picker
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // The grant is delivered by hand; 0 is PackageManager.PERMISSION_GRANTED, so the editor
        // takes the answer as allowed.
        stories.onRequestPermissionsResult(1002, asked.requestedPermissions, new int[] {0});
        recent.getBinding().btnAddImage.performClick();
        // With the permission now held, the same tap starts the picker for a result instead of
        // asking again.
        ShadowActivity.IntentForResult started = shadowOf(stories).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(ImagePickerActivity.class.getName(), started.intent.getComponent().getClassName());
    }
}
