/*
 * Runnable that sends a download's progress as a whole number in a broadcast intent. The float
 * passed in is truncated, so 42.9 is sent as 42. No broadcast is sent when the activity's fallback
 * keyword contains mp3.
 */
package app.callbacks5;

import android.content.Intent;

import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressBroadcastRunnable implements Runnable
{
    public final float progress;
    public final GraphicSearchActivity activity;


    public ProgressBroadcastRunnable(float f, GraphicSearchActivity graphicsViewModel) {
        this.progress = f;
        this.activity = graphicsViewModel;
    }


    @Override // java.lang.Runnable
    public final void run() {
        float f = this.progress;
        GraphicSearchActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int currentProgress = (int) f;
        // Audio downloads do not report progress through the broadcast
        if (!kotlin.text.StringsKt.contains(this$0.getFallbackKeyword(), "mp3", false)) {
            // Receivers match on this action string and read the value under the key progress.
            Intent intent = new Intent("com.crop.photo.image.resize.cut.tools");
            intent.putExtra("progress", currentProgress);
            this$0.getActivity().sendBroadcast(intent);
        }
    }

}
