/*
 * Binds the favourites layout by walking its view tree once. Each view whose id is listed in
 * sViewsWithIds is placed into its slot of an array, and the needed slots are handed to the
 * FavouriteBinding constructor. No expressions are bound. The only state is a dirty flag, which
 * invalidateAll sets and executeBindings clears after requestRebind schedules it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import app.resources2.ViewIds;
import app.binding.BindingTags;

public final class FavouriteBindingImpl extends FavouriteBinding {

    /**
     * Maps each layout id to its slot in the array mapBindings returns. Slot 0 holds the root, so
     * the listed slots run from 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.verticalStart, 1);
        sViewsWithIds.put(ViewIds.verticalEnd, 2);
        sViewsWithIds.put(ViewIds.headerConstarint, 3);
        sViewsWithIds.put(ViewIds.btnActionBack, 4);
        sViewsWithIds.put(ViewIds.viewShadowTop, 5);
        sViewsWithIds.put(ViewIds.favouriteRecyclerView, 6);
        sViewsWithIds.put(ViewIds.noFavouriteText, 7);
    }

    /**
     * Starts with every bit set; the constructor then narrows it to 1 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FavouriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the highest slot, 7, plus one, so the empty-text view in slot 7 fits; a
        // new slot needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FavouriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
        );
        // Views found by id but not kept in fields
        ConstraintLayout headerConstarint = (ConstraintLayout) bindings[3];
        // These casts only check types: a view under that id of another class throws
        // ClassCastException while the binding is built.
        Guideline verticalEnd = (Guideline) bindings[2];
        Guideline verticalStart = (Guideline) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under a keyed tag, separate from the plain tag cleared
        // just before, so the binding can be looked up from the view.
        root.setTag(BindingTags.dataBinding, this);
        // Runs last, after every field and the tag are set, so the scheduled rebind sees a
        // complete binding.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once; until then
        // hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
