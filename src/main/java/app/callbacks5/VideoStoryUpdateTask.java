/*
 * Runnable with two behaviours on the video story editor screen, chosen by mode. Mode 0 only
 * re-enables the back button. Any other mode finishes editor start-up: it starts playback, enables
 * the play and export buttons, sets the ready flags, swaps the progress bar for the navigation
 * host and lays out the card. It then updates the play button, or closes the screen if playback
 * failed. It touches activity views, so it must run on the main thread.
 */
package app.callbacks5;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentContainerView;

import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;

public final class VideoStoryUpdateTask implements Runnable {
    public final int mode;
    public final VideoStoryActivity activity;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                VideoStoryActivity videoStoryActivity = this.activity;
                VideoStoryActivity.Companion companion = VideoStoryActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoStoryActivity, "this$0");
                ((app.ui.binding.ContentLayoutBinding) videoStoryActivity.getBinding().layoutContent).btnBack.setEnabled(true);
                return;
            }
            default: {
                VideoStoryActivity videoStoryActivity = this.activity;
                com.trinity.editor.VideoEditor videoEditor = videoStoryActivity.mVideoEditor;
                // mVideoEditor behaves as a lateinit property: if it was never set, the Kotlin
                // helper throws UninitializedPropertyAccessException, and the throw null after it
                // is never reached.
                if (videoEditor == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mVideoEditor");
                    throw null;
                }
                // play(false) runs before any UI is enabled, but its result is only checked at the
                // end, so the buttons and flags are set even when playback fails.
                int playResult = videoEditor.play(false);
                videoStoryActivity.getPermissionState().setValue(Boolean.TRUE);
                ((app.ui.binding.ContentLayoutBinding) videoStoryActivity.getBinding().layoutContent).btnPlay.setEnabled(true);
                Log.d(videoStoryActivity.TAG, "binding.layoutContent.btnExport: 7");
                ((app.ui.binding.ContentLayoutBinding) videoStoryActivity.getBinding().layoutContent).btnExport.setEnabled(true);
                // Three flags are set in turn: editor ready, loading off and ready on.
                videoStoryActivity.setEditorReady(true);
                videoStoryActivity.setLoading(false);
                videoStoryActivity.setReady(true);
                View overlayView = ((app.ui.binding.ContentLayoutBinding) videoStoryActivity.getBinding().layoutContent).overlayView;
                // overlayView is null-checked, so this step is skipped when the binding has no
                // such view.
                if (overlayView != null) {
                    overlayView.setVisibility(View.VISIBLE);
                }
                ProgressBar progressBar9 = ((app.ui.binding.ContentLayoutBinding) videoStoryActivity.getBinding().layoutContent).progressBar9;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar9, "binding.layoutContent.progressBar9");
                app.ui.helper.AppExtensionsKt.setGone(progressBar9);
                FragmentContainerView navHostFragment = ((app.ui.binding.ContentLayoutBinding) videoStoryActivity.getBinding().layoutContent).navHostFragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(navHostFragment, "binding.layoutContent.navHostFragment");
                app.ui.helper.AppExtensionsKt.visibleView(navHostFragment);
                // setupCardLayout runs only after the navigation host has been made visible.
                videoStoryActivity.setupCardLayout();
                // Any non-zero result counts as failure: the toast shows the code, e.g. "Playback
                // failed: -1", and the activity finishes. Only a zero result calls
                // updatePlayButton(true).
                if (playResult != 0) {
                    Toast.makeText(videoStoryActivity.getContext(), "Playback failed: " + playResult, Toast.LENGTH_SHORT).show();
                    videoStoryActivity.finish();
                } else {
                    videoStoryActivity.updatePlayButton(true);
                }
                return;
            }
        }
    }

    public VideoStoryUpdateTask(VideoStoryActivity videoStoryActivity, int i) {
        this.mode = i;
        this.activity = videoStoryActivity;
    }
}
