/*
 * Forwards a seek bar's position to the activity's drawing view as the brush size and logs each
 * change. Only onProgressChanged acts; the touch start and stop callbacks merely null-check their
 * argument.
 */
package app.callbacks6;

import android.util.Log;
import android.widget.SeekBar;

import com.cutout.activity.FreeHandCropNewActivity;

import app.drawing.ProgressDialogs;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringBuilders;

public final class BrushSizeListener implements SeekBar.OnSeekBarChangeListener {

    public final FreeHandCropNewActivity activity;

    public BrushSizeListener(FreeHandCropNewActivity freeHandCropNewActivity) {
        this.activity = freeHandCropNewActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z10) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Moves made before drawView exists are ignored instead of throwing. The value is read
        // back from the seek bar, which equals the i parameter here, for both the log and the
        // brush.
        if (this.activity.drawView != null) {
            Log.d("EditImageActivity", StringBuilders.createBuilder("onProgressChanged: ").append(seekBar.getProgress()).toString());
            ProgressDialogs progressDialogs = this.activity.drawView;
            Intrinsics.checkNotNull(progressDialogs);
            progressDialogs.setBrushSize(seekBar.getProgress());
        }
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
