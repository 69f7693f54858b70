/*
 * A Function1 that fills the Bundle it is given with the video path, the type "video", and the
 * ratio, type and pid of the activity's current template.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import android.os.Bundle;

import app.graphics.model.ImageDataModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoOpenBundleBuilder extends Lambda<Unit> implements Function1<Object, Unit> {
    public final String videoPath;
    public final VideoStoryActivity activity;

    @Override
    public final Unit invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "$this$openActivity");
        bundle.putString("path", videoPath);
        bundle.putString("type", "video");
        // getTemplate() is called again for each key, so ratio and isWallPaper are stored as null
        // when there is no template.
        ImageDataModel template = activity.getTemplate();
        Integer wallPaperId = null;
        bundle.putString("ratio", template != null ? template.ratio : null);
        ImageDataModel template1 = activity.getTemplate();
        bundle.putString("isWallPaper", template1 != null ? template1.type : null);
        ImageDataModel template2 = activity.getTemplate();
        if (template2 != null) {
            wallPaperId = template2.pid;
        }
        // Throws if no template supplied an id, after path, type, ratio and isWallPaper have
        // already been written; otherwise the id is unboxed for putInt.
        Intrinsics.checkNotNull(wallPaperId);
        bundle.putInt("wallPaperId", wallPaperId);
        return Unit.INSTANCE;
    }

    public VideoOpenBundleBuilder(String videoPath, VideoStoryActivity activity) {
        super(1);
        this.videoPath = videoPath;
        this.activity = activity;
    }
}
