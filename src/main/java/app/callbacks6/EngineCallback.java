/*
 * Keeps the activity's zoom seek bar in step with the zoom engine by turning each engine update
 * into a progress value starting at 0. It shares the activity's isProcessing flag with
 * ProgressSeekListener. The flag is raised before setProgress so that the seek bar listener does
 * not feed the value back into the engine, and onIdle lowers it once the engine stops.
 */
package app.callbacks6;

import android.graphics.Matrix;
import android.util.Log;
import android.widget.ProgressBar;

import com.cutout.activity.FreeHandCropNewActivity;

import kotlin.jvm.internal.Intrinsics;

import com.otaliastudios.zoom.ZoomEngine;

public final class EngineCallback implements ZoomEngine.Listener {
    public final FreeHandCropNewActivity activity;

    @Override
     public final void onUpdate(ZoomEngine engine, Matrix matrix) {
        Intrinsics.checkNotNullParameter(engine, "engine");
        Intrinsics.checkNotNullParameter(matrix, "matrix");
        // Marks the following progress change as coming from the engine
        this.activity.isProcessing = true;
        // This is the zoom as a ratio of the minimum zoom, so the minimum zoom maps to 1 and to
        // progress 0.
        double zoom = engine.getZoom() / engine.getMinZoom();
        double scaledZoom = zoom;
        // The inverse of ProgressSeekListener: minZoom 0.8 and zoom 1.2 give 1.5 and progressValue
        // 50, which is rounded to the nearest step. Values below 0.5 are pinned to 0.
        double progressValue = 100 * (zoom - 1);
        if (progressValue < 0.5) {
            ProgressBar seekBar = this.activity.zoomSeekBar;
            Intrinsics.checkNotNull(seekBar);
            seekBar.setProgress(0);
        } else {
            ProgressBar seekBar = this.activity.zoomSeekBar;
            Intrinsics.checkNotNull(seekBar);
            seekBar.setProgress((int)Math.round(progressValue));
            seekBar = this.activity.zoomSeekBar;
            Intrinsics.checkNotNull(seekBar);
            Log.d("EditImageActivity", "onUpdate:" + scaledZoom + " " + progressValue + " " + seekBar.getProgress());
        }
    }

    @Override
     public final void onIdle(ZoomEngine engine) {
        Intrinsics.checkNotNullParameter(engine, "engine");
        // This clears the flag even when no seek bar callback consumed it, for example when
        // setProgress left the progress unchanged and so fired no change event.
        this.activity.isProcessing = false;
    }

     public EngineCallback(FreeHandCropNewActivity activity) {
        super();
        this.activity = activity;
    }
}
