/*
 * Finds the background picker's views in an inflated tree and hands four of them to the parent's
 * fields. A static table maps each view id to a slot in the array that mapBindings fills, and the
 * constructor reads fixed slots from it. The constructor then stores this binding on the root and
 * calls invalidateAll, which sets one dirty bit and asks for a rebind. executeBindings later
 * clears that bit without writing to any view.
 */
package app.drawing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingTags;
import app.common.ResourceIds;

public final class BackgroundPickerBindingImpl extends BackgroundPickerBinding {
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is not in the table and holds the
     * root, so the ids take slots 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero means a rebind is pending; it is only read and written inside synchronized blocks.
     */
    public long mDirtyFlags;

    public BackgroundPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 9 covers the root in slot 0 plus the eight mapped views in slots 1 to 8; a
        // smaller size would leave no room for the highest slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private BackgroundPickerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5 is the gallery row, 7 the gradient row, 3 the close button and 4 the grey line,
        // in the order the parent constructor expects.
        super(bindingComponent, view, (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[7], (ImageButton) bindings[3], (View) bindings[4]);
        // Views without a field of their own are still checked for their type
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];
        TextView headerText = (TextView) bindings[2];
        ImageView gradientIcon = (ImageView) bindings[8];
        ImageView galleryIcon = (ImageView) bindings[6];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the BindingTags.dataBinding key, so code that
        // reads that key can get the binding back from the view.
        view.setTag(BindingTags.dataBinding, this);
        // Replaces the all-bits value set just above with bit 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int code, Object value, int arg) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The rebind is only scheduled here, after the lock is released.
        requestRebind();
    }

    static {
        // Filled once at class load, before any constructor reads it; the first put goes through
        // the local and the rest through the field, which is the same object.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.backgroundHeaderConstraint, 1);
        sViewsWithIds.put(ResourceIds.headerText, 2);
        sViewsWithIds.put(ResourceIds.closeButton, 3);
        sViewsWithIds.put(ResourceIds.greyline, 4);
        sViewsWithIds.put(ResourceIds.btnGallery, 5);
        sViewsWithIds.put(ResourceIds.imageView2, 6);
        sViewsWithIds.put(ResourceIds.btnGradient, 7);
        sViewsWithIds.put(ResourceIds.imageView, 8);
    }
}
