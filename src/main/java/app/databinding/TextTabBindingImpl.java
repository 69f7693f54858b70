/*
 * Binds a text tab layout: slot 0 is the root ConstraintLayout and slot 1 the text view under the
 * textTab id. The text view is only cast and not kept, so this binding gives access to the root
 * alone. The dirty flag is set by invalidateAll in the constructor and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resources2.ViewIds;
import app.binding.BindingTags;

public final class TextTabBindingImpl extends TextTabBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.textTab, 1);
    }

    /**
     * All bits set initially; invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public TextTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers the root in slot 0 and the text view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TextTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Views found by id but not kept in fields
        TextView textTab = (TextView) bindings[1];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Keyed tag so the binding can be looked up from the root; the plain tag was cleared on
        // the line before.
        root.setTag(BindingTags.dataBinding, this);
        // Last constructor step, so the scheduled rebind runs on a finished binding.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings; until then hasPendingBindings reports true.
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
        // No observable fields are tracked, so no field change requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to bind, resetting the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
