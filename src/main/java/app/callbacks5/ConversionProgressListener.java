/*
 * Bridges the editor library's OnEditorListener callbacks to StoriesActivity and posts each
 * outcome to the UI thread. Success runs ConvertResultRunnable in mode 1, failure runs
 * ConvertTaskRunnable in mode 1, and progress runs ProgressUpdateRunnable with the raw progress
 * value.
 */
package app.callbacks5;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import VideoHandle.OnEditorListener;

public final class ConversionProgressListener implements OnEditorListener {
    public final StoriesActivity activity;

    @Override
    public final void onSuccess() {
        StoriesActivity storiesActivity = this.activity;
        // Mode 1 selects the default branch of the runnable's switch, which is the
        // conversion-finished path, not the mode 0 action.
        storiesActivity.runOnUiThread(new ConvertResultRunnable(storiesActivity, 1));
    }

    @Override
    public final void onFailure() {
        StoriesActivity storiesActivity = this.activity;
        storiesActivity.runOnUiThread(new ConvertTaskRunnable(storiesActivity, 1));
    }

    @Override
    public final void onProgress(float progress) {
        StoriesActivity storiesActivity = this.activity;
        storiesActivity.runOnUiThread(new ProgressUpdateRunnable(progress, storiesActivity));
    }

    public ConversionProgressListener(StoriesActivity activity) {
        this.activity = activity;
    }
}
