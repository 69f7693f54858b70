/*
 * Binds one font row by mapping six listed ids to slots 1 to 6, with the root in slot 0. Five of
 * those slots plus the root go to FontItemBinding. The dirty flag follows the same cycle as the
 * other bindings: invalidateAll sets it in the constructor, and executeBindings clears it with
 * nothing to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resources2.ViewIds;
import app.binding.BindingTags;

public final class FontItemBindingImpl extends FontItemBinding {

    /**
     * heartLikeButton is fed from slot 4 (btnHeartLike). The red heart in slot 3 is only cast
     * locally.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.textViewFontName, 1);
        sViewsWithIds.put(ViewIds.textViewFontType, 2);
        sViewsWithIds.put(ViewIds.btnRedHeartLike, 3);
        sViewsWithIds.put(ViewIds.btnHeartLike, 4);
        sViewsWithIds.put(ViewIds.btnCopyText, 5);
        sViewsWithIds.put(ViewIds.btnShareFont, 6);
    }

    /**
     * All bits set at first; the constructor's invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public FontItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers slots 0 to 6, the last being the share button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FontItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: copy is slot 5, heart
        // 4, share 6, root 0, name 1, type 2.
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        // View found by id but not kept in a field
        ImageButton btnRedHeartLike = (ImageButton) bindings[3];
        // rootLayout holds slot 0, the root view, so this clears the root's plain tag before the
        // keyed tag is set.
        this.rootLayout.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; hasPendingBindings stays true until it runs.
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
        // No observable fields exist, so no change can trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
}
