/*
 * Runs once the trim screen's media player is prepared. It records the video length, mutes
 * playback and limits the timeline's selectable range. It then attaches the drag delegate and
 * video path, shows the play button and refreshes the screen's info. timelineView and playButton
 * must already be set, or the not-null checks throw.
 */
package app.callbacks5;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.brirevio.design.digital.businessadsmaker.ui.TrimActivity;

import org.telegram.messenger.CustomVideoTimelinePlayView;

import kotlin.jvm.internal.Intrinsics;

public final class TrimPreparedListener implements MediaPlayer.OnPreparedListener {
    public final TrimActivity activity;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        TrimActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(mediaPlayer, "mediaPlayer");
        activity.setTotalDuration((float)mediaPlayer.getDuration());
        mediaPlayer.setVolume(0.0F, 0.0F);
        // Limits are fractions of the total length and are applied only when the video is at least
        // one second longer than the limit. E.g. a minimum of 3000 ms on a 10000 ms video gives
        // 0.3, while a 3500 ms video leaves the minimum unset.
        if(activity.getTotalDuration() >= (float)(activity.getMinDuration() + 1000)) {
            CustomVideoTimelinePlayView timeline = activity.timelineView;
            Intrinsics.checkNotNull(timeline);
            timeline.setMinProgressDiff((float)activity.getMinDuration() / activity.getTotalDuration());
        }

        // Same rule for the maximum: 15000 ms on a 10000 ms video is skipped and no maximum
        // difference is set, while on a 30000 ms video it gives 0.5.
        if(activity.getTotalDuration() >= (float)(activity.getMaxDuration() + 1000)) {
            CustomVideoTimelinePlayView timeline = activity.timelineView;
            Intrinsics.checkNotNull(timeline);
            timeline.setMaxProgressDiff((float)activity.getMaxDuration() / activity.getTotalDuration());
        }

        CustomVideoTimelinePlayView timeline = activity.timelineView;
        Intrinsics.checkNotNull(timeline);
        // The drag delegate is attached before the video path is set.
        timeline.setDelegate(new TimelineDragListener(activity));
        timeline = activity.timelineView;
        Intrinsics.checkNotNull(timeline);
        timeline.setVideoPath(activity.videoUri);
        ImageView playButton = activity.playButton;
        Intrinsics.checkNotNull(playButton);
        playButton.setVisibility(View.VISIBLE);
        activity.showPlayIcon();
        activity.updateVideoInfo();
    }

    public TrimPreparedListener(TrimActivity activity) {
        this.activity = activity;
    }
}
