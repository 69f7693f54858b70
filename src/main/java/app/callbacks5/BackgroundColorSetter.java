/*
 * Sets the video editor's background when invoked as a no-argument Kotlin function, passing the
 * stored colour value with four constant 255 arguments. VideoPlaybackStarter invokes it directly
 * after playback starts.
 */
package app.callbacks5;

import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;

import kotlin.Unit;
import com.trinity.editor.VideoEditor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackgroundColorSetter extends Lambda<Unit> implements Function0<Unit> {
    public final VideoStoryActivity activity;
    public final int color;

    public BackgroundColorSetter(VideoStoryActivity videoStoryActivity, int color) {
        super(0);
        this.activity = videoStoryActivity;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        VideoEditor videoEditor = this.activity.mVideoEditor;
        if (videoEditor != null) {
            videoEditor.setBackgroundColor(this.color, 255, 255, 255, 255);
            return Unit.INSTANCE;
        }
        // An unset editor throws UninitializedPropertyAccessException here instead of returning,
        // so mVideoEditor must be assigned before any invoke.
        Intrinsics.throwUninitializedPropertyAccessException("mVideoEditor");
        throw null;
    }
}
