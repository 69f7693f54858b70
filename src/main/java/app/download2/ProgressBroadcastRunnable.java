/*
 * Sends a fragment's numeric progress as a broadcast on the same action ConvertSuccessRunnable
 * uses for its final 100, unless the xl.p_2.W check on mediaPath with "mp3" returns true.
 */
package app.download2;

import android.content.Context;
import android.content.Intent;

import com.brirevio.design.digital.businessadsmaker.stores.fragments.PlaceholderFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressBroadcastRunnable implements Runnable {
    public final float progress;
 public final PlaceholderFragment fragment;

    public ProgressBroadcastRunnable(float progress, PlaceholderFragment fragment) {
        this.progress = progress;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        float f = progress;
        PlaceholderFragment placeholderFragment = fragment;
        Intrinsics.checkNotNullParameter(placeholderFragment, "this$0");
        // The cast truncates toward zero: 42.9f is sent as 42, and -0.5f as 0.
        int progressInt = (int) f;
        if (!xl.p_2.W(placeholderFragment.mediaPath, "mp3")) {
            Intent intent = new Intent("com.crop.photo.image.resize.cut.tools");
            intent.putExtra("progress", progressInt);
            Context context = placeholderFragment.activity;
            // No broadcast is sent when the fragment has no activity.
            if (context != null) {
                context.sendBroadcast(intent);
            }
        }
    }
}
