/*
 * Finds the brush panel's views, passes eight of them to the parent constructor and tracks rebind
 * state in mDirtyFlags. Unlike the other panels here it reacts to an observed field: onFieldChange
 * sets bit 1 when local field 0, cast to PaintModel, reports a whole-object change, while
 * invalidateAll sets bit 4. hasPendingBindings reports whether any bit is set, and executeBindings
 * clears them all at once. The static table fixes which slot of the mapped array each view id
 * lands in.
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
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingTags;
import app.common.ResourceIds;
import app.datamodel.PaintModel;

public final class BrushPanelBindingImpl extends BrushPanelBinding {
    /**
     * View id to slot table with 15 entries in slots 1 to 15; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks an observed model change and bit 4 a full invalidation; executeBindings clears
     * both together.
     */
    public long mDirtyFlags;

    public BrushPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 16 is the root plus the 15 mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private BrushPanelBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Follows the parent's parameter order: slot 8 brush colors list, 13 opacity bar, 15 brush
        // selector list, 11 size bar, 7 no-color button, 6 select-color button, 3 close button and
        // 4 grey line.
        super(bindingComponent, view, (RecyclerView) bindings[8], (SeekBar) bindings[13], (RecyclerView) bindings[15], (SeekBar) bindings[11], (ImageButton) bindings[7], (ImageButton) bindings[6], (ImageButton) bindings[3], (View) bindings[4]);
        // Views without a field of their own are still checked for their type
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];
        TextView opacityText = (TextView) bindings[12];
        ConstraintLayout selectorSection = (ConstraintLayout) bindings[14];
        TextView sizeText = (TextView) bindings[10];
        ConstraintLayout sliderSection = (ConstraintLayout) bindings[9];
        ConstraintLayout colorSection = (ConstraintLayout) bindings[5];
        TextView headerText = (TextView) bindings[2];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets code holding only the root view look this binding up by the BindingTags.dataBinding
        // key.
        view.setTag(BindingTags.dataBinding, this);
        // Sets bit 4 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the bits; no view is updated from the model here.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int code, Object value, int arg) {
        boolean changed = false;
        // Only local field 0 is handled; any other field code reports no change.
        if (code != 0) {
            return false;
        }
        PaintModel model = (PaintModel) value;
        // In data binding, property id 0 means the whole object changed; any other property id
        // leaves the flags alone and returns false.
        if (arg == 0) {
            synchronized (this) {
                // Example: after invalidateAll the flags are 4; this makes them 4 | 1 = 5, and the
                // true return lets the base class request a rebind.
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Example: 5 or 1 both count as pending; only 0 after executeBindings reads as false.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any bit 1 already set; executeBindings clears both bits in either case.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    static {
        // Built once at class load, before any constructor passes it to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.brushHeaderConstarint, 1);
        sViewsWithIds.put(ResourceIds.headerText, 2);
        sViewsWithIds.put(ResourceIds.closeButton, 3);
        sViewsWithIds.put(ResourceIds.greyline, 4);
        sViewsWithIds.put(ResourceIds.colorSelectionSection, 5);
        sViewsWithIds.put(ResourceIds.btnSelectBrushColor, 6);
        sViewsWithIds.put(ResourceIds.btnNoBrushColor, 7);
        sViewsWithIds.put(ResourceIds.brushColorsRecyclerView, 8);
        sViewsWithIds.put(ResourceIds.brushSliderSection, 9);
        sViewsWithIds.put(ResourceIds.brushSizeTextView, 10);
        sViewsWithIds.put(ResourceIds.brushSizeSeekbar, 11);
        sViewsWithIds.put(ResourceIds.brushOpacityTextView, 12);
        sViewsWithIds.put(ResourceIds.brushOpacitySeekbar, 13);
        sViewsWithIds.put(ResourceIds.brushSelectorSection, 14);
        sViewsWithIds.put(ResourceIds.brushSelectorRecyclerView, 15);
    }
}
