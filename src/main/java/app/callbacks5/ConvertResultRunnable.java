/*
 * Runs one of two UI-thread actions on a StoriesActivity, chosen by mode. Mode 0 asks the video
 * editor to render again while an animation is active and visible. Any other mode finishes a
 * successful conversion. It may copy the current file into the cache's StickerGif folder and
 * convert it, then releases the wake lock, broadcasts progress 100, stops VideoService and sets
 * the activity result.
 */
package app.callbacks5;

import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import convert.VideoConverter;
import kotlin.jvm.internal.Intrinsics;
import app.media.VideoService;
import com.trinity.editor.VideoEditor;

import java.io.File;

public final class ConvertResultRunnable implements Runnable {
    public final int mode;
    public final StoriesActivity activity;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                StoriesActivity owner = activity;
                int INITIAL_TAB = StoriesActivity.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Rendering is requested only when animType is positive and animationVisible is
                // true. A missing mVideoEditor at that point throws the Kotlin
                // uninitialized-property error.
                if (owner.animType > 0 && owner.animationVisible) {
                    VideoEditor videoEditor = owner.mVideoEditor;
                    if (videoEditor != null) {
                        videoEditor.requestRender();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mVideoEditor");
                        throw null;
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The copy-and-convert step runs only when isScreenOn4 returns true for the
                // activity. The wake lock, broadcast and service steps below run either way.
                if (activity.isScreenOn4(activity)) {
                    // The file is copied only when no file with currentTag's file name is already
                    // in cacheDir/StickerGif, so a repeated success does not copy it again.
                    if (!new File(activity.getCacheDir() + "/StickerGif/" + (new File(activity.currentTag)).getName()).exists()) {
                        activity.copyToDirectory(new File(activity.currentTag).getAbsolutePath(), activity.getCacheDir() + "/StickerGif/");
                    }

                    VideoConverter converter = new VideoConverter(activity.getContext(), null);
                    // The converter passes its frames and frame count to ProcessedClipsCallback,
                    // which starts the story crop.
                    converter.convert(activity.currentTag, new ProcessedClipsCallback(activity));
                }

                // The release is wrapped so that an exception here is only printed, and the
                // broadcast and service stop still run.
                try {
                    PowerManager.WakeLock wakeLock = activity.wakeLock;
                    if (wakeLock != null && wakeLock.isHeld()) {
                        PowerManager.WakeLock wakeLock2 = activity.wakeLock;
                        Intrinsics.checkNotNull(wakeLock2);
                        wakeLock2.release();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This final broadcast of 100 marks completion on the same action
                // ProgressUpdateRunnable uses, whatever value was sent last.
                Intent progressIntent = new Intent("com.crop.photo.image.resize.cut.tools");
                progressIntent.putExtra("progress", 100);
                activity.sendBroadcast(progressIntent);

                Intent intent = new Intent(activity, VideoService.class);
                intent.putExtra("text", "Video convert Successfully");
                activity.stopService(intent);
                // -1 is Activity.RESULT_OK.
                activity.setResult(-1);
                Log.e("qwerty", "onSuccess");
        }

    }

    public ConvertResultRunnable(StoriesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
