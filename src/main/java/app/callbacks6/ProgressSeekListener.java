/*
 * Turns seek bar progress into a zoom level on the engine of the activity's ZoomLayout, the
 * inverse of the mapping in EngineCallback. The isProcessing flag it shares with the activity is
 * cleared after every progress change, so only the one change that follows an engine update is
 * skipped.
 */
package app.callbacks6;

import android.util.Log;
import android.widget.SeekBar;

import com.cutout.activity.FreeHandCropNewActivity;

import kotlin.jvm.internal.Intrinsics;

import com.otaliastudios.zoom.ZoomEngine;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final FreeHandCropNewActivity activity;

    @Override
     public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        Log.d("EditImageActivity", "onProgressChanged: " + progress);
        // Only zoom when the progress change did not come from the zoom engine itself
        if (!activity.isProcessing) {
            ZoomEngine engine = activity.getBinding().zoomLayout.getEngine();
            // Progress 0 maps to the minimum zoom. With minZoom 0.8, progress 50 gives (0.5 + 1) ×
            // 0.8 = 1.2.
            float value = ((float) progress / 100 + 1.0F) * engine.getMinZoom();
            engine.zoomTo(value, false);
        }

        this.activity.isProcessing = false;
    }

    @Override
     public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
     public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

     public ProgressSeekListener(FreeHandCropNewActivity activity) {
        super();
        this.activity = activity;
    }
}
