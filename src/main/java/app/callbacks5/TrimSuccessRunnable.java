/*
 * Completes a successful trim on the UI thread. Frames are made from the trimmed clip, then the
 * wake lock is dropped, progress is broadcast as done, the service is stopped and RESULT_OK is
 * recorded. The caller receives that result when this activity finishes.
 */
package app.callbacks5;

import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;

import com.brirevio.design.digital.businessadsmaker.ui.TrimActivity;
import convert.VideoConverter;
import kotlin.jvm.internal.Intrinsics;
import app.media.VideoService;

/**
 * Posted to the UI thread by TrimCallback.onSuccess once ffmpeg has written the trimmed clip to
 * pendingSubtitle. The clip is turned into frames (TrimResultHandler stores them and returns the
 * path) when the screen is on; the wake lock release, the final progress broadcast and the service
 * stop always run, as for the editor's own conversions (ConvertResultRunnable).
 */
public final class TrimSuccessRunnable implements Runnable {
    public final TrimActivity activity;

    public TrimSuccessRunnable(TrimActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        TrimActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // With the screen off, no conversion is started, yet the clean-up below still runs and the
        // result is still recorded as OK.
        if (activity.isScreenOn3(activity)) {
            // The converter reads the trimmed file at the pending path, and TrimResultHandler
            // receives its result.
            new VideoConverter(activity, null).convert(activity.getPendingSubtitle(), new TrimResultHandler(activity));
        }
        // Only the wake lock release is guarded. An exception there is printed, and the broadcast
        // and service stop still follow.
        try {
            PowerManager.WakeLock wakeLock = activity.getWakeLock();
            // Releasing a lock that is not held throws, so isHeld is checked first.
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 100 marks the work as complete for the progress receiver.
        Intent progressIntent = new Intent("com.crop.photo.image.resize.cut.tools");
        progressIntent.putExtra("progress", 100);
        // Only receivers registered for this exact action string get the broadcast.
        activity.sendBroadcast(progressIntent);
        Intent intent = new Intent(activity, VideoService.class);
        intent.putExtra("text", "Video convert Successfully");
        activity.stopService(intent);
        // -1 is Activity.RESULT_OK.
        activity.setResult(-1);
        Log.e("qwerty", "onSuccess");
    }
}
