/*
 * Fills the Bundle for an activity launch with the editing inputs: the image path, the aspect
 * ratio, a fixed type of image, and the current project's type and id. The ratio comes from the
 * activity's adapter model when one exists, otherwise from the activity's aspectRatio string.
 */
package app.callbacks5;

import android.os.Bundle;

import app.graphics.model.ImageDataModel;
import app.graphics.model.ItemModel;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class WallpaperBundleInit extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ObjectRef<String> path;
    public final StoriesActivity activity;

    @Override
    public final Unit invoke(Object receiver) {
        Bundle bundle = (Bundle) receiver;
        Intrinsics.checkNotNullParameter(bundle, "$this$openActivity");
        bundle.putString("path", this.path.element);
        ItemModel imageBean = this.activity.adapter;
        Unit result;
        // result stays null only when the adapter is null, which sends control to the fallback
        // below; a present adapter with a null ratio still writes that null.
        if(imageBean != null) {
            bundle.putString("ratio", imageBean.getRatio());
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        if(result == null) {
            bundle.putString("ratio", this.activity.aspectRatio);
        }

        bundle.putString("type", "image");
        ImageDataModel currentProject = this.activity.currentProject;
        // currentProject must be set; a null project throws NullPointerException after path, ratio
        // and type are already in the bundle.
        Intrinsics.checkNotNull(currentProject);
        bundle.putString("isWallPaper", currentProject.type);
        currentProject = this.activity.currentProject;
        Intrinsics.checkNotNull(currentProject);
        bundle.putInt("wallPaperId", currentProject.pid);
        return Unit.INSTANCE;
    }

    public WallpaperBundleInit(ObjectRef<String> path, StoriesActivity activity) {
        super(1);
        this.path = path;
        this.activity = activity;
    }
}
