/*
 * Extends the toolbar binding with extra final fields that point at the same four buttons
 * ToolbarBinding receives; the divider and title go only to the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * The binding of layout_bottom_menu_toolbar, the toolbar the tool panels include (ButtonBarBinding
 * is its implementation). It has the same views as ToolbarBinding; ivBack and hiddenIcon are the
 * back and forward buttons under the names some panels use.
 */
public abstract class BottomMenuToolbarBinding extends ToolbarBinding {
    public final ImageButton ivBack;
    public final ImageButton hiddenIcon;
    public final ImageButton ivClose;
    // Short names ImageEditOptionFragment reads: s back, t forward (delete), u undo, v redo (duplicate).
    public final ImageButton s, t, u, v;

    public BottomMenuToolbarBinding(Object bindingComponent, View view, ImageButton backButton,
            ImageButton forwardButton, ImageButton undoButton, ImageButton redoButton, View divider,
            TextView titleView) {
        super(bindingComponent, view, backButton, forwardButton, undoButton, redoButton, divider, titleView);
        this.ivBack = backButton;
        this.hiddenIcon = forwardButton;
        // hiddenIcon, ivClose and t are all the one forward button, so hiding it under one name
        // hides it under all three; likewise ivBack and s are both the back button.
        this.ivClose = forwardButton;
        this.s = backButton;
        this.t = forwardButton;
        this.u = undoButton;
        this.v = redoButton;
    }
}
