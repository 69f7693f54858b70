/*
 * Finds the font picker's views and passes six of them to the parent, including the header row
 * that other panels only type-check. The static table fixes the slot of each id in the mapped
 * array, and the constructor reads those slots, tags the root and calls invalidateAll to set one
 * dirty bit and request a rebind. executeBindings later just clears that bit.
 */
package app.drawing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingTags;
import app.common.ResourceIds;

public final class FontPickerBindingImpl extends FontPickerBinding {
    /**
     * Seven ids in slots 1 to 7; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public FontPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 8 is the root plus seven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FontPickerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is the back button, 4 the select button, 6 the preview field, 7 the fonts list, 1
        // the header row and 5 the top shadow.
        super(bindingComponent, view, (ImageButton) bindings[2], (ImageButton) bindings[4], (EditText) bindings[6], (RecyclerView) bindings[7], (ConstraintLayout) bindings[1], (View) bindings[5]);
        // Views without a field of their own are still checked for their type
        TextView titleText = (TextView) bindings[3];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets code holding only the root view find this binding under the BindingTags.dataBinding
        // key.
        view.setTag(BindingTags.dataBinding, this);
        // Sets bit 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag; no view value is set.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int code, Object value, int arg) {
        // Nothing observed, so false in all cases.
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
        // Built once at class load; each slot must match an index the constructor reads.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.headerConstarint, 1);
        sViewsWithIds.put(ResourceIds.btnActionBack, 2);
        sViewsWithIds.put(ResourceIds.textView, 3);
        sViewsWithIds.put(ResourceIds.btnActionSelectFont, 4);
        sViewsWithIds.put(ResourceIds.viewShadowTop, 5);
        sViewsWithIds.put(ResourceIds.editTextPreview, 6);
        sViewsWithIds.put(ResourceIds.fontsRecylcerView, 7);
    }
}
