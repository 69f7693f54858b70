/*
 * Hides StoriesActivity's open panel whenever its zoom engine reports a matrix update, so zooming
 * or panning the canvas closes the panel. onIdle does nothing.
 */
package app.callbacks5;

import android.graphics.Matrix;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import com.otaliastudios.zoom.ZoomEngine;

// Zoom listener implementation
public final class StoriesZoomListener implements ZoomEngine.Listener {

    public final StoriesActivity activity;

    public StoriesZoomListener(StoriesActivity activity) {
        this.activity = activity;
    }

    public void onZoomChanged() {
        activity.hideOpenPanel();
    }

    @Override
    public void onUpdate(ZoomEngine engine, Matrix matrix) {
        // Called for each update during a gesture, so hideOpenPanel runs repeatedly and must
        // tolerate a panel that is already hidden.
        onZoomChanged();
    }

    @Override
    public void onIdle(ZoomEngine engine) {
    }
}
