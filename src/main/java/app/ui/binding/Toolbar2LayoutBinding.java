/*
 * Adds btnDone on top of the BottomMenuToolbarBinding constructor. Every argument goes to super
 * unchanged, and btnDone is the same object as forwardButton.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * The layout_bottom_menu_toolbar binding as the seek bar panels hold it (ButtonBarBinding is its
 * implementation). btnDone is the forward (confirm) button.
 */
public abstract class Toolbar2LayoutBinding extends BottomMenuToolbarBinding {
    public final ImageButton btnDone;

    public Toolbar2LayoutBinding(Object bindingComponent, View view, ImageButton backButton,
            ImageButton forwardButton, ImageButton undoButton, ImageButton redoButton, View divider,
            TextView titleView) {
        super(bindingComponent, view, backButton, forwardButton, undoButton, redoButton, divider, titleView);
        // This assignment runs after super returns, so btnDone is still unset while the superclass
        // constructor runs.
        this.btnDone = forwardButton;
    }
}
