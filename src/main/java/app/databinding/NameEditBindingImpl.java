/*
 * Binds the name edit layout. mapBindings fills four slots: the root in slot 0, then the edit text
 * and the done and cancel buttons in slots 1 to 3. None of them is stored in a field, so this
 * binding gives access to the root only. The dirty flag is set by invalidateAll in the constructor
 * and cleared by executeBindings, with nothing to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resources2.ViewIds;
import app.binding.BindingTags;
import com.example.namegenerate.ui.views.CustomEditText;

public final class NameEditBindingImpl extends NameEditBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.editTextNameEdit, 1);
        sViewsWithIds.put(ViewIds.btnDone, 2);
        sViewsWithIds.put(ViewIds.btnCancel, 3);
    }

    /**
     * All bits set at first, narrowed to 1 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public NameEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the highest slot, 3 for the cancel button, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NameEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Views found by id but not kept in fields
        Button btnCancel = (Button) bindings[3];
        // These casts only check types; a view of another class under these ids throws
        // ClassCastException during construction.
        Button btnDone = (Button) bindings[2];
        CustomEditText editTextNameEdit = (CustomEditText) bindings[1];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Keyed tag on the root so the binding can be found from the view; the plain tag was
        // cleared just before.
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings; hasPendingBindings is true until it runs.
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
        // No observable fields, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
