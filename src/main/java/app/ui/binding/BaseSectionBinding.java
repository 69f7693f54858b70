/*
 * Base data-binding class for a crop section layout. It keeps the view references handed in by a
 * generated subclass, including the nested toolbar binding, and the CropPanel model that the
 * subclass's setModel stores and getModel returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.textstyle.CropPanel;

public abstract class BaseSectionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public CropPanel mModel;
    public final ConstraintLayout clBottom;
    public final ConstraintLayout clCenter;
    public final ImageView ivBadge;
    public final ConstraintLayout constraintLayout;
    public final ImageView ivPreview;
    public final BottomMenuToolbarBinding includedToolbar;
    public final View viewBottom;
    public final View viewTop;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseSectionBinding(Object _bindingComponent, View _root,
        ConstraintLayout clBottom, ConstraintLayout clCenter, ImageView ivBadge,
        ConstraintLayout constraintLayout, ImageView ivPreview, BottomMenuToolbarBinding includedToolbar,
        View viewBottom, View viewTop) {
        // Passing 1 tells ViewDataBinding that this binding observes one local field.
        super(_bindingComponent, _root, 1);
        this.clBottom = clBottom;
        this.clCenter = clCenter;
        this.ivBadge = ivBadge;
        this.constraintLayout = constraintLayout;
        this.ivPreview = ivPreview;
        this.includedToolbar = includedToolbar;
        this.viewBottom = viewBottom;
        this.viewTop = viewTop;
    }

    /**
     * Returns whatever mModel currently holds, which is null when nothing has set it.
     */
    public CropPanel getModel() {
        return mModel;
    }

    public abstract void setModel(CropPanel model);
}
