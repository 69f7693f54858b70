package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.textstyle.PanelBase;

/**
 * Abstract binding for the toolbar layout: back, forward, undo and redo buttons, a divider and a
 * title. A subclass implements setState.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    
    public final ImageButton backButton;
    
    public final ImageButton forwardButton;
    
    public final ImageButton undoButton;
    
    public final ImageButton redoButton;
    
    public final View divider;
    
    public final TextView titleView;
    /** The toolbar's done (forward) and close (back) buttons under the names the panels use. */
    public final ImageButton mImageDone;
    public final ImageButton mImageClose;
    /** The back and close buttons under the names the layer panel uses. */
    public final ImageButton btnBack;
    public final ImageButton btnClose;
    public final ImageButton btnConfirm;
    public final ImageButton doneButton;
    /** The done (forward) button under the name SpacingFragment uses. */
    public final ImageButton saveButton;
    
    public PanelBase state;
    
    public ToolbarBinding(Object bindingComponent, View view, ImageButton backButton, ImageButton forwardButton, ImageButton undoButton, ImageButton redoButton, View divider, TextView titleView) {
        // 1 is the number of observable local field slots reserved in ViewDataBinding.
        super(bindingComponent, view, 1);
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.undoButton = undoButton;
        this.redoButton = redoButton;
        this.divider = divider;
        this.titleView = titleView;
        this.mImageDone = forwardButton;
        this.mImageClose = backButton;
        this.btnBack = backButton;
        this.btnClose = forwardButton;
        this.btnConfirm = forwardButton;
        this.doneButton = forwardButton;
        this.saveButton = forwardButton;
    }
    
    public abstract void setState(PanelBase panelBase);
}
