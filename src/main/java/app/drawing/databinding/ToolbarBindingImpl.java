/*
 * Finds the main toolbar's views and passes its seven tool rows to the parent, while four icons
 * are only type-checked. The static table places each id in a fixed slot of the mapped array, and
 * rows and icons take interleaved slots. The constructor reads those slots, tags the root with
 * this binding and calls invalidateAll, which sets one dirty bit and requests a rebind.
 * executeBindings only clears that bit.
 */
package app.drawing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingTags;
import app.common.ResourceIds;

public final class ToolbarBindingImpl extends ToolbarBinding {
    /**
     * Eleven ids in slots 1 to 11; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero while a rebind is pending, guarded by this object's lock.
     */
    public long mDirtyFlags;

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 12 is the root plus eleven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5 is background, 1 brush, 3 color, 9 eraser, 8 gallery, 7 gradient and 11 text
        // brush, so the parent gets the rows in its own order, not in slot order.
        super(bindingComponent, view, (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[11]);
        // Views without a field of their own are still checked for their type
        ImageView brushIcon = (ImageView) bindings[2];
        ImageView colorIcon = (ImageView) bindings[4];
        ImageView backgroundIcon = (ImageView) bindings[6];
        ImageView eraserIcon = (ImageView) bindings[10];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the BindingTags.dataBinding key.
        view.setTag(BindingTags.dataBinding, this);
        // Sets bit 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag without touching the views.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int code, Object value, int arg) {
        // No observed fields, so no change is ever reported.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Built once at class load; every slot here must match an index the constructor reads.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.btnBrush, 1);
        sViewsWithIds.put(ResourceIds.imageView3, 2);
        sViewsWithIds.put(ResourceIds.btnColor, 3);
        sViewsWithIds.put(ResourceIds.imageView4, 4);
        sViewsWithIds.put(ResourceIds.btnBackground, 5);
        sViewsWithIds.put(ResourceIds.imageView5, 6);
        sViewsWithIds.put(ResourceIds.btnGradient, 7);
        sViewsWithIds.put(ResourceIds.btnGallery, 8);
        sViewsWithIds.put(ResourceIds.btnEraser, 9);
        sViewsWithIds.put(ResourceIds.imageView6, 10);
        sViewsWithIds.put(ResourceIds.btnTextBrush, 11);
    }
}
