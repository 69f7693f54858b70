/*
 * Starts preview playback in the video story activity and switches its screen from loading to
 * ready. It calls play on the editor, reschedules the progress Runnable on the activity's Handler,
 * enables export and preview, sets the ready flags and swaps the progress bar for the navigation
 * host. It then acts on the play result and applies the background colour through
 * BackgroundColorSetter. mVideoEditor, mHandler and mRunnable must all be set; a missing one
 * throws UninitializedPropertyAccessException.
 */
package app.callbacks5;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentContainerView;

import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;

import com.trinity.editor.VideoEditor;
import com.brirevio.design.digital.businessadsmaker.ui.ProgressRunnable;
import app.ui.binding.ContentLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.helper.AppExtensionsKt;

public final class VideoPlaybackStarter implements Runnable {
    public final VideoStoryActivity activity;
    public final int colorIndex;

    public VideoPlaybackStarter(VideoStoryActivity videoStoryActivity, int colorIndex) {
        this.activity = videoStoryActivity;
        this.colorIndex = colorIndex;
    }

    @Override
    public final void run() {
        VideoStoryActivity videoStoryActivity = this.activity;
        int colorIndex = this.colorIndex;
        Intrinsics.checkNotNullParameter(videoStoryActivity, "this$0");
        VideoEditor videoEditor = videoStoryActivity.mVideoEditor;
        if (videoEditor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoEditor");
            throw null;
        }
        // play(false) returns a status code, and only 0 is treated as success below.
        int playResult = videoEditor.play(false);
        Handler handler = videoStoryActivity.mHandler;
        if (handler != null) {
            ProgressRunnable runnable = videoStoryActivity.mRunnable;
            if (runnable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRunnable");
                throw null;
            }
            // Removing any pending copy first keeps a single progress Runnable scheduled, so
            // repeated starts do not queue duplicates.
            handler.removeCallbacks(runnable);
            Handler handler2 = videoStoryActivity.mHandler;
            if (handler2 != null) {
                ProgressRunnable runnable2 = videoStoryActivity.mRunnable;
                if (runnable2 != null) {
                    // The 10 ms delay makes the first progress update run just after playback
                    // starts.
                    handler2.postDelayed(runnable2, 10L);
                    ((ContentLayoutBinding) videoStoryActivity.getBinding().layout).btnExport.setEnabled(true);
                    Log.d(videoStoryActivity.screenName, "binding.layoutContent.btnExport: 9");
                    ((ContentLayoutBinding) videoStoryActivity.getBinding().layout).btnPreview.setEnabled(true);
                    // These flags flip to ready before the play result is checked, so they are
                    // applied even when playback fails.
                    videoStoryActivity.setEditorReady(true);
                    videoStoryActivity.setLoading(false);
                    videoStoryActivity.setReady(true);
                    View overlay = ((ContentLayoutBinding) videoStoryActivity.getBinding().layout).overlay;
                    // overlay is the only view here that is null-checked before use.
                    if (overlay != null) {
                        overlay.setVisibility(View.VISIBLE);
                    }
                    ProgressBar progressBar9 = ((ContentLayoutBinding) videoStoryActivity.getBinding().layout).progressBar9;
                    Intrinsics.checkNotNullExpressionValue(progressBar9, "binding.layoutContent.progressBar9");
                    AppExtensionsKt.setGone(progressBar9);
                    FragmentContainerView navHostFragment = ((ContentLayoutBinding) videoStoryActivity.getBinding().layout).navHostFragment;
                    Intrinsics.checkNotNullExpressionValue(navHostFragment, "binding.layoutContent.navHostFragment");
                    AppExtensionsKt.visibleView(navHostFragment);
                    videoStoryActivity.setupCardLayout();
                    // A non-zero result shows the code in a toast and finishes the activity, e.g.
                    // -1 shows "Playback failed: -1". The background colour below is still applied
                    // after finish().
                    if (playResult != 0) {
                        Toast.makeText(videoStoryActivity.getContext(), "Playback failed: " + playResult, Toast.LENGTH_SHORT).show();
                        videoStoryActivity.finish();
                    } else {
                        videoStoryActivity.updatePlayButton(true);
                    }
                    // The setter applies the selected background colour.
                    new BackgroundColorSetter(videoStoryActivity, colorIndex).invoke();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mRunnable");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mHandler");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mHandler");
        throw null;
    }
}
