/*
 * Fills a Bundle with the arguments for opening an image export screen: file path, aspect ratio, a
 * fixed "image" type and two fields of the current project. It acts as a one-argument Kotlin
 * function that writes into the given bundle and returns Unit.
 */
package app.callbacks5;

import android.os.Bundle;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

import app.graphics.model.ImageDataModel;
import app.graphics.model.ItemModel;
import kotlin.Unit;
import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageExportArgs extends Lambda<Unit> implements Function1<Object, Unit> {
    public final File file;
    public final StoriesActivity activity;

    public ImageExportArgs(File file, StoriesActivity storiesActivity) {
        super(1);
        this.file = file;
        this.activity = storiesActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        // A non-Bundle argument fails this cast with ClassCastException, and a null one fails the
        // non-null check that follows.
        Bundle openActivity = (Bundle) obj;
        Intrinsics.checkNotNullParameter(openActivity, "$this$openActivity");
        openActivity.putString("path", this.file.getAbsolutePath());
        ItemModel itemModel = this.activity.adapter;
        Unit result;
        if (itemModel != null) {
            openActivity.putString("ratio", itemModel.getRatio());
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        // With no adapter model the activity's own ratio field is used instead, so every bundle
        // gets a "ratio" key.
        if (result == null) {
            openActivity.putString("ratio", this.activity.ratio);
        }
        openActivity.putString("type", "image");
        ImageDataModel imageDataModel = this.activity.currentProject;
        // currentProject must be non-null here; if it is null, checkNotNull throws after path,
        // ratio and type have already been written.
        Intrinsics.checkNotNull(imageDataModel);
        openActivity.putString("isWallPaper", imageDataModel.type);
        ImageDataModel imageDataModel2 = this.activity.currentProject;
        Intrinsics.checkNotNull(imageDataModel2);
        openActivity.putInt("wallPaperId", imageDataModel2.pid);
        return Unit.INSTANCE;
    }
}
