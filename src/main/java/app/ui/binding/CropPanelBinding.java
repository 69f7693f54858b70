/*
 * Data binding for a crop panel layout that includes a bottom menu toolbar. The constructor maps
 * 16 view slots, hands selected slots to BaseSectionBinding, clears their tags, registers itself
 * on the root, creates two click forwarders and invalidates everything. Clicks on clCenter and
 * clBottom reach perform through ClickForwarder, which passes the view to the model's click
 * callback. dirtyFlags uses bit 1 for a toolbar field change, bit 2 for a new model and bit 4 for
 * a full invalidate; executeBindings snapshots and clears them, pushes the model into the toolbar,
 * attaches listeners on a full invalidate and then runs the toolbar's own bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;

import app.listener.ClickForwarder;
import app.textstyle.CropPanel;
import app.binding.BindingTags;

public final class CropPanelBinding extends BaseSectionBinding implements ClickForwarder.ClickAction {

    /**
     * Slot 1 includes layout_bottom_menu_toolbar, whose binding lands in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        // 16 is the total slot count and must match the mapBindings argument; slots 0–3 are tagged
        // views, 4 the include and 5–15 the ids in viewIds.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(1, new String[]{"layout_bottom_menu_toolbar"}, new int[]{4}, new int[]{R.layout.layout_bottom_menu_toolbar});
        viewIds = new SparseIntArray();
        // Maps a view id to its slot index; every index must stay below 16.
        viewIds.put(R.id.viewShadow1, 5);
        viewIds.put(R.id.viewLine, 6);
        viewIds.put(R.id.mRVCrop, 7);
        viewIds.put(R.id.fl_crop_bg, 8);
        viewIds.put(R.id.imageView64, 9);
        viewIds.put(R.id.mtxthorizontal, 10);
        viewIds.put(R.id.fl_shape_bg, 11);
        viewIds.put(R.id.imageView63, 12);
        viewIds.put(R.id.textView61, 13);
        viewIds.put(R.id.guideline13, 14);
        viewIds.put(R.id.guideline14, 15);
    }

    // the tagged layout in slot 3 (the superclass's constraintLayout)
    public final ConstraintLayout clTop;
    /**
     * callback1 is attached to clCenter and callback2 to clBottom in executeBindings.
     */
    public final ClickForwarder callback1;
    public final ClickForwarder callback2;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;

    public CropPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIds));
    }

    private CropPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the BaseSectionBinding constructor; slots 5 and 6 are passed
        // in swapped order relative to their ids.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[2],
                (ImageView) bindings[8],
                (ConstraintLayout) bindings[3],
                (ImageView) bindings[11],
                (BottomMenuToolbarBinding) bindings[4],
                (View) bindings[6],
                (View) bindings[5]
        );
        // views mapped by id but not kept by the binding
        Guideline guideline13 = (Guideline) bindings[14];
        Guideline guideline14 = (Guideline) bindings[15];
        ImageView imageView63 = (ImageView) bindings[12];
        ImageView imageView64 = (ImageView) bindings[9];
        RecyclerView mRVCrop = (RecyclerView) bindings[7];
        TextView mtxthorizontal = (TextView) bindings[10];
        TextView textView61 = (TextView) bindings[13];
        this.clTop = this.constraintLayout;
        // Clears the layout tags mapBindings used to find these views.
        this.clTop.setTag(null);
        this.clCenter.setTag(null);
        this.clBottom.setTag(null);
        // Links the included toolbar binding so it is rebound with this one.
        setContainedBinding(this.includedToolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be retrieved later from its root view.
        root.setTag(BindingTags.dataBinding, this);
        // listeners
        this.callback1 = new ClickForwarder(this, 1);
        this.callback2 = new ClickForwarder(this, 2);
        // Sets bit 4, so the first executeBindings attaches listeners and pushes the model.
        invalidateAll();
    }

    @Override
    public final void perform(int viewId, View view) {
        // Both forwarder ids call the same model callback with the clicked view; with no model set
        // the click does nothing.
        boolean n;
        switch (viewId) {
            case 1: {
                CropPanel model = this.mModel;
                n = model != null;
                if (n) {
                    model.getClickCallback().onClick(view);

                }
                break;
            }
            case 2: {
                CropPanel model = this.mModel;
                n = model != null;
                if (n) {
                    model.getClickCallback().onClick(view);

                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so changes made during binding set fresh bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CropPanel model = this.mModel;

        // 6 is bits 2 and 4: a new model or a full invalidate; a toolbar-only change (bit 1) skips
        // this.
        if ((dirtyFlags & 6) != 0) {
            this.includedToolbar.setState(model);
        }
        if ((dirtyFlags & 4) != 0) {
            this.clCenter.setOnClickListener(this.callback1);
            this.clBottom.setOnClickListener(this.callback2);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(this.includedToolbar);

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or the included toolbar has unapplied changes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 4 rather than adding to them.
            dirtyFlags = 4;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedToolbar(ToolbarBinding IncludedToolbar, int fieldId) {
        // Only field id 0 marks bit 1; returning true signals that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the included toolbar.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setModel(CropPanel Model) {
        this.mModel = Model;
        synchronized (CropPanelBinding.this) {
            dirtyFlags |= 2;
        }
        // Notifies property listeners with id 14 before scheduling the rebind.
        notifyPropertyChanged(14);
        requestRebind();
    }

}
