/*
 * Abstract data-binding base for a text-tool panel. It keeps final references to the panel's
 * views, including a nested ToolbarBinding, plus a TextStyleViewModel field that subclasses bind
 * through setState. The constructor only stores what it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.textstyle.TextStyleViewModel;

public abstract class ToolPanelBinding extends ViewDataBinding {
    public static final int NONE;
    
    public final ImageView iconView;
    
    public final View panelDivider;
    
    /**
     * Nested binding for the included toolbar; the toolbar's buttons are reached through it.
     */
    public final ToolbarBinding toolbar;
    
    /**
     * Public and mutable; nothing in this class assigns it.
     */
    public TextStyleViewModel state;

    public final ConstraintLayout contentLayout;
    
    public final ImageView previewView;
    
    public final ProgressBar progressBar;
    
    public final RadioGroup radioGroup;
    
    public final RecyclerView recyclerView;
    
    public final TextView titleView;
    
    public final View topDivider;
    
    public final View bottomDivider;

    static {
        NONE = 0;
    }
    
    public ToolPanelBinding(Object bindingComponent, View view, ImageView iconView, View panelDivider, ToolbarBinding toolbar, ConstraintLayout contentLayout, ImageView previewView, ProgressBar progressBar, RadioGroup radioGroup, RecyclerView recyclerView, TextView titleView, View topDivider, View bottomDivider) {
        // The third argument is the local field count that ViewDataBinding reserves for observed
        // fields; this base reserves 6.
        super(bindingComponent, view, 6);
        this.iconView = iconView;
        this.panelDivider = panelDivider;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.previewView = previewView;
        this.progressBar = progressBar;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
    
    /**
     * Each concrete subclass implements this to bind the panel to the given model.
     */
    public abstract void setState(TextStyleViewModel state);
}
