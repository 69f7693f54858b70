/*
 * Maps the video editor's two listener interfaces onto the screen's own callback names. The
 * default onProgress and complete forward unchanged, so an implementer writes only
 * onRenderProgress, onPlaybackComplete and pause.
 */
package playback;

import com.trinity.listener.OnRenderListener;
import com.trinity.listener.OnVideoOperationListener;

/**
 * The video story editor's playback callbacks. The screen registers itself with the video editor
 * as both its render and its operation listener; the editor's progress and completion reports
 * arrive here as onRenderProgress and onPlaybackComplete.
 */
public interface PlaybackListener extends OnRenderListener, OnVideoOperationListener {
    /** Playback position and total length in ms; isDone is true on the last report. */
    void onRenderProgress(long position, long duration, boolean isDone);

    /** Playback reached the end of the timeline. */
    void onPlaybackComplete();

    /** Playback was paused. */
    @Override
    void pause();

    @Override
    default void onProgress(long time, long totalTime, boolean finished) {
        // time becomes position, totalTime becomes duration, and finished becomes isDone, in that
        // order.
        onRenderProgress(time, totalTime, finished);
    }

    @Override
    default void complete() {
        onPlaybackComplete();
    }
}
