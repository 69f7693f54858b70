/*
 * Finds a font row's views, passes the indicator and the name text to the parent and tracks a
 * single dirty bit. The static table fixes the slot of each id in the mapped array, and the
 * constructor reads the slots, tags the root with this binding and calls invalidateAll.
 * executeBindings later clears the bit without touching any view.
 */
package app.drawing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingTags;
import app.common.ResourceIds;

public final class FontItemBindingImpl extends FontItemBinding {
    /**
     * Three ids in slots 1 to 3; slot 0 is the row's root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public FontItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 4 covers the root plus the name, type and indicator slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FontItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 is the indicator and slot 1 the name text, matching the parent's parameter order.
        super(bindingComponent, view, (ImageView) bindings[3], (TextView) bindings[1]);
        // Views without a field of their own are still checked for their type
        TextView fontTypeView = (TextView) bindings[2];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the row root under the BindingTags.dataBinding key, so code
        // holding the view can get it back.
        view.setTag(BindingTags.dataBinding, this);
        // Sets bit 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int code, Object value, int arg) {
        // No observed field, so changes are never reported.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has run after invalidateAll.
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
        // Built once at class load, before the first row is mapped.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.textViewFontName, 1);
        sViewsWithIds.put(ResourceIds.textViewFontType, 2);
        sViewsWithIds.put(ResourceIds.selectedFontsIndicator, 3);
    }
}
