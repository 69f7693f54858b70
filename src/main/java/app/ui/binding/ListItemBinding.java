/*
 * Plain holder for one tile's views. Nothing here looks them up: the caller passes every view into
 * the constructor, and the class only stores them. Nothing is checked for null, so a field is null
 * exactly when the caller passed null. getRoot returns the first constructor argument.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of layout/item_graphic_layout (one graphic tile; app.category.adapter.GraphicAdapter finds them by id). */
public final class ListItemBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clLock;
    public final ConstraintLayout rootLayout;
    public final ImageView ivPermium;
    public final ImageView ivShowGraphic;
    public final TextView tvAdCount;

    public ListItemBinding(ConstraintLayout rootView, ConstraintLayout clLock, ConstraintLayout rootLayout,
                           ImageView ivPermium, ImageView ivShowGraphic, TextView tvAdCount) {
        this.rootView = rootView;
        this.clLock = clLock;
        this.rootLayout = rootLayout;
        this.ivPermium = ivPermium;
        this.ivShowGraphic = ivShowGraphic;
        this.tvAdCount = tvAdCount;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
