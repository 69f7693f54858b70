/*
 * Mirrors download progress into StoriesActivity's progress panel: each onProgress call turns the
 * byte counts into a whole percentage and applies it to both the ProgressView angle and the text
 * label.
 */
package app.callbacks5;

import android.widget.TextView;

import app.ui.binding.StoriesActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import com.downloader.Progress;
import com.downloader.OnProgressListener;
import app.ui.binding.CanvasEditorBinding;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import com.brirevio.design.digital.businessadsmaker.widgets.ProgressView;

public final class ExportProgressListener implements OnProgressListener {
    public final StoriesActivity activity;

    @Override
    public void onProgress(Progress it) {
        StoriesActivity this$0 = this.activity;
        int i = StoriesActivity.INITIAL_TAB;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The percentage is (currentBytes * 100) / totalBytes in long arithmetic, truncated and
        // cast to int. For example, 512 of 2048 bytes gives 51200 / 2048 = 25. A totalBytes of
        // zero makes the division throw ArithmeticException.
        StoriesActivityBinding storiesActivityBinding = this$0.binding;
        if (storiesActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ProgressView) ((CanvasEditorBinding) storiesActivityBinding.storyContent).panel.progressView).setAngleWithProgress((int) ((it.currentBytes * 100L) / it.totalBytes));
        StoriesActivityBinding storiesActivityBinding2 = this$0.binding;
        // binding is read again for the label, and a null value throws here as well. The label
        // gets the same percentage followed by " %", for example "25 %".
        if (storiesActivityBinding2 != null) {
            ((TextView) ((CanvasEditorBinding) storiesActivityBinding2.storyContent).panel.progressText).setText(((int) ((it.currentBytes * 100L) / it.totalBytes)) + " %");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public ExportProgressListener(StoriesActivity storiesActivity) {
        this.activity = storiesActivity;
    }
}
