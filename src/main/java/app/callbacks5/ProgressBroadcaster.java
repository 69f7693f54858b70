/*
 * Runs on the UI thread for each progress report from TrimCallback and broadcasts the progress as
 * an integer extra, unless the activity's pending subtitle contains "mp3".
 */
package app.callbacks5;

import android.content.Intent;

import com.brirevio.design.digital.businessadsmaker.ui.TrimActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProgressBroadcaster implements Runnable {
    public final float progress;
    public final TrimActivity activity;

    public ProgressBroadcaster(float progress, TrimActivity trimActivity) {
        this.progress = progress;
        this.activity = trimActivity;
    }

    @Override
    public final void run() {
        float progress = this.progress;
        TrimActivity trimActivity = this.activity;
        Intrinsics.checkNotNullParameter(trimActivity, "this$0");
        // The cast truncates toward zero, so 57.9 becomes 57.
        int percent = (int) progress;
        // The match is case-sensitive (ignoreCase false), so "MP3" does not suppress the
        // broadcast.
        if (!StringsKt.contains(trimActivity.getPendingSubtitle(), "mp3", false)) {
            Intent intent = new Intent("com.crop.photo.image.resize.cut.tools");
            intent.putExtra("progress", percent);
            trimActivity.sendBroadcast(intent);
        }
    }
}
