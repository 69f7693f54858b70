/*
 * Connects the trim screen's timeline to its VideoView. Moving either trim handle pauses playback
 * if it is running, shows the play icon and button, resets the timeline's play position to 0 and
 * refreshes the video info. When a drag ends, the video seeks to the left handle's position scaled
 * by the total duration.
 */
package app.callbacks5;

import android.view.View;

import android.util.Log;
import android.widget.ImageView;
import android.widget.VideoView;

import com.brirevio.design.digital.businessadsmaker.ui.TrimActivity;
import kotlin.jvm.internal.Intrinsics;

import org.telegram.messenger.CustomVideoTimelinePlayView;

public final class TimelineDragListener implements CustomVideoTimelinePlayView.TimelineListener {
    public final TrimActivity activity;

    @Override
    public final void didStartDragging() {
        // Drag start only logs. Pausing happens in the progress callbacks as a handle moves.
        Log.d(this.activity.screenName, "onLeftProgressChanged: didStartDragging");
    }


    @Override
    public final void onLeftProgressChanged(float progress) {
        Log.d(this.activity.screenName, "onLeftProgressChanged: " + progress);
        VideoView videoView = this.activity.videoView;
        Intrinsics.checkNotNull(videoView);
        // Playback is paused only when it is running. The play icon and play button are then shown
        // so playback can be started again.
        if (videoView.isPlaying()) {
            videoView = this.activity.videoView;
            Intrinsics.checkNotNull(videoView);
            videoView.pause();
            this.activity.showPlayIcon();
            ImageView playButton = this.activity.playButton;
            Intrinsics.checkNotNull(playButton);
            playButton.setVisibility(View.VISIBLE);
        }

        CustomVideoTimelinePlayView timelineView = this.activity.timelineView;
        Intrinsics.checkNotNull(timelineView);
        // Progress 0 moves the play marker back to the start of the timeline after every handle
        // move.
        timelineView.setProgress(0.0F);
        this.activity.updateVideoInfo();
    }


    @Override
    public final void onRightProgressChanged(float progress) {
        // The same steps as the left handle, applied when the right handle moves.
        Log.d(this.activity.screenName, "onLeftProgressChanged: " + progress);
        VideoView videoView = this.activity.videoView;
        Intrinsics.checkNotNull(videoView);
        if (videoView.isPlaying()) {
            videoView = this.activity.videoView;
            Intrinsics.checkNotNull(videoView);
            videoView.pause();
            this.activity.showPlayIcon();
            ImageView playButton = this.activity.playButton;
            Intrinsics.checkNotNull(playButton);
            playButton.setVisibility(View.VISIBLE);
        }

        CustomVideoTimelinePlayView timelineView = this.activity.timelineView;
        Intrinsics.checkNotNull(timelineView);
        timelineView.setProgress(0.0F);
        this.activity.updateVideoInfo();
    }

    @Override
    public final void didStopDragging() {
        Log.d(this.activity.screenName, "onLeftProgressChanged: didStopDragging");
        VideoView videoView = this.activity.videoView;
        Intrinsics.checkNotNull(videoView);
        TrimActivity trimActivity = this.activity;
        float msPerByte = trimActivity.getTotalDuration();
        CustomVideoTimelinePlayView timelineView = trimActivity.timelineView;
        Intrinsics.checkNotNull(timelineView);
        // The left progress is a fraction of the timeline. With 0.25 and a total duration of 8000,
        // the video seeks to 2000; the product is cast to int.
        videoView.seekTo((int) (timelineView.getLeftProgress() * msPerByte));
    }

    public TimelineDragListener(TrimActivity activity) {
        this.activity = activity;
    }
}
