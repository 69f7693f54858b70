package app.callbacks5;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentContainerView;

import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;

import gj.VideoEditor2;
import app.ui.binding.ContentLayoutBinding;
import pl.Intrinsics;
import app.ui.helper.AppExtensionsKt;

/**
 * Starts editor playback. Once the handler and progress runnable both exist, it switches the
 * screen to its ready state.
 */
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
        Intrinsics.f(videoStoryActivity, "this$0");
        VideoEditor2 videoEditor = videoStoryActivity.videoEditor;
        if (videoEditor == null) {
            Intrinsics.l("mVideoEditor");
            throw null;
        }
        // Playback is started before the handler checks, so it has already begun when a missing
        // handler or runnable causes the throw below.
        int playResult = videoEditor.play(false);
        Handler handler = videoStoryActivity.handler;
        if (handler != null) {
            VideoStoryActivity.ProgressRunnable runnable = videoStoryActivity.progressRunnable;
            if (runnable == null) {
                Intrinsics.l("mRunnable");
                throw null;
            }
            // Removing before re-posting leaves at most one pending progress runnable, so repeated
            // starts do not stack update loops.
            handler.removeCallbacks(runnable);
            Handler handler2 = videoStoryActivity.handler;
            if (handler2 != null) {
                VideoStoryActivity.ProgressRunnable runnable2 = videoStoryActivity.progressRunnable;
                if (runnable2 != null) {
                    handler2.postDelayed(runnable2, 10L);
                    ((ContentLayoutBinding) videoStoryActivity.getBinding().layout).btnExport.setEnabled(true);
                    Log.d(videoStoryActivity.screenName, "binding.layoutContent.btnExport: 9");
                    ((ContentLayoutBinding) videoStoryActivity.getBinding().layout).btnPreview.setEnabled(true);
                    // This is set before playResult is checked, so it is true even when playback
                    // failed.
                    videoStoryActivity.isEditorReady = true;
                    View overlay = ((ContentLayoutBinding) videoStoryActivity.getBinding().layout).overlay;
                    if (overlay != null) {
                        // 0 is View.VISIBLE.
                        overlay.setVisibility(0);
                    }
                    ProgressBar progressBar9 = ((ContentLayoutBinding) videoStoryActivity.getBinding().layout).progressBar9;
                    Intrinsics.e(progressBar9, "binding.layoutContent.progressBar9");
                    AppExtensionsKt.setGone(progressBar9);
                    FragmentContainerView navHostFragment = ((ContentLayoutBinding) videoStoryActivity.getBinding().layout).navHostFragment;
                    Intrinsics.e(navHostFragment, "binding.layoutContent.navHostFragment");
                    AppExtensionsKt.visibleView(navHostFragment);
                    VideoStoryActivity.setupStickerLayout(videoStoryActivity);
                    // A non-zero result counts as failure: a short toast shows the code and the
                    // activity finishes. Zero marks the state as playing.
                    if (playResult != 0) {
                        Toast.makeText(videoStoryActivity.getContext(), "Playback failed: " + playResult, 0).show();
                        videoStoryActivity.finish();
                    } else {
                        videoStoryActivity.setPlayingState(true);
                    }
                    // The setter is created but never invoked.
                    new BackgroundColorSetter(videoStoryActivity, colorIndex);
                    return;
                }
                Intrinsics.l("mRunnable");
                throw null;
            }
            Intrinsics.l("mHandler");
            throw null;
        }
        // Reached when handler is null.
        Intrinsics.l("mHandler");
        throw null;
    }
}
