/*
 * Finds the gradient tool's views in an inflated tree and hands seven of them to the parent. Its
 * id table reads ids from app.drawing.ResourceIds, while the other tables here use
 * app.common.ResourceIds. The constructor reads fixed slots of the mapped array, tags the root
 * with this binding and calls invalidateAll, which sets one dirty bit and asks for a rebind.
 * executeBindings then only clears the bit.
 */
package app.drawing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingTags;
import app.drawing.ResourceIds;

public final class GradientStyleBindingImpl extends GradientStyleBinding {
    /**
     * Ten ids in slots 1 to 10; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero while a rebind is pending, guarded by this object's lock.
     */
    public long mDirtyFlags;

    public GradientStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 11 is the root plus ten mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private GradientStyleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 7 is the first color button, 8 the second, 10 horizontal, 9 vertical, 6 no
        // gradient, 3 close and 4 the grey line; slots 10 and 9 are passed in that order because
        // the parent takes horizontal first.
        super(bindingComponent, view, (ImageButton) bindings[7], (ImageButton) bindings[8], (ImageButton) bindings[10], (ImageButton) bindings[9], (ImageButton) bindings[6], (ImageButton) bindings[3], (View) bindings[4]);
        // Views without a field of their own are still checked for their type
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];
        ConstraintLayout gradientSection = (ConstraintLayout) bindings[5];
        TextView headerText = (TextView) bindings[2];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets code holding the root reach this binding under the BindingTags.dataBinding key.
        view.setTag(BindingTags.dataBinding, this);
        // Sets bit 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag; no view value is written.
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
        // Built once at class load; the slots must match the indexes read in the constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.gradientHeaderConstarint, 1);
        sViewsWithIds.put(ResourceIds.headerText, 2);
        sViewsWithIds.put(ResourceIds.closeButton, 3);
        sViewsWithIds.put(ResourceIds.greyline, 4);
        sViewsWithIds.put(ResourceIds.gradientSection, 5);
        sViewsWithIds.put(ResourceIds.btnNoGradient, 6);
        sViewsWithIds.put(ResourceIds.btnAddGradientColorOne, 7);
        sViewsWithIds.put(ResourceIds.btnAddGradientColorTwo, 8);
        sViewsWithIds.put(ResourceIds.btnGradientVertical, 9);
        sViewsWithIds.put(ResourceIds.btnGradientHorizontal, 10);
    }
}
