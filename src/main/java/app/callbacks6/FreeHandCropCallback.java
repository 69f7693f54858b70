/*
 * Adapts a FreeHandCropNewActivity to ProgressDialogs.Callback, keeping only the activity
 * reference it was built with.
 */
package app.callbacks6;

import app.drawing.ProgressDialogs;

import com.cutout.activity.FreeHandCropNewActivity;

public final class FreeHandCropCallback implements ProgressDialogs.Callback {
    public final FreeHandCropNewActivity activity;

    public FreeHandCropCallback(FreeHandCropNewActivity activity) {
        this.activity = activity;
    }
}
