/*
 * Binding for the colour panel. The constructor maps 11 view slots from the inflated tree, links
 * the included toolbar binding and creates two click forwarders; invalidateAll then schedules the
 * first bind. setModel and toolbar changes set bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears those bits under the lock, then pushes the model into the
 * toolbar, the top RecyclerView and the two tab click listeners. Tab clicks come back through
 * perform and go to the model's click callback.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ClickForwarder;
import app.textstyle.ColorEditorPanel;
import app.binding.BindingTags;
import studio.meldeto.ColorPickerAdapter;
import ui.binding.ViewExtensionsKt;
import com.brirevio.design.digital.businessadsmaker.R;

public final class MenuBindingImpl extends BaseMenuBinding implements ClickForwarder.ClickAction {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // Flag bits: 1 = toolbar changed, 2 = model changed, 4 = full rebind
    public long mDirtyFlags = -1L;
    // View Listeners
    public final ClickForwarder mCallback1;
    public final ClickForwarder mCallback2;

    static {
        // Slot table of 11 entries. The container in slot 1 includes layout_bottom_menu_toolbar,
        // whose binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[]{"layout_bottom_menu_toolbar"},
                new int[]{5},
                new int[]{R.layout.layout_bottom_menu_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Plain id-only views go to slots 6 to 10. These indices must match the fields[] casts in
        // the constructor.
        sViewsWithIds.put(R.id.viewShadow1, 6);
        sViewsWithIds.put(R.id.viewLine, 7);
        sViewsWithIds.put(R.id.viewColor, 8);
        sViewsWithIds.put(R.id.viewGradient, 9);
        sViewsWithIds.put(R.id.rv_gradient_color, 10);
    }

    // Constructor
    public MenuBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and fills an Object[11] in the slot order set up
        // above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private MenuBindingImpl(DataBindingComponent bindingComponent, View view, Object[] fields) {
        super(bindingComponent,
                view,
                (ToolbarBinding) fields[5], // bottomMenuToolbar
                (RecyclerView)   fields[4], // rvTop
                (RecyclerView)   fields[10], // rvGradientColor
                (TextView)       fields[2],   // tvFirst
                (TextView)       fields[3],   // tvSecond
                (View)           fields[8],   // viewColor
                (View)           fields[9],  // viewGradient
                (View)           fields[7],  // viewLine
                (View)           fields[6]);  // viewShadow1

        // link the included toolbar back to this binding
        final var toolbarBinding = this.bottomMenuToolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }

        ((ConstraintLayout) fields[0]).setTag(null);
        ((ConstraintLayout) fields[1]).setTag(null);
        // Clears the tags that mapBindings used to locate the bound views.
        this.rvTop.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);

        // Storing this under BindingTags.dataBinding on the root lets the binding be found from
        // the view later.
        view.setTag(BindingTags.dataBinding, this);

        // The ids 1 and 2 are what perform receives, so they must match its branches.
        this.mCallback1 = new ClickForwarder(this, 1);
        this.mCallback2 = new ClickForwarder(this, 2);

        // Sets the full-rebind bit, so the first executeBindings attaches the listeners and binds
        // the model, even while it is still null.
        this.invalidateAll();
    }

    @Override
    public final void perform(int callbackId, View view) {
        ColorEditorPanel model = this.mModel;
        // Both ids call the same model click callback. The clicked view, tvFirst or tvSecond, is
        // what tells them apart. With no model set, a click does nothing.
        if(callbackId == 1) {

            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.getClickCallback().onClick(view);
            }
        } else if(callbackId == 2) {

            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.getClickCallback().onClick(view);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one synchronized step keeps bits that setModel
            // sets during this pass for the next one.
            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0;
        }
        final var model = this.mModel;
        ColorPickerAdapter modelPickerAdapter = null;

        // Mask 6 covers model-changed (2) and full rebind (4). After setModel on an already-bound
        // view, the flags are 2, so the toolbar and adapter are rebound but the listeners are not
        // set again.
        if ((dirtyFlags & 6L) != 0) {

            // read model.pickerAdapter
            if (model != null)
            modelPickerAdapter = model.getPickerAdapter();
        }
        if ((dirtyFlags & 6L) != 0) {
            this.bottomMenuToolbar.setState(model);
            ViewExtensionsKt.setupRecyclerAdapter(this.rvTop, modelPickerAdapter);
        }
        // Listeners are set only on a full rebind. The forwarders stay the same and read mModel
        // when a click arrives.
        if ((dirtyFlags & 4L) != 0) {
            this.tvFirst.setOnClickListener(this.mCallback1);
            this.tvSecond.setOnClickListener(this.mCallback2);
        }
        // Runs on every pass, whatever the flags, so pending toolbar work is flushed along with
        // this binding.
        this.bottomMenuToolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included toolbar also counts as pending for this binding.
        var binding0 = this.bottomMenuToolbar.hasPendingBindings();

        if (binding0) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the full-rebind pass already does everything bit 2
                // would, and bit 1 triggers no work beyond the toolbar flush that always runs.
                this.mDirtyFlags = 4;
        }
        // Invalidating the toolbar as well makes its next pass a full one too.
        this.bottomMenuToolbar.invalidateAll();

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomMenuToolbar((ToolbarBinding) object, (int) fieldId);
        }
        return false;
    }

    private boolean onChangeBottomMenuToolbar(final ToolbarBinding toolbarBinding, final int fieldId) {

        // Field id 0 marks the toolbar changed by setting bit 1. Returning true reports the change
        // as handled, and other field ids are ignored.
        if (fieldId == 0) {

            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        this.bottomMenuToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final ColorEditorPanel getModel() {
        return mModel;
    }

    @Override
    public final void setModel(final ColorEditorPanel model) {

        // The model is stored before the flag is set and the rebind requested, so the next
        // executeBindings reads the new value.
        this.mModel = model;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(14);

        this.requestRebind();
    }
}
