/*
 * Finds the eraser panel's views in an inflated tree and passes four of them to the parent. The
 * static table gives each view id a fixed slot in the array that mapBindings fills, and the
 * constructor reads those slots. It then tags the root with this binding and calls invalidateAll,
 * which sets one dirty bit and requests a rebind. executeBindings only clears that bit, and field
 * changes are ignored.
 */
package app.drawing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingTags;
import app.common.ResourceIds;

public final class EraserPanelBindingImpl extends EraserPanelBinding {
    /**
     * View id to slot table for slots 1 to 9; slot 0 is reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero while a rebind is pending, guarded by this object's lock.
     */
    public long mDirtyFlags;

    public EraserPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 10 is the root plus nine mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private EraserPanelBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 is the close button, 9 the opacity bar, 7 the size bar and 4 the second grey
        // line; swapping 7 and 9 would wire each seek bar field to the other bar.
        super(bindingComponent, view, (ImageButton) bindings[3], (SeekBar) bindings[9], (SeekBar) bindings[7], (View) bindings[4]);
        // Views without a field of their own are still checked for their type
        TextView opacityText = (TextView) bindings[8];
        TextView sizeText = (TextView) bindings[6];
        ConstraintLayout sliderSection = (ConstraintLayout) bindings[5];
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];
        TextView headerText = (TextView) bindings[2];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets code holding only the root view reach this binding under the
        // BindingTags.dataBinding key.
        view.setTag(BindingTags.dataBinding, this);
        // Sets bit 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag without writing anything to the views.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int code, Object value, int arg) {
        // No observed fields, so no change ever marks this binding dirty.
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
        // Scheduled after the lock is released.
        requestRebind();
    }

    static {
        // Filled once at class load; the slot numbers here must match the indexes the constructor
        // reads.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.headerConstarint, 1);
        sViewsWithIds.put(ResourceIds.headerText, 2);
        sViewsWithIds.put(ResourceIds.closeButton, 3);
        sViewsWithIds.put(ResourceIds.greyline2, 4);
        sViewsWithIds.put(ResourceIds.eraserSliderSection, 5);
        sViewsWithIds.put(ResourceIds.eraserSizeTextView, 6);
        sViewsWithIds.put(ResourceIds.eraserSizeSeekbar, 7);
        sViewsWithIds.put(ResourceIds.eraserOpacityTextView, 8);
        sViewsWithIds.put(ResourceIds.eraserOpacitySeekbar, 9);
    }
}
