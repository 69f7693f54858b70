/*
 * Exercises the home screen's creations tab against work laid down before the activity starts.
 * That work is a saved design image and a video in the public pictures folder under the app's
 * name, plus a draft image in the cache with its matching Room row. Each test opens MainActivity
 * and switches the bottom navigation to the creations tab. It lays the list out at a fixed
 * 1080×1920 so rows exist, then taps rows, icons and the delete dialog's buttons, pumping the main
 * looper between steps. Started screens are read from the activity's shadow, and deletions are
 * checked both on disk and in the database.
 */
package com.brirevio.design.digital.businessadsmaker.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase;
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import com.brirevio.design.digital.businessadsmaker.ui.ViewActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import entity.DraftEntity;
import host.Host;
import stubs.server.LocalApiServer;

/** My creations: the home's creations tab (CreationFragment hosting CreationViewFragment). */
@RunWith(RobolectricTestRunner.class)
public class CreationFragmentTest {
    private static LocalApiServer server;
    /**
     * Files written by savedWork and read by the assertions; they stay null in the test that never
     * calls it.
     */
    private File pics;
    private File design;
    private File video;
    private File draft;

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
        // the user granted the media permission the tab asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /**
     * Each step moves the main looper's clock by 250 ms and gives background threads 20 ms of real
     * time, so the simulated span is steps × 250 ms; for example, 12 steps is 3 s.
     */
    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
    }

    /**
     * Writes a 40×60 solid blue PNG, creating the folder first; the draft row later records the
     * same 40 and 60 as its size.
     */
    private static File png(File dir, String name) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        Bitmap b = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Saved designs and videos where the app saves them, and a draft the editor stored (file + row). */
    private void savedWork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        pics = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), app.getString(R.string.app_name));
        design = png(pics, "Sale_1.png");
        // The modification times of 1, 2 and 3 million ms set the order the list is expected to
        // sort by: the draft newest, then the video, then the design.
        design.setLastModified(1_000_000L);
        // The video goes into a Video subfolder of the same pictures folder as the design.
        File vdir = new File(pics, "Video");
        vdir.mkdirs();
        video = new File(vdir, "Promo_2.mp4");
        try (FileOutputStream o = new FileOutputStream(video)) {
            o.write(new byte[64]);
        }
        video.setLastModified(2_000_000L);
        draft = png(new File(app.getCacheDir(), app.getString(R.string.app_name)), "Draft_3.png");
        draft.setLastModified(3_000_000L);
        // The row's path is the draft file's absolute path, because later tests find the row, and
        // its id, by that exact path.
        AppDatabase.getInstance(app).searchDao().insertVideos(
                new DraftEntity(0, draft.getAbsolutePath(), 40, 60, "2:3", "00:00", "image", "{}"));
    }

    /**
     * Eight idle steps (2 s) let the home settle before the tab switch, and twelve (3 s) let the
     * tab load its files and rows before the list is read.
     */
    private static MainActivity openCreationsTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(8);
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.navCreation);
        idle(12);
        return main;
    }

    /**
     * Up to 60 single idle steps, about 15 s of looper time, which covers the 5 s timer before the
     * screen opens; returns null if nothing started.
     */
    private static Intent nextScreen(MainActivity main) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            idle(1);
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    /**
     * Measures and lays out the list by hand at 1080×1920 so the RecyclerView creates its child
     * views. The tests call it again after each change so that the rows read afterwards are
     * current.
     */
    private static RecyclerView list(MainActivity main) {
        RecyclerView rv = main.findViewById(R.id.creationRecyclerView);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * The index is a child view's index, not an adapter position. The two match here because the
     * list is laid out from the top and holds at most three items.
     */
    private static View row(RecyclerView rv, int i, int id) {
        return rv.getChildAt(i).findViewById(id);
    }

    /**
     * Finds the delete confirmation among the creations fragment's child fragments by its tag.
     * Returns null when no dialog was added, which the empty-list test relies on.
     */
    private static Dialog confirmDialog(MainActivity main) {
        for (Fragment f : main.getCreationFragment().getChildFragmentManager().getFragments()) {
            if ("delete_dialog".equals(f.getTag())) return ((DialogFragment) f).getDialog();
        }
        return null;
    }

    @Test
    public void savedWorkIsListedAndAFileOpensInTheResultScreenToSwipe() throws Exception {
        savedWork();
        MainActivity main = openCreationsTab();
        // the list takes the tab on the host's screen
        View shown = main.findViewById(R.id.creationRecyclerView);
        // A visible rectangle and a height over 200 px show that the list really occupies the
        // screen rather than being laid out at zero size.
        assertTrue(shown.getGlobalVisibleRect(new Rect()) && shown.getHeight() > 200);
        RecyclerView rv = list(main);

        // newest first: the draft (with its edit icon), the video (video icon), the design
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(rv, 0, R.id.iv_edit).getVisibility());
        assertEquals(View.VISIBLE, row(rv, 1, R.id.iv_video_icon).getVisibility());
        // Only the draft row shows the edit icon; the design's stays gone.
        assertEquals(View.GONE, row(rv, 2, R.id.iv_edit).getVisibility());

        row(rv, 2, R.id.myphotos_image).performClick();
        // the interstitial stand-in fails to load, its 5 s timer opens the screen
        Intent next = nextScreen(main);
        assertNotNull(next);
        assertEquals(ViewActivity.class.getName(), next.getComponent().getClassName());
        // The result screen receives the opened file's path and the creation flag as extras.
        assertEquals(design.getAbsolutePath(), next.getStringExtra("path"));
        assertTrue(next.getBooleanExtra("creation", false));

        // the result screen pages through the whole saved list, starting at the opened file
        ViewActivity view = Robolectric.buildActivity(ViewActivity.class, next).setup().get();
        idle(4);
        ViewPager pager = view.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // Index 2 is the design, the oldest of the three, so the pager opens on it.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(design.getAbsolutePath(), view.getPath());
        // In the newest-first order, page 1 is the video.
        pager.setCurrentItem(1, false); // swipe to the video
        idle(2);
        assertEquals(video.getAbsolutePath(), view.getPath());
    }

    @Test
    public void aDraftOpensInTheEditor() throws Exception {
        savedWork();
        MainActivity main = openCreationsTab();
        RecyclerView rv = list(main);

        // the draft's edit icon
        row(rv, 0, R.id.iv_edit).performClick();
        Intent next = nextScreen(main);
        assertNotNull(next);
        assertEquals(StoriesActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isDraft", false));
        int draftId = AppDatabase.getInstance(main).searchDao().getVideoByPath(draft.getAbsolutePath()).getId();
        // The id passed to the editor must be the database row's id for the draft's path, so the
        // editor opens that exact draft.
        assertEquals(draftId, next.getIntExtra("id", -1));
    }

    @Test
    public void aTapOnADraftsPictureOpensItInTheEditor() throws Exception {
        savedWork();
        MainActivity main = openCreationsTab();
        RecyclerView rv = list(main);

        row(rv, 0, R.id.myphotos_image).performClick();
        Intent next = nextScreen(main);
        assertNotNull(next);
        assertEquals(StoriesActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isDraft", false));
    }

    @Test
    public void selectedItemsAreDeletedThenDeleteAllEmptiesTheList() throws Exception {
        savedWork();
        MainActivity main = openCreationsTab();
        RecyclerView rv = list(main);

        // long press starts the selection with the draft, a tap adds the design
        row(rv, 0, R.id.myphotos_image).performLongClick();
        idle(2);
        // Laid out again after the long press so the row views read next reflect selection mode.
        rv = list(main);
        row(rv, 2, R.id.myphotos_image).performClick();
        idle(2);
        main.findViewById(R.id.iv_delete).performClick();
        idle(2);
        confirmDialog(main).findViewById(R.id.btnPositive).performClick();
        // Twelve steps, 3 s of looper time, let the file and row deletions finish before they are
        // checked.
        idle(12);

        assertFalse(draft.exists());
        assertFalse(design.exists());
        // The video was not selected, so it must survive the first deletion.
        assertTrue(video.exists());
        // Deleting the draft also removes its database row, which the lookup by path now returns
        // as null.
        assertNull(AppDatabase.getInstance(main).searchDao().getVideoByPath(draft.getAbsolutePath()));
        rv = list(main);
        // Only the video is left.
        assertEquals(1, rv.getAdapter().getItemCount());

        // delete all, confirmed: the list is empty and says so
        row(rv, 0, R.id.myphotos_image).performLongClick();
        idle(2);
        main.findViewById(R.id.iv_delete_all).performClick();
        idle(2);
        confirmDialog(main).findViewById(R.id.btnPositive).performClick();
        idle(12);
        assertFalse(video.exists());
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty_view).getVisibility());
        assertEquals("No Saved Images!", ((android.widget.TextView) main.findViewById(R.id.empty_view)).getText().toString());
    }

    @Test
    public void anEmptyListShowsItsNoticeAndDeleteWithoutASelectionOnlyAsks() throws Exception {
        // No saved work is written here, so the tab opens with nothing to list.
        MainActivity main = openCreationsTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.imageView9).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.creationRecyclerView).getVisibility());

        main.findViewById(R.id.iv_delete_all).performClick();
        idle(2);
        // With nothing selected, delete all only shows a toast and adds no confirmation dialog.
        assertEquals("Select Image to Delete.", ShadowToast.getTextOfLatestToast());
        assertNull(confirmDialog(main));
    }

    @Test
    public void cancellingTheConfirmKeepsTheFiles() throws Exception {
        savedWork();
        MainActivity main = openCreationsTab();
        RecyclerView rv = list(main);
        // Row 2 is the design, the only item selected.
        row(rv, 2, R.id.myphotos_image).performLongClick();
        idle(2);
        main.findViewById(R.id.iv_delete).performClick();
        idle(2);
        // The negative button closes the dialog without deleting; the design file and all three
        // rows remain.
        confirmDialog(main).findViewById(R.id.btnNagative).performClick();
        idle(4);
        assertTrue(design.exists());
        assertEquals(3, list(main).getAdapter().getItemCount());
    }
}
