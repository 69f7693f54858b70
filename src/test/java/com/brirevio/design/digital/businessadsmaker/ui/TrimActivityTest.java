/*
 * Robolectric tests for turning a gallery video into an animated sticker. The blank editor asks
 * the store for media, gets a video back, and opens the trim screen with request code 550. On that
 * screen the user drags a 3 to 5 s range; Next cuts it on a worker thread, and ffmpeg then turns
 * the cut clip into a cropped GIF while a foreground service shows progress. The helpers register
 * a fake video's media facts with Robolectric's shadows, open the trim screen, drag the timeline
 * and wait for the cut file. Tests cover the round trip back into the design, the crop arguments,
 * cancelling, an ffmpeg failure, and the service's notification for finished and unfinished jobs.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase;
import com.brirevio.design.digital.businessadsmaker.stores.BlankEditor;
import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ServiceController;
import android.app.Notification;
import android.app.NotificationManager;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import VideoHandle.EpEditor;
import app.media.VideoService;
import app.searchhistory.entity.StickerGifEntity;
import host.Host;
import org.telegram.messenger.CustomVideoTimelinePlayView;
import stubs.server.LocalApiServer;

/** Trim a picked video: the editor's picker answer -> TrimActivity -> a range -> Next -> the clip back in the design. */
@RunWith(RobolectricTestRunner.class)
public class TrimActivityTest {
    /**
     * Shared by every test in the class; started once before the first test and stopped once after
     * the last.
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
     * A 12 s, 720x1280 video in the gallery. Nothing decodes video here: the file is a bare MP4
     * container, and the platform's media classes (Robolectric's shadows) are told what a decoder
     * would find in it: its metadata, its first frame, one video track, its length for the player.
     */
    static File galleryVideo() throws IOException {
        // The file sits under the app's external files folder, so writing it needs no storage
        // permission.
        File video = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM/clip.mp4");
        video.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(video)) {
            // The header bytes come first, followed by a 48 KiB block whose first eight bytes are
            // set here and whose remaining bytes stay zero.
            out.write(new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'});
            byte[] mdat = new byte[48 * 1024];
            mdat[0] = 0; mdat[1] = 0; mdat[2] = (byte) 0xC0; mdat[3] = 0;
            mdat[4] = 'm'; mdat[5] = 'd'; mdat[6] = 'a'; mdat[7] = 't';
            out.write(mdat);
        }
        String path = video.getAbsolutePath();
        // The shadows key these facts by the path string, so the app must later read the file by
        // this same absolute path.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        // 12000 ms is the 12 s length; together with no audio and rotation 0, the app sees a
        // silent, upright 720x1280 video.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "no");
        // A frame at time 0, so a retriever asked for the first frame gets the red bitmap instead
        // of nothing.
        ShadowMediaMetadataRetriever.addFrame(path, 0, firstFrame());
        // One H.264 video track whose samples are these 24 ASCII bytes, so reading the track
        // yields data to copy into the cut clip.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), MediaFormat.createVideoFormat("video/avc", 720, 1280),
                "frame0frame1frame2frame3".getBytes(StandardCharsets.US_ASCII));
        // The player reports a duration of 12000 ms and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(12000, 0));
        return video;
    }

    /** The video's first frame, as a decoder would give it. */
    static Bitmap firstFrame() {
        // 72x128 keeps the video's 9:16 shape at a tenth of its size.
        Bitmap first = Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888);
        first.eraseColor(Color.RED);
        return first;
    }

    /**
     * Next cuts the range on a worker thread (TrimSaveTask); ffmpeg's part runs after it, from the
     * main looper, which this doesn't run. Returns the cut clip.
     */
    static String cutClip(TrimActivity trim) throws InterruptedException {
        // Waits up to 400 x 25 ms, 10 s of real time, without idling the looper. The ffmpeg step
        // therefore cannot start yet, and the caller can register a frame for the clip or delete
        // it first.
        for (int i = 0; i < 400 && trim.getTempPath().isEmpty(); i++) {
            Thread.sleep(25);
        }
        // Fails if the wait ran out while the path was still empty.
        assertTrue(new File(trim.getTempPath()).isFile());
        return trim.getTempPath();
    }

    /** The blank editor's "Add photo" -> the store, which answers with a video from its gallery tab -> the editor opens the trim screen. */
    static ShadowActivity.IntentForResult pickVideo(StoriesActivity stories, File video) throws InterruptedException {
        // Grants the media read permissions up front, so the store is opened without a permission
        // request getting in the way.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        BlankEditor.mainOptions(stories).mBinding.btnAddPhoto.performClick();
        BlankEditor.idle(4);
        ShadowActivity.IntentForResult store = shadowOf(stories).getNextStartedActivityForResult();
        assertEquals(StoreActivity.class.getName(), store.intent.getComponent().getClassName());
        // Answers the store as its gallery tab would, with the video's path and fromGallery set.
        // For a video, the editor then opens the trim screen.
        shadowOf(stories).receiveResult(store.intent, Activity.RESULT_OK,
                new Intent().putExtra("path", video.getAbsolutePath()).putExtra("fromGallery", true));
        BlankEditor.idle(2);
        ShadowActivity.IntentForResult trim = shadowOf(stories).getNextStartedActivityForResult();
        assertNotNull(trim);
        assertEquals(TrimActivity.class.getName(), trim.intent.getComponent().getClassName());
        // The final trim result must be delivered against this same request, with request code
        // 550.
        assertEquals(550, trim.requestCode);
        assertEquals(video.getAbsolutePath(), trim.intent.getStringExtra("videoPath"));
        return trim;
    }

    /** The trim screen built from the editor's intent, with its video prepared by the player. */
    static TrimActivity openTrim(Intent intent) throws Exception {
        TrimActivity trim = Robolectric.buildActivity(TrimActivity.class, intent).setup().get();
        // The view's prepared listener is called by hand with a player prepared on the same path,
        // which hands the trim screen the 12000 ms duration registered in galleryVideo.
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(intent.getStringExtra("videoPath"));
        player.prepare();
        shadowOf(trim.videoView).getOnPreparedListener().onPrepared(player);
        BlankEditor.idle(2);
        return trim;
    }

    /**
     * Sends down, move and up events 50 ms apart at y 10. The values from and to are fractions of
     * the track between the two 12 dp handles. For example, a 1000 px wide view at density 1 has
     * handle 12 and track width 976, so 0.125 maps to x = 12 + 976 * 0.125 = 134.
     */
    private static void drag(CustomVideoTimelinePlayView timeline, float from, float to) {
        float handle = 12 * timeline.getResources().getDisplayMetrics().density;
        float width = timeline.getWidth() - 2 * handle;
        long t = SystemClock.uptimeMillis();
        timeline.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, handle + width * from, 10, 0));
        timeline.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, handle + width * to, 10, 0));
        timeline.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, handle + width * to, 10, 0));
    }

    @Test
    public void aPickedVideoIsTrimmedToARangeAndComesBackIntoTheDesign() throws Exception {
        StoriesActivity stories = BlankEditor.open();
        File video = galleryVideo();
        ShadowActivity.IntentForResult request = pickVideo(stories, video);
        TrimActivity trim = openTrim(request.intent);

        // the video's length and the 3..5 s limits of the selection; it starts at 0..5 s
        assertEquals(12000f, trim.getTotalDuration(), 0f);
        CustomVideoTimelinePlayView timeline = BlankEditor.laidOut(trim.timelineView);
        // the left handle to 1.5 s, then the right one to 6 s: 4.5 s selected
        drag(timeline, 0f, 0.125f);
        // the selection can't grow past 5 s or shrink under 3 s
        drag(timeline, timeline.getRightProgress(), 0.9f);
        // Moving the right handle to 0.9 would end the range at 10800 ms, 9.3 s after the 1500 ms
        // start; it stops at 5000 ms instead.
        assertEquals(5000.0, trim.getSelectedDuration(), 2.0);
        drag(timeline, timeline.getRightProgress(), 0.2f);
        // Moving it to 0.2 would leave 1500..2400 ms, only 0.9 s; it stops at 3000 ms instead.
        assertEquals(3000.0, trim.getSelectedDuration(), 2.0);
        drag(timeline, timeline.getRightProgress(), 0.5f);
        // 0.5 of 12 s puts the end at 6000 ms, 4.5 s after the start and inside both limits.
        assertEquals(1500L, trim.getStartTime());
        assertEquals(6000L, trim.getEndTime());
        // A 4.5 s selection shows as 00:04, with the half second dropped; the size text shows the
        // whole 12 s video.
        assertEquals("00:04", trim.durationRangeText.getText().toString());
        assertEquals("00:12", trim.selectedSizeText.getText().toString());

        trim.nextButton.performClick();
        // Next is disabled as soon as it is tapped, before the cut finishes.
        assertFalse(trim.nextButton.isEnabled());
        // the cut clip (TrimSaveTask): a decoder finds the video's frames in it
        String clip = cutClip(trim);
        assertTrue(clip.endsWith(".mp4"));
        // The cut clip has a new path, so its first frame is registered before the looper lets the
        // ffmpeg step read it.
        ShadowMediaMetadataRetriever.addFrame(clip, 0, firstFrame());
        // Only now does the main looper run, for up to 20 steps, until the GIF is made and the
        // screen finishes.
        BlankEditor.idleUntil(trim::isFinishing, 20);

        // then ffmpeg's GIF of it with the crop, on the trim cache folder
        String gif = trim.getPendingSubtitle();
        // lastCommand holds the arguments of the latest ffmpeg run: the input follows "-i", the
        // filter follows "-vf", and the output path is the last argument.
        List<String> command = EpEditor.lastCommand;
        // the GIF is made from the cut clip, not from the picked video
        assertEquals(clip, command.get(command.indexOf("-i") + 1));
        assertEquals(gif, command.get(command.size() - 1));
        assertTrue(command.toString(), command.get(command.indexOf("-vf") + 1).startsWith("crop="));
        // The GIF must decode to a bitmap, which shows that a real file was written at the pending
        // path.
        Bitmap still = BitmapFactory.decodeFile(gif);
        assertNotNull(still);
        // its progress notification service ran from start to stop, told 100 %
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(VideoService.class.getName(), service.getComponent().getClassName());
        assertEquals("convert", service.getStringExtra("type"));
        assertEquals(gif, service.getStringExtra("path"));
        assertEquals(VideoService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        boolean done = false;
        // Scans every broadcast sent during the test for the progress action carrying 100; earlier
        // progress values may be there too.
        for (Intent b : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("com.crop.photo.image.resize.cut.tools".equals(b.getAction()) && b.getIntExtra("progress", 0) == 100) done = true;
        }
        assertTrue(done);
        // the GIF and its frames are kept for the sticker lists, and the editor gets its path
        StickerGifEntity row = AppDatabase.getInstance(trim).savedVideoDao().findByPath(gif);
        assertNotNull(row);
        // 105 is the result code the trim screen returns on success; the editor accepts it in
        // place of RESULT_OK.
        assertEquals(105, shadowOf(trim).getResultCode());
        Intent result = shadowOf(trim).getResultIntent();
        assertEquals(gif, result.getStringExtra("outputPath"));

        int before = stories.getStickerView().getStickers().size();
        // Delivers the trim result to the editor against the original request, as the platform
        // would when the trim screen finishes.
        shadowOf(stories).receiveResult(request.intent, 105, result);
        // Waits up to 10 steps for a sticker to appear, then checks that exactly one was added and
        // that the last one points at the GIF.
        BlankEditor.idleUntil(() -> stories.getStickerView().getStickers().size() > before, 10);
        assertEquals(before + 1, stories.getStickerView().getStickers().size());
        List<View> stickers = stories.getStickerView().getStickers();
        assertEquals(gif, ((app.sticker.StickerItem) stickers.get(stickers.size() - 1)).getStrPath());
    }

    @Test
    public void theGifIsCutToTheCropFrame() throws Exception {
        StoriesActivity stories = BlankEditor.open();
        TrimActivity trim = openTrim(pickVideo(stories, galleryVideo()).intent);
        trim.nextButton.performClick();
        ShadowMediaMetadataRetriever.addFrame(cutClip(trim), 0, firstFrame());
        BlankEditor.idleUntil(trim::isFinishing, 20);
        // ffmpeg's crop=w:h:x:y takes the 9:16 frame's size and its offset in the video
        android.graphics.Rect frame = trim.cropView.getCropRect();
        // Requires a non-zero offset, so the check below proves that x and y come from the frame
        // and are not fixed at 0.
        assertTrue(frame.toString(), frame.left > 0 || frame.top > 0);
        List<String> command = EpEditor.lastCommand;
        assertEquals("crop=" + frame.width() + ":" + frame.height() + ":" + frame.left + ":" + frame.top + ":exact=0",
                command.get(command.indexOf("-vf") + 1));
    }

    @Test
    public void backCancelsTheTrimAndTheDesignStaysAsItWas() throws Exception {
        StoriesActivity stories = BlankEditor.open();
        ShadowActivity.IntentForResult request = pickVideo(stories, galleryVideo());
        TrimActivity trim = openTrim(request.intent);
        int before = stories.getStickerView().getStickers().size();

        trim.backButton.performClick();
        assertTrue(trim.isFinishing());
        // Back finishes with RESULT_CANCELED and starts no conversion service.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(trim).getResultCode());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        // The cancelled result goes back to the editor, which must keep its sticker count and stay
        // open.
        shadowOf(stories).receiveResult(request.intent, Activity.RESULT_CANCELED, shadowOf(trim).getResultIntent());
        BlankEditor.idle(4);
        assertEquals(before, stories.getStickerView().getStickers().size());
        assertFalse(stories.isFinishing());
    }

    @Test
    public void whenFfmpegFailsTheTrimScreenStaysWithANoticeAndNoPartialFile() throws Exception {
        StoriesActivity stories = BlankEditor.open();
        ShadowActivity.IntentForResult request = pickVideo(stories, galleryVideo());
        TrimActivity trim = openTrim(request.intent);

        trim.nextButton.performClick();
        // the cut clip is gone by the time ffmpeg runs: it has no input
        new File(cutClip(trim)).delete();
        // Runs the looper until a toast appears, for up to 20 steps.
        BlankEditor.idleUntil(() -> ShadowToast.getLatestToast() != null, 20);

        assertEquals("Failed to convert!", ShadowToast.getTextOfLatestToast());
        assertFalse(trim.isFinishing());
        // No half-written GIF may remain at the pending output path.
        assertFalse(new File(trim.getPendingSubtitle()).exists());
        // The service is still stopped, and the stop request carries the failure text.
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(VideoService.class.getName(), stopped.getComponent().getClassName());
        assertEquals("Video convert failed", stopped.getStringExtra("text"));
        // No fragment tagged "dialog" is left after the failure.
        assertNull(trim.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void theProgressNotificationFollowsTheJobAndAnUnfinishedJobLeavesNoPartialFile() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Runs the service twice: once with progress stopping at 40 and once reaching 100.
        for (int end : new int[] {40, 100}) {
            // An empty output file is created first, so the test can see whether the service keeps
            // or deletes it when it ends.
            File output = new File(app.getCacheDir(), "VideoTrim/VI_" + end + ".gif");
            output.getParentFile().mkdirs();
            output.createNewFile();
            Intent start = new Intent(app, VideoService.class).putExtra("path", output.getPath()).putExtra("type", "convert");
            // Started with no flags and start id 1.
            ServiceController<VideoService> service = Robolectric.buildService(VideoService.class, start).create().startCommand(0, 1);
            Notification running = shadowOf(service.get()).getLastForegroundNotification();
            assertEquals("Video in progress...", running.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            // Until a progress broadcast arrives, the foreground notification shows indeterminate
            // progress.
            assertTrue(running.extras.getBoolean(Notification.EXTRA_PROGRESS_INDETERMINATE));

            // Sends the progress action the trim flow uses; the service shows the percentage on
            // notification 1020.
            app.sendBroadcast(new Intent("com.crop.photo.image.resize.cut.tools").putExtra("progress", end));
            BlankEditor.idle(1);
            assertEquals(end, shadowOf(notifications).getNotification(1020).extras.getInt(Notification.EXTRA_PROGRESS));

            // Destroying the service decides how the job ends. At 100 it reports success and keeps
            // the file; below 100 it reports failure and the output file is gone.
            service.destroy();
            Notification last = shadowOf(notifications).getNotification(1020);
            assertEquals(end == 100 ? "Video convert Successfully" : "Video convert failed",
                    last.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            assertEquals(end == 100, output.exists());
        }
    }
}
