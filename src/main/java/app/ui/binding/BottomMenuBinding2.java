/*
 * Binds the layer panel menu. A toolbar layout included into slot 6 receives the LayerPanel model,
 * and four menu items are wired to click forwarders. Every click goes to the model's click
 * callback with the clicked view. Refresh, pending checks, lifecycle owner and binding execution
 * are passed on to the included binding after this binding's own work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingTags;
import app.listener.ClickForwarder;
import app.textstyle.LayerPanel;

import com.brirevio.design.digital.businessadsmaker.R;

public final class BottomMenuBinding2 extends BottomToolbarBinding implements ClickForwarder.ClickAction {

    /**
     * Twelve slots; the include at index 1 puts layout_bottom_menu_toolbar's binding in slot 6;
     * slots 7 to 11 are the shadow and four images found by id.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(12);

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES.setIncludes(1, new String[]{"layout_bottom_menu_toolbar"}, new int[]{6}, new int[]{R.layout.layout_bottom_menu_toolbar});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.viewShadow2, 7);
        VIEW_ID_MAP.put(R.id.imageView2, 8);
        VIEW_ID_MAP.put(R.id.imageView3, 9);
        VIEW_ID_MAP.put(R.id.imageView4, 10);
        VIEW_ID_MAP.put(R.id.imageView5, 11);
    }

    public final ClickForwarder listener1;
    public final ClickForwarder listener2;
    public final ClickForwarder listener3;
    public final ClickForwarder listener4;
    /**
     * Bits: 1 included binding changed, 2 viewModel, 4 full refresh.
     */
    public long dirtyFlags = -1L;

    public BottomMenuBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_ID_MAP));
    }

    private BottomMenuBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ToolbarBinding) bindings[6], (LinearLayout) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[5], (LinearLayout) bindings[4], (View) bindings[7]);
        // Registering the include as a child routes its changes to onFieldChange under local id 0.
        if (this.includedBinding != null) { setContainedBinding(this.includedBinding); }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        menuItem1.setTag(null);
        menuItem2.setTag(null);
        menuItem3.setTag(null);
        menuItem4.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        this.listener3 = new ClickForwarder(this, 3);
        this.listener4 = new ClickForwarder(this, 4);
        this.listener1 = new ClickForwarder(this, 1);
        this.listener2 = new ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // The included binding is invalidated as well, so its views rebind on the same pass.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Pending work in the include counts here because executeBindings runs it.
        if (includedBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: return onChangeIncludedBinding((ToolbarBinding) object, fieldId);
            default: return false;
        }
    }

    private boolean onChangeIncludedBinding(ToolbarBinding includedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Returning true lets the framework schedule a rebind; other field ids return
                // false and are ignored.
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes with the same lifecycle owner as this binding.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(LayerPanel model) {
        this.viewModel = model;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LayerPanel model = this.viewModel;
        // Mask 6 covers a model change and the first full refresh, so the include receives the
        // model, null included, before its own bindings run at the end.
        if ((6L & dirtyFlags) != 0L) { includedBinding.setState(model); }
        if ((dirtyFlags & 4L) != 0L) {

            // menuItem1 gets listener2, menuItem2 listener1, menuItem3 listener4 and menuItem4
            // listener3. Because perform treats all four ids alike, the pairing matters only to
            // code that switches on them.
            this.menuItem1.setOnClickListener(this.listener2);

            this.menuItem2.setOnClickListener(this.listener1);

            this.menuItem3.setOnClickListener(this.listener4);

            this.menuItem4.setOnClickListener(this.listener3);
        }
        executeBindingsOn(includedBinding);
    }

    @Override
    public final void perform(int callbackId, View source) {
        // All four ids call the same callback with the clicked view; a null model drops the click.
        boolean viewModelNonNull0 = false;
        LayerPanel viewModel1 = null;

        switch (callbackId) {
            case 1: {
                viewModel1 = this.viewModel;
                viewModelNonNull0 = viewModel1 != null;
                if (viewModelNonNull0) {
                    viewModel1.getClickCallback().onClick(source);
                }
                break;
            }
            case 2: {
                viewModel1 = this.viewModel;
                viewModelNonNull0 = viewModel1 != null;
                if (viewModelNonNull0) {
                    viewModel1.getClickCallback().onClick(source);
                }
                break;
            }
            case 3: {
                viewModel1 = this.viewModel;
                viewModelNonNull0 = viewModel1 != null;
                if (viewModelNonNull0) {
                    viewModel1.getClickCallback().onClick(source);
                }
                break;
            }
            case 4: {
                viewModel1 = this.viewModel;
                viewModelNonNull0 = viewModel1 != null;
                if (viewModelNonNull0) {
                    viewModel1.getClickCallback().onClick(source);
                }
                break;
            }
        }
    }
}
