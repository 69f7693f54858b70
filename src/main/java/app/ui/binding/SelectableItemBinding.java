/*
 * Base for a gallery item layout with one image view. It keeps the listener, the Image model and a
 * selected id, which subclasses set through the abstract setters and use when binding or handling
 * clicks. It registers no observed child bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import ig.ItemListener;
import app.gallery.Image;

public abstract class SelectableItemBinding extends ViewDataBinding{

    public ItemListener listener;
    public Image model;
    public Integer selectedId;

    public final ImageView imageView;

    public SelectableItemBinding(Object _bindingComponent, View _root, ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    public abstract void setListener(ItemListener listener);

    public abstract void setModel(Image model);

    public abstract void setSecondaryId(Integer selectedId);

    public abstract void setSelectedId(Integer selectedId);
}
