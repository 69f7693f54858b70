/*
 * Binds one gallery item. The image view loads the model's path, and clicks on the root layout go
 * to the ItemListener with the model and the clicked view. Setters store into base-class fields,
 * set a dirty bit and request a rebind; only a model change or a full refresh updates views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingTags;
import ig.ItemListener;
import app.gallery.Image;
import app.listener.ClickForwarder;
import ui.binding.ViewExtensionsKt;

public final class ClickableItemBinding extends SelectableItemBinding implements ClickForwarder.ClickAction {


    public final ClickForwarder clickListener;

    public final ConstraintLayout root;

    /**
     * Bits: 1 model, 4 selectedId, 8 listener, 16 full refresh.
     */
    public long dirtyFlags = -1L;

    public ClickableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots, both found by tag: 0 the root layout, 1 the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ClickableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        this.imageView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the View parameter, which hides the field of the same name.
        root.setTag(BindingTags.dataBinding, this);
        this.clickListener = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setListener(ItemListener listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setModel(Image model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * The secondary id is not kept: nothing is stored, flagged or rebound.
     */
    @Override
    public final void setSecondaryId(Integer selectedId) {

    }

    @Override
    public final void setSelectedId(Integer selectedId) {
        this.selectedId = selectedId;
        synchronized (this) {
            // selectedId changes no view and only sets bit 4; perform reads it at click time.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Image model = this.model;
        String pathModel = null;
        if ((dirtyFlags & 0x11) != 0) {

            if (model != null) {

                // A null model leaves the path null, and loadImage is still called with it.
                pathModel = model.path;
            }
        }

        if ((dirtyFlags & 0x11) != 0) {
            ViewExtensionsKt.loadImage(this.imageView, pathModel);
        }
        if ((dirtyFlags & 0x10) != 0) {

            // Set only on a full refresh, since the forwarder never changes.
            this.root.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void perform(int callbackId, View source) {

        Image model = this.model;

        Integer selectedId = this.selectedId;

        ItemListener listener = this.listener;

        // A null listener drops the click; the model is passed as it is, even when null.
        boolean listenerNonNull0 = listener != null;
        if (listenerNonNull0) {

            // unboxing fails when selectedId is null
            selectedId.intValue();
            listener.onItemClick(model, source);

        }

    }

}
