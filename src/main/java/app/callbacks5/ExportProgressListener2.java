/*
 * Turns export progress events into a whole percentage and shows it both as the progress view's
 * arc and as text such as "42 %" on the activity's export screen.
 */
package app.callbacks5;

import android.widget.TextView;

import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;
import com.brirevio.design.digital.businessadsmaker.widgets.ProgressView;

public final class ExportProgressListener2 implements d5.ProgressListener {
    public final VideoStoryActivity activity;

    @Override
    public final void onProgress(d5.ProgressEvent progressEvent) {
        VideoStoryActivity activity = this.activity;
        VideoStoryActivity.Companion companion = VideoStoryActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        ProgressView progressView = (ProgressView) activity.getExportBinding().progressView;
        long currentBytes = progressEvent.currentBytes;
        long percentScale = 100;
        // Multiplying by 100 before dividing keeps integer precision: 512 of 2048 bytes gives
        // 51200 / 2048 = 25. A totalBytes of zero makes this long division throw
        // ArithmeticException.
        progressView.setAngleWithProgress((int) (currentBytes * percentScale / progressEvent.totalBytes));
        ((TextView) activity.getExportBinding().tvProgress).setText((int) (progressEvent.currentBytes * percentScale / progressEvent.totalBytes) + " %");
    }

    public ExportProgressListener2(VideoStoryActivity videoStoryActivity) {
        this.activity = videoStoryActivity;
    }
}
