/*
 * Forwards a conversion progress value to broadcast receivers. It sends the value as an int extra
 * named progress on a fixed action, from the UI thread.
 */
package app.callbacks5;

import android.content.Intent;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressUpdateRunnable implements Runnable {
    public final float progress;
    public final StoriesActivity activity;

    @Override
    public final void run() {
        float progress = this.progress;
        StoriesActivity owner = activity;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The cast truncates toward zero, so 42.9 is sent as 42.
        int percent = (int) progress;
        // No broadcast is sent when currentTag contains "mp3".
        if (!kotlin.text.StringsKt.contains(owner.currentTag, "mp3", false)) {
            Intent intent = new Intent("com.crop.photo.image.resize.cut.tools");
            intent.putExtra("progress", percent);
            owner.sendBroadcast(intent);
        }
    }

    public ProgressUpdateRunnable(float progress, StoriesActivity activity) {
        this.progress = progress;
        this.activity = activity;
    }
}
