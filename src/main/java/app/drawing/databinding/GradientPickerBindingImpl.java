/*
 * Finds the gradient color picker's views and passes four of them to the parent. The static table
 * places each id in a fixed slot of the mapped array; the constructor reads the slots, tags the
 * root with this binding and calls invalidateAll. That sets one dirty bit and requests a rebind,
 * which executeBindings answers by clearing the bit.
 */
package app.drawing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingTags;
import app.common.ResourceIds;

public final class GradientPickerBindingImpl extends GradientPickerBinding {
    /**
     * Six ids in slots 1 to 6; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public GradientPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 7 is the root plus six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private GradientPickerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 is the close button, 6 the gradient color list, 4 the grey line and 2 the header
        // text.
        super(bindingComponent, view, (ImageButton) bindings[3], (RecyclerView) bindings[6], (View) bindings[4], (TextView) bindings[2]);
        // Views without a field of their own are still checked for their type
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];
        ConstraintLayout gradientSection = (ConstraintLayout) bindings[5];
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
            // Only resets the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int code, Object value, int arg) {
        // No observed fields, so no change is reported.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has run.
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
        // Built once at class load, before any instance maps its views.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.gradientHeaderConstarint, 1);
        sViewsWithIds.put(ResourceIds.headerText, 2);
        sViewsWithIds.put(ResourceIds.closeButton, 3);
        sViewsWithIds.put(ResourceIds.greyline, 4);
        sViewsWithIds.put(ResourceIds.gradientSection, 5);
        sViewsWithIds.put(ResourceIds.gradientColorSelection, 6);
    }
}
