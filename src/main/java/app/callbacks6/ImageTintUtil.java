/*
 * Tints an ImageView with a colour looked up by resource id in the activity's resources; i10 is a
 * resource id, not a colour value.
 */
package app.callbacks6;

import android.widget.ImageView;

import com.cutout.activity.FreeHandCropNewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ImageTintUtil {
    public static void applyColorFilter(ImageView imageView, FreeHandCropNewActivity freeHandCropNewActivity, int i10) {
        Intrinsics.checkNotNull(imageView);
        imageView.setColorFilter(freeHandCropNewActivity.getResources().getColor(i10));
    }
}
