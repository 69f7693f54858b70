package app.callbacks5;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

// Zoom listener implementation
public final class StoriesZoomListener implements com.brirevio.design.digital.businessadsmaker.widgets.zoomlayout.ZoomLayout.ZoomChangeListener {

    public final StoriesActivity activity;

    public StoriesZoomListener(StoriesActivity activity) {
        this.activity = activity;
    }

    /**
     * Any zoom change closes the open panel, whatever the new scale.
     */
    @Override
    public void onZoomChanged() {
        activity.hideOpenPanel();
    }
}
