/*
 * Passes the video editor's progress, failure and success callbacks to the trim activity by
 * posting a matching Runnable to its UI thread for each one; progress goes through
 * ProgressBroadcaster.
 */
package app.callbacks5;

import com.brirevio.design.digital.businessadsmaker.ui.TrimActivity;

import VideoHandle.OnEditorListener;

public final class TrimCallback implements OnEditorListener {
    public final TrimActivity activity;

    public TrimCallback(TrimActivity trimActivity) {
        this.activity = trimActivity;
    }

    @Override // VideoHandle.OnEditorListener
    public final void onProgress(float progress) {
        TrimActivity trimActivity = this.activity;
        // runOnUiThread runs the task at once when already on the UI thread and queues it
        // otherwise.
        trimActivity.runOnUiThread(new ProgressBroadcaster(progress, trimActivity));
    }

    @Override // VideoHandle.OnEditorListener
    public final void onFailure() {
        TrimActivity activity = this.activity;
        activity.runOnUiThread(new TrimFailureRunnable(activity));
    }

    @Override // VideoHandle.OnEditorListener
    public final void onSuccess() {
        TrimActivity trimActivity = this.activity;
        trimActivity.runOnUiThread(new TrimSuccessRunnable(trimActivity));
    }
}
