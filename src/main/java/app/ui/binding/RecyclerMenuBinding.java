/*
 * Binds a layout with a RecyclerView and the bottom toolbar include to an AnimPanel. setListener
 * stores the panel and marks bit 2; executeBindings then installs the panel's AnimationAdapter on
 * the list and hands the panel to the toolbar. Only the included toolbar is observed, under local
 * id 0, and no LiveData is registered here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;

import app.textstyle.AnimPanel;
import app.binding.BindingTags;
import studio.meldeto.AnimationAdapter;
import ui.binding.ViewExtensionsKt;

public final class RecyclerMenuBinding extends RecyclerListBinding {
    /**
     * Six slots: the toolbar include sits at slot 3 inside the view at slot 1, and the id-only
     * views take slots 4 and 5.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray  viewsWithIds;
    // bit 0: included toolbar, bit 1: view model, bit 2: full rebind
    public        long                  dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts = includes;
        includes.setIncludes(1, new String[]{"layout_bottom_menu_toolbar"}, new int[]{3}, new int[]{R.layout.layout_bottom_menu_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.viewShadow1, 4);
        sparseIntArray.put(R.id.viewLine, 5);
    }

    public RecyclerMenuBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    private RecyclerMenuBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (RecyclerView) objArr[2], (ToolbarBinding) objArr[3], (View) objArr[5], (View) objArr[4]);
        // All bits are set until invalidateAll replaces them with the full-rebind bit 4.
        this.dirtyFlags = -1;
        this.recyclerView.setTag(null);
        ViewDataBinding viewDataBinding = this.includedToolbar;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AnimPanel  animPanel      = this.data;
        AnimationAdapter animationAdapter = null;
        // Mask 6 is the listener bit 2 plus the rebind bit 4, so a toolbar change (bit 1) alone
        // leaves the adapter and toolbar state untouched.
        long         panelChanged = flags & 6;
        // With no panel the adapter stays null, and setupRecyclerAdapter receives null.
        if (panelChanged != 0 && animPanel != null) {
            animationAdapter = animPanel.getAdapter();
        }
        if (panelChanged != 0) {
            ViewExtensionsKt.setupRecyclerAdapter(this.recyclerView, animationAdapter);
            this.includedToolbar.setState(animPanel);
        }
        // The toolbar's pending work runs on every pass, even when none of this binding's masks
        // matched.
        this.includedToolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.includedToolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The toolbar is the only observed field; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludedToolbar((ToolbarBinding) obj, fieldId);
    }

    private boolean onChangeIncludedToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.includedToolbar.setLifecycleOwner(owner);
    }

    @Override
    public final void setListener(AnimPanel animPanel) {
        // The panel is read again at the next executeBindings; notifyPropertyChanged uses id 14,
        // the same id FontSettingsBinding.setViewModel notifies.
        this.data = animPanel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
}
