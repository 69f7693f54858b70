/*
 * Forwards a seek bar's position to the activity's drawing view as the erase offset. The touch
 * start and stop callbacks only null-check their argument.
 */
package app.callbacks6;

import android.widget.SeekBar;

import com.cutout.activity.FreeHandCropNewActivity;

import app.drawing.ProgressDialogs;

import kotlin.jvm.internal.Intrinsics;

public final class EraseOffsetListener implements SeekBar.OnSeekBarChangeListener {

    public final FreeHandCropNewActivity activity;

    public EraseOffsetListener(FreeHandCropNewActivity freeHandCropNewActivity) {
        this.activity = freeHandCropNewActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z10) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Unlike the brush-size listener there is no null guard here: a move before drawView
        // exists makes checkNotNull throw a NullPointerException.
        ProgressDialogs progressDialogs = this.activity.drawView;
        Intrinsics.checkNotNull(progressDialogs);
        progressDialogs.setEraseOffset(seekBar.getProgress());
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
