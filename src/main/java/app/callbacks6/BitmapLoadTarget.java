/*
 * Receives a bitmap loaded by Glide for FreeHandCropNewActivity, stores it in the activity's
 * scaledBitmap field, and brings it into a size band through the activity's scaleBitmapToHeight.
 * It then calls initViews and autoBackgraoundTras(null). All state lives on the activity, and this
 * target only holds the reference. Any exception in the sequence is caught and dropped, so a
 * failed scale also skips view setup.
 */
package app.callbacks6;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.cutout.activity.FreeHandCropNewActivity;

import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.target.CustomTarget;

public final class BitmapLoadTarget extends CustomTarget {

    public final FreeHandCropNewActivity activity;

    public BitmapLoadTarget(FreeHandCropNewActivity freeHandCropNewActivity) {
        this.activity = freeHandCropNewActivity;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        // Stored before any check, so if scaling throws, scaledBitmap is left holding the unscaled
        // bitmap.
        this.activity.scaledBitmap = bitmap;
        try {
            // Bitmaps above 5360x4000 are scaled to 5000, bitmaps below 1000 on a side are scaled to 1000
            scale:
            {
                // Example: 6000x3000 fails the width test and goes to the 5000 call, and 3000x4500
                // fails the height test and does too. 2000x800 passes both but is under 1000 high,
                // so it goes to the 1000 call, while 2000x1500 breaks out unchanged.
                if (bitmap.getWidth() <= 5360) {
                    Bitmap bitmap2 = this.activity.scaledBitmap;
                    Intrinsics.checkNotNull(bitmap2);
                    if (bitmap2.getHeight() <= 4000) {
                        Bitmap bitmap4 = this.activity.scaledBitmap;
                        Intrinsics.checkNotNull(bitmap4);
                        if (bitmap4.getWidth() >= 1000) {
                            Bitmap bitmap5 = this.activity.scaledBitmap;
                            Intrinsics.checkNotNull(bitmap5);
                            if (bitmap5.getHeight() >= 1000) {
                                break scale;
                            }
                        }
                        FreeHandCropNewActivity freeHandCropNewActivity2 = this.activity;
                        Bitmap bitmap6 = freeHandCropNewActivity2.scaledBitmap;
                        Intrinsics.checkNotNull(bitmap6);
                        freeHandCropNewActivity2.scaledBitmap = freeHandCropNewActivity2.scaleBitmapToHeight(bitmap6, 1000);
                        break scale;
                    }
                }
                FreeHandCropNewActivity freeHandCropNewActivity = this.activity;
                Bitmap bitmap3 = freeHandCropNewActivity.scaledBitmap;
                Intrinsics.checkNotNull(bitmap3);
                freeHandCropNewActivity.scaledBitmap = freeHandCropNewActivity.scaleBitmapToHeight(bitmap3, 5000);
            }
            // Runs only after scaledBitmap holds its final, banded value.
            this.activity.initViews();
            Log.d("EditImageActivity", "onResourceReady: FUNCTION CALLED");
            this.activity.autoBackgraoundTras(null);
        } catch (Exception unused) {
        }
    }

    /**
     * The target keeps nothing to release; the bitmap stays in the activity's field.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
