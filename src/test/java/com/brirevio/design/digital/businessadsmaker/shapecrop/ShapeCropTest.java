/*
 * Drives the shape crop path of the editor. A red photo is added to a blank design as if the store
 * had answered, and a tap on it leads through the image options and crop panels to ShapeActivity.
 * The masked PNG that activity returns is then fed back to the editor. Native graphics mode gives
 * real bitmaps, so the colour and transparency of the mask can be checked pixel by pixel. Each
 * test opens its own editor, while the server runs for the whole class. The panel helpers read the
 * navigation host's current fragments and destination, so they work only while the expected panel
 * is shown.
 */
package com.brirevio.design.digital.businessadsmaker.shapecrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.CropFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.ImageEditOptionFragment;
import com.brirevio.design.digital.businessadsmaker.stores.BlankEditor;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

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

import java.io.File;
import java.io.FileOutputStream;

import app.sticker.StickerItem;
import host.Host;
import stubs.server.LocalApiServer;

/** Crop a photo of the design into a shape: the image panel's crop -> shape -> ShapeActivity -> the masked PNG replaces the photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeCropTest {
    /**
     * Started once before the first test of the class and stopped after the last.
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
        // the editors' pick mode lives in statics; each test is a fresh start of the app
        com.android.billingclient.api.s0_2.o = "";
        com.android.billingclient.api.s0_2.p = "";
        Host.startWorkManager(RuntimeEnvironment.getApplication());
        // Media read permissions are granted up front, so no screen in the flow stops to ask for
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.READ_MEDIA_VIDEO);
    }

    /**
     * Returns the first child of the navigation host of the given type. Only fragments currently
     * attached under the host are searched, so the call throws an AssertionError when that panel
     * is not on screen.
     */
    private static <T extends Fragment> T panel(StoriesActivity stories, Class<T> type) {
        Fragment host = stories.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static int destination(StoriesActivity stories) {
        NavHostFragment host = (NavHostFragment) stories.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The id of the navigation graph's current destination; it is compared with destination
        // ids to confirm which panel a tap led to.
        return host.getNavController().getCurrentDestination().getId();
    }

    /** A red photo in the design: the store's answer for a gallery photo (the store itself is StoreActivityTest's). */
    private static StickerItem addRedPhoto(StoriesActivity stories) throws Exception {
        BlankEditor.mainOptions(stories).mBinding.btnAddPhoto.performClick();
        ShadowActivity.IntentForResult store = shadowOf(stories).getNextStartedActivityForResult();
        assertEquals(5001, store.requestCode);
        // The PNG goes under the editor's cache dir, and its 300 by 300 of solid red gives every
        // pixel a known colour for the mask checks later.
        File png = new File(stories.getCacheDir(), "create/red_photo.png");
        png.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(stories).receiveResult(store.intent, Activity.RESULT_OK,
                new Intent().putExtra("path", png.getPath()).putExtra("fromGallery", true));
        BlankEditor.idleUntil(() -> stories.getStickerView().getStickers().size() == 1, 30);
        BlankEditor.idle(4);
        // The sticker just added is taken to be the current one; later steps tap it and compare
        // its loaded path.
        return stories.getCurrentSticker();
    }

    /** Tap the photo -> image options -> crop -> shape: the shape screen, built from the intent the editor starts. */
    private static ShadowActivity.IntentForResult openShapeCrop(StoriesActivity stories, StickerItem photo) throws Exception {
        // A single tap selects the photo, and the editor then navigates to the image options
        // panel, as the next assertion checks.
        photo.onSingleTap();
        BlankEditor.idle(4);
        assertEquals(R.id.imageEditOptionFragment, destination(stories));
        // This option of the image panel must lead to the crop panel, and the crop panel's bottom
        // bar must then start the shape screen.
        panel(stories, ImageEditOptionFragment.class).binding.w.performClick();
        BlankEditor.idle(4);
        assertEquals(R.id.cropFragment, destination(stories));
        panel(stories, CropFragment.class).binding.clBottom.performClick();
        BlankEditor.idle(4);
        // The shape screen is started for a result, so its intent is read from the editor's
        // started-for-result queue and not built by hand.
        ShadowActivity.IntentForResult shape = shadowOf(stories).getNextStartedActivityForResult();
        assertNotNull(shape);
        assertEquals(ShapeActivity.class.getName(), shape.intent.getComponent().getClassName());
        assertEquals(5001, shape.requestCode);
        return shape;
    }

    @Test
    public void aPhotoCroppedIntoAShapeReplacesThePhotoInTheDesign() throws Exception {
        StoriesActivity stories = BlankEditor.open();
        StickerItem photo = addRedPhoto(stories);
        ShadowActivity.IntentForResult open = openShapeCrop(stories, photo);
        assertTrue(open.intent.getStringExtra("imgUrl").endsWith("red_photo.png"));

        ShapeActivity shapes = Robolectric.buildActivity(ShapeActivity.class, open.intent).setup().get();
        // The screen loads the photo asynchronously; waiting for stickerDrawable ensures the mask
        // has an image to cut.
        BlankEditor.idleUntil(() -> shapes.stickerDrawable != null, 20);
        BlankEditor.idle(2);
        // the bundled shapes: circle, heart, square
        assertEquals(3, shapes.shapes.size());
        // Laying out the list creates its view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        BlankEditor.laidOut(shapes.getBinding().rvList);
        shapes.getBinding().rvList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping a bundled shape makes its image the crop shape directly, with no download.
        assertEquals(shapes.shapes.get(0).getImage(), shapes.shapeBitmap);

        shapes.getBinding().btnClose.performClick();
        BlankEditor.idleUntil(shapes::isFinishing, 10);
        assertEquals(Activity.RESULT_OK, shadowOf(shapes).getResultCode());
        Intent result = shadowOf(shapes).getResultIntent();
        String path = result.getStringExtra("path");
        Bitmap masked = BitmapFactory.decodeFile(path);
        assertNotNull(path, masked);
        // red inside the circle, transparent in its corners
        int centre = masked.getPixel(masked.getWidth() / 2, masked.getHeight() / 2);
        // ORing with 0xFF000000 forces the alpha byte to full, so only the red, green and blue
        // channels are compared; a centre pixel of 0xFEFF0000 would still match.
        assertEquals(Color.RED, centre | 0xFF000000);
        // Pixel (1, 1) lies in the corner outside the circle, which must be fully transparent.
        assertEquals(0, Color.alpha(masked.getPixel(1, 1)));

        shadowOf(stories).receiveResult(open.intent, Activity.RESULT_OK, result);
        // Waits until the current sticker has loaded the new file. The count staying at 1 below
        // shows the photo was replaced, not joined by a second sticker.
        BlankEditor.idleUntil(() -> path.equals(stories.getCurrentSticker().getBaseImageStickerOrNull().getLoadedPath()), 20);
        assertEquals(1, stories.getStickerView().getStickers().size());
        assertEquals(path, stories.getCurrentSticker().getBaseImageStickerOrNull().getLoadedPath());
    }

    @Test
    public void anOnlineShapeFromTheServerCropsThePhotoAndAProShapeAsksAnUnpaidUserForTheUpgrade() throws Exception {
        StoriesActivity stories = BlankEditor.open();
        ShadowActivity.IntentForResult open = openShapeCrop(stories, addRedPhoto(stories));
        ShapeActivity shapes = Robolectric.buildActivity(ShapeActivity.class, open.intent).setup().get();
        BlankEditor.idleUntil(() -> shapes.stickerDrawable != null, 20);

        // the online shapes button opens the server's shapes over the screen
        shapes.getBinding().ivOverlay.performClick();
        BlankEditor.idle(2);
        // The online shapes fragment is shown in mShapeFrame over the shape screen.
        assertEquals(android.view.View.VISIBLE, shapes.getBinding().getMShapeFrame().getVisibility());
        ShapeFragment online = (ShapeFragment) shapes.getSupportFragmentManager().findFragmentById(R.id.mShapeFrame);
        assertNotNull(online);
        androidx.recyclerview.widget.RecyclerView grid = online.binding.mOnlineShapeRecyclerView;
        // The wait covers the adapter, at least three items and the adapter's maskReady flag,
        // because item 2 is read and tapped below.
        BlankEditor.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() >= 3
                && ((frame.FrameAdapter) grid.getAdapter()).maskReady, 20);
        frame.FrameAdapter frames = (frame.FrameAdapter) grid.getAdapter();
        assertEquals("Heart", frames.items.get(2).name);
        assertTrue(frames.items.get(2).isPremium);
        // unpaid: the pro button shows
        assertEquals(android.view.View.VISIBLE, online.binding.btnPro.getVisibility());

        BlankEditor.laidOut(grid);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        BlankEditor.idle(2);
        Intent offer = shadowOf(shapes).getNextStartedActivity();
        assertNotNull(offer);
        assertTrue(offer.getComponent().getClassName(),
                offer.getComponent().getClassName().matches(".*\\.(Trail|TrailNew|Subscription|SubscriptionNew)Activity"));
        // the pro shape did not become the crop shape
        assertEquals(null, shapes.shapeBitmap);
        assertTrue(!shapes.isFinishing());

        // back closes the online shapes; opened again, a free one becomes the crop shape and closes them
        shapes.onBackPressed();
        BlankEditor.idle(2);
        assertEquals(null, shapes.getSupportFragmentManager().findFragmentById(R.id.mShapeFrame));
        shapes.getBinding().ivOverlay.performClick();
        BlankEditor.idle(2);
        ShapeFragment again = (ShapeFragment) shapes.getSupportFragmentManager().findFragmentById(R.id.mShapeFrame);
        androidx.recyclerview.widget.RecyclerView grid2 = again.binding.mOnlineShapeRecyclerView;
        BlankEditor.idleUntil(() -> grid2.getAdapter() != null && grid2.getAdapter().getItemCount() >= 3
                && ((frame.FrameAdapter) grid2.getAdapter()).maskReady, 20);
        assertEquals("Circle", ((frame.FrameAdapter) grid2.getAdapter()).items.get(0).name);
        BlankEditor.laidOut(grid2);
        grid2.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A free online shape both becomes the crop shape and closes the online shapes, so the
        // wait needs both conditions.
        BlankEditor.idleUntil(() -> shapes.shapeBitmap != null
                && shapes.getSupportFragmentManager().findFragmentById(R.id.mShapeFrame) == null, 20);
        assertNotNull(shapes.shapeBitmap);

        shapes.getBinding().btnClose.performClick();
        BlankEditor.idleUntil(shapes::isFinishing, 10);
        Bitmap masked = BitmapFactory.decodeFile(shadowOf(shapes).getResultIntent().getStringExtra("path"));
        assertNotNull(masked);
        // The same channel-only check as for the bundled circle: a red centre and a transparent
        // corner.
        assertEquals(Color.RED, masked.getPixel(masked.getWidth() / 2, masked.getHeight() / 2) | 0xFF000000);
        assertEquals(0, Color.alpha(masked.getPixel(1, 1)));
    }
}
