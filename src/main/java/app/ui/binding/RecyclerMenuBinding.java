package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.lifecycle.t_2;
import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;

import app.textstyle.AnimPanel;
import b1.a_2;
import studio.meldeto.AnimationAdapter;
import ui.binding.ViewExtensionsKt;

/**
 * Binds an AnimPanel to a recycler list layout. c() copies and clears dirtyFlags under the lock
 * before it touches views, so a mark set during a pass survives for the next pass.
 */
public final class RecyclerMenuBinding extends RecyclerListBinding {
    public static final d_2             includedLayouts;
    public static final SparseIntArray  viewsWithIds;
    // bit 0: included toolbar, bit 1: view model, bit 2: full rebind
    public        long                  dirtyFlags;

    static {
        // The 6 here and in the constructor must cover every slot used, 0 to 5. The toolbar
        // include sits in slot 3 and the two id views in slots 4 and 5.
        d_2 includes = new d_2(6);
        includedLayouts = includes;
        includes.a(1, new String[]{"layout_bottom_menu_toolbar"}, new int[]{3}, new int[]{R.layout.layout_bottom_menu_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id_2.viewShadow1, 4);
        sparseIntArray.put(R.id_2.viewLine, 5);
    }

    public RecyclerMenuBinding(e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.l(bindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    private RecyclerMenuBinding(e_2 bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (RecyclerView) objArr[2], (ToolbarBinding) objArr[3], (View) objArr[5], (View) objArr[4]);
        // All bits stay set until i() below narrows them to bit 2.
        this.dirtyFlags = -1;
        this.recyclerView.setTag(null);
        ViewDataBinding viewDataBinding = this.includedToolbar;
        if (viewDataBinding != null) {
            viewDataBinding.k = this;
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        view.setTag(a_2.dataBinding, this);
        i();
    }

    @Override
    public final void c() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AnimPanel  animPanel      = this.viewModel;
        AnimationAdapter animationAdapter = null;
        // Mask 6 is bits 1 and 2: a new panel or a full rebind. A toolbar-only change (bit 0)
        // skips the adapter and toolbar state but still reaches includedToolbar.d().
        long         panelChanged = flags & 6;
        if (panelChanged != 0 && animPanel != null) {
            animationAdapter = animPanel.getAdapter();
        }
        if (panelChanged != 0) {
            ViewExtensionsKt.setupRecyclerAdapter(this.recyclerView, animationAdapter);
            // With a null panel the adapter stays null and the toolbar receives null.
            this.includedToolbar.setState(animPanel);
        }
        this.includedToolbar.d();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.includedToolbar.g();
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.includedToolbar.i();
        o();
    }

    @Override
    public final boolean m(int localFieldId, Object obj, int fieldId) {
        // The included toolbar is the only observed field, at index 0.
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
    public final void s(t_2 owner) {
        super.s(owner);
        this.includedToolbar.s(owner);
    }

    @Override
    public final void setListener(AnimPanel animPanel) {
        this.viewModel = animPanel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        b(14);
        o();
    }
}
