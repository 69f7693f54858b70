/*
 * Fills an activity-launch Bundle for a video: the given path, a fixed type, and the ratio,
 * wallpaper type and id of the StoriesActivity's current project. The project is read each time
 * invoke runs, not when the filler is built.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import android.os.Bundle;

import app.graphics.model.ImageDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WallpaperBundleFiller extends Lambda<Unit> implements Function1<Bundle, Unit> {
    public final String path;
    public final StoriesActivity activity;

    public WallpaperBundleFiller(String path, StoriesActivity storiesActivity) {
        super(1);
        this.path = path;
        this.activity = storiesActivity;
    }

    @Override
    public final Unit invoke(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "$this$openActivity");
        bundle.putString("path", this.path);
        bundle.putString("type", "video");
        ImageDataModel ratioProject = activity.currentProject;
        // The ratio falls back to 1:1 in two cases: when there is no current project, and when the
        // project's ratio is null.
        String ratio = "1:1";
        if (ratioProject != null && (ratio = ratioProject.ratio) == null) {
            ratio = "1:1";
        }
        bundle.putString("ratio", ratio);
        ImageDataModel typeProject = this.activity.currentProject;
        // From here on a current project is required and a null one throws. Only the ratio step
        // tolerates a missing project.
        Intrinsics.checkNotNull(typeProject);
        bundle.putString("isWallPaper", typeProject.type);
        ImageDataModel idProject = this.activity.currentProject;
        Intrinsics.checkNotNull(idProject);
        bundle.putInt("wallPaperId", idProject.pid);
        return Unit.INSTANCE;
    }
}
