/*
 * A Function0 that opens ViewActivity via startActivityOptional, with a VideoOpenBundleBuilder
 * that puts the video path and the activity's template details into the Bundle.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import app.ui.helper.AppExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VideoStoryViewLauncher extends Lambda<Unit> implements Function0<Unit> {
    public final VideoStoryActivity activity;
    public final String videoPath;

    @Override
    public final Unit invoke() {
        Class<ViewActivity> target = ViewActivity.class;
        VideoStoryActivity activity = this.activity;
        // The activity goes in twice: as the first argument, and to the builder, which calls
        // getTemplate() only when it is invoked, not here.
        AppExtensionsKt.startActivityOptional(activity, target, new VideoOpenBundleBuilder(videoPath, activity));
        return Unit.INSTANCE;
    }

    public VideoStoryViewLauncher(VideoStoryActivity activity, String videoPath) {
        super(0);
        this.activity = activity;
        this.videoPath = videoPath;
    }
}
