/*
 * Everything happens in the constructor. It stores the template item and the activity, then fills
 * ivShow with a solid colour when the item has one.
 */
package app.callbacks5;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import app.graphics.model.ItemModel;
import app.ui.binding.CanvasEditorBinding;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

/**
 * Shows a plain-colour template background on the story canvas. Its constructor does the work
 * (HandleQueueCoroutine builds it and does not keep it): the canvas image (ivShow) gets a
 * GradientDrawable of the template's colour, the drawable kind the export step draws at the
 * card's size.
 */
public final class BackgroundColorTask {
    public final ItemModel background;
    public final StoriesActivity activity;

    public BackgroundColorTask(ItemModel background, StoriesActivity activity) {
        // Both fields are assigned before the colour check, so they hold the item and activity
        // even when nothing is drawn.
        this.background = background;
        this.activity = activity;
        String color = background.getColor();
        // A null or empty colour returns early and leaves the current canvas image in place.
        if (color == null || color.isEmpty()) {
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        // parseColor accepts forms such as "#FF0000" for red and "#80FF0000" for half-transparent
        // red. An unrecognised string throws IllegalArgumentException out of the constructor.
        drawable.setColor(Color.parseColor(color));
        ((CanvasEditorBinding) activity.binding.storyContent).ivShow.setImageDrawable(drawable);
    }
}
