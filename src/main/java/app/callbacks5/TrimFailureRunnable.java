/*
 * Cleans up after a failed trim on the UI thread in a fixed order: wake lock, progress dialog,
 * user message, partial file, then service. All steps except the service stop share one try block,
 * so an exception skips the steps after it and is only printed.
 */
package app.callbacks5;

import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.brirevio.design.digital.businessadsmaker.ui.TrimActivity;
import kotlin.jvm.internal.Intrinsics;
import app.media.VideoService;

import java.io.File;

/**
 * Posted to the UI thread by TrimCallback.onFailure when ffmpeg fails: releases the wake lock,
 * closes the progress dialog, reports the failure, removes the partial output (pendingSubtitle) and
 * stops the service, as the editor's own failed conversions do (ConvertTaskRunnable).
 */
public final class TrimFailureRunnable implements Runnable {
    public final TrimActivity activity;

    public TrimFailureRunnable(TrimActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        TrimActivity activity = this.activity;
        // Fails at once with a named message if the runnable was built with a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            PowerManager.WakeLock wakeLock = activity.getWakeLock();
            // Releasing a wake lock that is not held throws, which is why isHeld is checked first.
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
            // The dialog is touched only while the activity is alive and the fragment is attached,
            // since dismiss needs an attached fragment.
            if (!activity.isFinishing()) {
                DialogFragment dialog = activity.progressDialog;
                if (dialog != null && dialog.isAdded()) {
                    dialog.dismiss();
                }
            }
            Toast.makeText(activity, "Failed to convert!", Toast.LENGTH_SHORT).show();
            Log.e("qwerty", "onFailure");
            // If getPendingSubtitle returns null, new File throws NullPointerException. The catch
            // absorbs it, and the service is still stopped.
            File output = new File(activity.getPendingSubtitle());
            if (output.exists()) {
                output.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try, so the service is stopped even when an earlier step threw.
        Intent intent = new Intent(activity, VideoService.class);
        intent.putExtra("text", "Video convert failed");
        activity.stopService(intent);
    }
}
