/*
 * Binds a two-view layout: slot 0 is the root ConstraintLayout and slot 1 the fragment container
 * under the nav_host_controller id, and both go to NavHostBinding. The dirty flag is set by
 * invalidateAll in the constructor and cleared by executeBindings, which has nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resources2.ViewIds;
import app.binding.BindingTags;

public final class NavHostBindingImpl extends NavHostBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.nav_host_controller, 1);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public NavHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers slot 0, the root, and slot 1, the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private NavHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
        );
        // rootLayout is slot 0, the root itself, so this clears the root's plain tag before the
        // keyed tag is set.
        this.rootLayout.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Runs after both fields are stored, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing can mark the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
