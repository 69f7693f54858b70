/*
 * Robolectric tests for the result screen ViewActivity, opened with the same extras the editor's
 * save passes in. savedDesign writes a 40 by 40 red PNG under external storage in Pictures and the
 * app's name. open builds the activity on that file with a type, a wallpaper flag and a template
 * id, and idle then advances the paused main looper. word and assertTappable check that each
 * control is visible, at least 32 dp each way and labelled. The tests cover sharing the file,
 * setting it as home, lock or both wallpapers, the live wallpaper preview for a video, the home
 * button, and the permission request when wallpaper access is missing.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.livewallpaper.MovieLiveWallpaperService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import host.Host;

/** The result screen as the editor opens it after a save. */
@RunWith(RobolectricTestRunner.class)
public class ViewActivityTest {

    @Before
    public void startHost() {
        // Started before each test, ahead of the activity being built.
        Host.startWorkManager(RuntimeEnvironment.getApplication());
    }

    /**
     * Each step advances the main looper 250 ms and sleeps 20 ms so other threads can post back;
     * idle(14), for example, is three and a half seconds of looper time.
     */
    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
    }

    /** The design as the editor saves it on Android 11+ (external storage, Pictures/app name). */
    private static File savedDesign(String name) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures/" + RuntimeEnvironment.getApplication().getString(R.string.app_name));
        // mkdirs leaves an existing folder as it is, and a file of the same name is overwritten by
        // the stream below.
        dir.mkdirs();
        File f = new File(dir, name);
        // The known size and colour let the wallpaper test check a width of 40 and a red pixel at
        // (5, 5) in what was set.
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** The word a control shows: its own text or that of the first text inside it. */
    private static String word(View control) {
        // Only direct children are searched, and only those that are TextViews; a group holding
        // its label deeper returns "", which fails assertTappable, and a view that is neither
        // TextView nor ViewGroup throws ClassCastException.
        if (control instanceof TextView) return ((TextView) control).getText().toString();
        ViewGroup group = (ViewGroup) control;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView) return word(group.getChildAt(i));
        }
        return "";
    }

    /** A control a user can see and tap: shown, at least 32 dp each way, with a word. */
    private static void assertTappable(View control) {
        // density converts dp to pixels: at density 2.0 the control must be at least 64 by 64
        // pixels.
        float dp = control.getResources().getDisplayMetrics().density;
        assertTrue(control.isShown());
        assertTrue(control.getWidth() >= 32 * dp && control.getHeight() >= 32 * dp);
        assertNotEquals("", word(control));
    }

    /** The extras the editor's save hands over (SaveImageCoroutine.openView). */
    private static ViewActivity open(File file, String type, String isWallPaper, int wallPaperId) {
        // Tests pass wallpaper id 14 for a wallpaper template and 3 for a plain one; isWallPaper
        // is a string, the id an int.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ViewActivity.class);
        i.putExtra("path", file.getAbsolutePath());
        i.putExtra("ratio", "1:1");
        i.putExtra("type", type);
        i.putExtra("isWallPaper", isWallPaper);
        i.putExtra("wallPaperId", wallPaperId);
        return Robolectric.buildActivity(ViewActivity.class, i).setup().get();
    }

    @Test
    public void theSavedDesignIsShownAndSharedAsAFile() throws Exception {
        File design = savedDesign("Sale_1.png");
        ViewActivity view = open(design, "image", "image", 3);
        idle(4);
        // A single saved design gives one page, and the image view shows it.
        assertEquals(1, view.binding.viewPager.getAdapter().getCount());
        assertEquals(View.VISIBLE, view.findViewById(R.id.imageView8).getVisibility());

        assertTappable(view.binding.ibMore);
        view.binding.ibMore.performClick();
        Intent chooser = shadowOf(view).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = view.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(design.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void aWallpaperDesignIsSetOnHomeLockAndBoth() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SET_WALLPAPER);
        File design = savedDesign("Wall_2.png");
        ViewActivity view = open(design, "image", "image", 14);
        idle(4);
        assertTappable(view.binding.ibSetWallPaper);
        WallpaperManager wm = WallpaperManager.getInstance(view);

        // Each row holds the sheet's button id, then whether home and lock must end up set:
        // btnLockScreen, for example, expects home null and lock present.
        int[][] choices = {{R.id.btnHomeScreen, 1, 0}, {R.id.btnLockScreen, 0, 1}, {R.id.btnBoth, 1, 1}};
        String[] words = {"Home screen", "Lock screen", "Both"};
        for (int c = 0; c < choices.length; c++) {
            int[] choice = choices[c];
            // Both wallpapers are cleared before each round, so a bitmap left by the previous
            // choice cannot pass this one.
            wm.setBitmap(null, null, true, WallpaperManager.FLAG_SYSTEM);
            wm.setBitmap(null, null, true, WallpaperManager.FLAG_LOCK);
            view.binding.ibSetWallPaper.performClick();
            idle(2);
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertEquals(words[c], word(sheet.findViewById(choice[0])));
            sheet.findViewById(choice[0]).performClick();
            idle(14); // the choice is applied after the sheet closes
            Bitmap home = shadowOf(wm).getBitmap(WallpaperManager.FLAG_SYSTEM);
            Bitmap lock = shadowOf(wm).getBitmap(WallpaperManager.FLAG_LOCK);
            assertEquals(choice[1] == 1, home != null);
            assertEquals(choice[2] == 1, lock != null);
            // For "Both" the home bitmap is the one checked; whichever is set must be the 40-pixel
            // red design.
            Bitmap set = home != null ? home : lock;
            assertEquals(40, set.getWidth());
            assertEquals(Color.RED, set.getPixel(5, 5));
            // The button is enabled again after each apply, so the next round can tap it.
            assertTrue(view.binding.ibSetWallPaper.isEnabled());
        }
        assertEquals("Wallpaper Set Successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWallpaperVideoOpensTheLiveWallpaperPreview() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures/" + RuntimeEnvironment.getApplication().getString(R.string.app_name) + "/Video");
        dir.mkdirs();
        File video = new File(dir, "Wall_3.mp4");
        // These bytes only need to match the copy checked at the end.
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ViewActivity view = open(video, "video", "video", 14);
        idle(4);

        view.binding.ibSetWallPaper.performClick();
        Intent next = shadowOf(view).getNextStartedActivity();
        // For a video the tap opens the system live wallpaper preview aimed at
        // MovieLiveWallpaperService, with the file copied to file.mp4 in filesDir.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, next.getAction());
        assertEquals(new ComponentName(view, MovieLiveWallpaperService.class),
                next.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // the service plays the copy in filesDir
        assertArrayEquals(Files.readAllBytes(video.toPath()),
                Files.readAllBytes(new File(view.getFilesDir(), "file.mp4").toPath()));
    }

    @Test
    public void homeGoesBackToTheHomeTabs() throws Exception {
        ViewActivity view = open(savedDesign("Sale_4.png"), "image", "image", 3);
        idle(2);
        view.binding.btnHome.performClick();
        Intent next = shadowOf(view).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The flags must be exactly CLEAR_TOP and SINGLE_TOP, no others, and the result screen
        // finishes.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, next.getFlags());
        assertTrue(view.isFinishing());
    }

    @Test
    public void wallpaperRulesWithoutPermissionOrWallpaperTemplate() throws Exception {
        // a non-wallpaper template shows no wallpaper control; share is the "more" button
        ViewActivity plain = open(savedDesign("Sale_5.png"), "image", "image", 3);
        idle(2);
        // Any state but VISIBLE passes, gone or invisible alike.
        assertNotEquals(View.VISIBLE, plain.binding.ibSetWallPaper.getVisibility());
        for (View control : new View[] {plain.binding.ibBack, plain.binding.btnHome, plain.binding.ibWhastapp,
                plain.binding.ibInstagram, plain.binding.ibIn, plain.binding.ibMore}) {
            assertTappable(control);
        }

        // without the wallpaper permission the tap only asks for it (request 235), no sheet
        File design = savedDesign("Wall_6.png");
        ViewActivity view = open(design, "image", "image", 14);
        idle(2);
        // The latest dialog before the tap is kept; finding the same one afterwards means no sheet
        // opened, and it may be null, which assertEquals also compares.
        Dialog before = ShadowDialog.getLatestDialog();
        view.binding.ibSetWallPaper.performClick();
        idle(2);
        assertEquals(before, ShadowDialog.getLatestDialog());
        // 235 is the request code the screen is expected to use.
        assertEquals(235, shadowOf(view).getLastRequestedPermission().requestCode);

    }
}
