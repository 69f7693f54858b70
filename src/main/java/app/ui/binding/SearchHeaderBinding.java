/*
 * Data binding for a search header layout that has no binding expressions. The views mapped by id
 * are not kept, and the only state is a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingTags;

import com.brirevio.design.digital.businessadsmaker.R;

public final class SearchHeaderBinding extends BaseLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_search_header_logo, 1);
        sViewsWithIds.put(R.id.tv_search_header, 2);
    }

    public SearchHeaderBinding(androidx.databinding.DataBindingComponent component, View view) {
        // mapBindings fills a three-entry array, with the root at 0 and the logo and header text
        // at 1 and 2 from sViewsWithIds; the constructor uses only the root.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private SearchHeaderBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        super(component, view);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objects[0]).setTag((Object) null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    /**
     * With nothing to bind, a pass only clears the flag, which makes hasPendingBindings return
     * false again.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so no field change ever requires a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
