package app.callbacks5;

import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;

import dl.Unit;
import gj.VideoEditor2;
import ol.Function0;
import pl.Intrinsics;
import pl.Lambda;

/**
 * Sets the editor background color when invoked. It throws if videoEditor has not been assigned
 * yet.
 */
public final class BackgroundColorSetter extends Lambda implements Function0 {
    public final VideoStoryActivity activity;
    public final int color;

    public BackgroundColorSetter(VideoStoryActivity videoStoryActivity, int color) {
        super(0);
        this.activity = videoStoryActivity;
        this.color = color;
    }

    @Override // ol.Function0
    public final Object invoke() {
        VideoEditor2 videoEditor = this.activity.videoEditor;
        if (videoEditor != null) {
            // Only color varies. The other four arguments are always 255.
            videoEditor.setBackgroundColor(this.color, 255, 255, 255, 255);
            return Unit.INSTANCE;
        }
        Intrinsics.l("mVideoEditor");
        throw null;
    }
}
