package com.brirevio.design.digital.businessadsmaker.ui;

import android.os.Bundle;

import app.graphics.model.ImageDataModel;
import dl.Unit;
import ol.Function1;
import pl.Intrinsics;
import pl.Lambda;

/**
 * Fills the ViewActivity launch bundle with the video path and fields from the activity's current
 * template.
 */
public final class VideoOpenBundleBuilder extends Lambda implements Function1 {
    public final String videoPath;
    public final VideoStoryActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.f(bundle, "$this$openActivity");
        bundle.putString("path", videoPath);
        bundle.putString("type", "video");
        ImageDataModel template = activity.template;
        Integer wallPaperId = null;
        // Each string extra is null when there is no template.
        bundle.putString("ratio", template != null ? template.ratio : null);
        ImageDataModel template1 = activity.template;
        bundle.putString("isWallPaper", template1 != null ? template1.type : null);
        ImageDataModel template2 = activity.template;
        if (template2 != null) {
            wallPaperId = template2.pid;
        }
        Intrinsics.c(wallPaperId);
        // putInt unboxes wallPaperId, which throws NullPointerException when there is no template
        // or its pid is null, so a template with a pid is required.
        bundle.putInt("wallPaperId", wallPaperId);
        return Unit.INSTANCE;
    }

    public VideoOpenBundleBuilder(String videoPath, VideoStoryActivity activity) {
        super(1);
        this.videoPath = videoPath;
        this.activity = activity;
    }
}
