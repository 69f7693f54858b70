/*
 * Binds the position panel across 16 view slots, with a toolbar layout included into slot 8 that
 * receives the PositionPanel model. Six rows are wired to click forwarders, and each click reaches
 * perform, which hands the clicked view to the model's click callback. The callback tells rows
 * apart by the source view, not by id. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the toolbar binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.brirevio.design.digital.businessadsmaker.R;

import app.binding.BindingTags;
import app.listener.ClickForwarder;
import app.textstyle.PositionPanel;

public final class BottomBarMenuBinding extends BottomBarBinding implements ClickForwarder.ClickAction {

    /**
     * Sixteen slots; the include at index 1, the inner container, places
     * layout_bottom_menu_toolbar's binding in slot 8.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(16);

    /**
     * Views found by id rather than by tag: 9 the shadow, 10 the line, 11 to 14 the bottom, top,
     * left and right images, 15 a guideline.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES.setIncludes(1, new String[]{"layout_bottom_menu_toolbar"}, new int[]{8}, new int[]{R.layout.layout_bottom_menu_toolbar});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.viewShadow2, 9);
        VIEW_ID_MAP.put(R.id.viewLine, 10);
        VIEW_ID_MAP.put(R.id.btnBottom, 11);
        VIEW_ID_MAP.put(R.id.btnTop, 12);
        VIEW_ID_MAP.put(R.id.btnLeft, 13);
        VIEW_ID_MAP.put(R.id.btnRight, 14);
        VIEW_ID_MAP.put(R.id.guideline18, 15);
    }

    public final ClickForwarder listener1;
    public final ClickForwarder listener2;
    public final ClickForwarder listener3;
    public final ClickForwarder listener4;
    public final ClickForwarder listener5;
    public final ClickForwarder listener6;
    /**
     * Bits: 1 toolbar changed, 2 data, 4 full refresh.
     */
    public long dirtyFlags = -1L;

    public BottomBarMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_ID_MAP));
    }

    private BottomBarMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field mapping: the icons take bottom 11, left 13, right 14 and top 12. Rows
        // linearLayout1 to 6 take slots 6, 5, 3, 4, 7 and 2. divider1 is the line and divider2 the
        // shadow.
        super(bindingComponent, root, (ImageView) bindings[11], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[12],
                (ToolbarBinding) bindings[8], (LinearLayout) bindings[6], (LinearLayout) bindings[5], (LinearLayout) bindings[3],
                (LinearLayout) bindings[4], (LinearLayout) bindings[7], (LinearLayout) bindings[2], (View) bindings[10], (View) bindings[9]);
        Guideline guideline = (Guideline) bindings[15];
        if (toolbar != null) {
            // Registers the toolbar as a child, so its changes reach onFieldChange under local id
            // 0.
            setContainedBinding(toolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.linearLayout1.setTag(null);
        this.linearLayout2.setTag(null);
        this.linearLayout3.setTag(null);
        this.linearLayout4.setTag(null);
        this.linearLayout5.setTag(null);
        this.linearLayout6.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        this.listener6 = new ClickForwarder(this, 6);
        this.listener4 = new ClickForwarder(this, 4);
        this.listener5 = new ClickForwarder(this, 5);
        this.listener2 = new ClickForwarder(this, 2);
        this.listener3 = new ClickForwarder(this, 3);
        this.listener1 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // Invalidating the child too means its own views are rebound on the next pass, not only
        // this binding's.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Pending work in the toolbar counts as pending here, since executeBindings runs it.
        if (toolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the toolbar registered in the constructor; other ids are ignored.
            case 0: return onChangeToolbar((ToolbarBinding) object, fieldId);
            default: return false;
        }
    }

    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Returning true lets the framework schedule a rebind; any other field id returns
                // false and changes nothing.
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layout observes with the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setListener(PositionPanel listener) {
        this.data = listener;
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
        PositionPanel data = this.data;
        if ((6L & dirtyFlags) != 0L) {
            // Mask 6 covers both a new model (2) and a full refresh (4), so the toolbar also gets
            // the current model on the first pass, even when it is null.
            toolbar.setState(data);
        }
        if ((dirtyFlags & 4L) != 0L) {

            // Each row gets the listener whose id is its slot minus one; for example,
            // linearLayout1 in slot 6 gets listener5.
            this.linearLayout1.setOnClickListener(this.listener5);

            this.linearLayout2.setOnClickListener(this.listener4);

            this.linearLayout3.setOnClickListener(this.listener2);

            this.linearLayout4.setOnClickListener(this.listener3);

            this.linearLayout5.setOnClickListener(this.listener6);

            this.linearLayout6.setOnClickListener(this.listener1);
        }
        // Runs the toolbar's pending bindings after this binding's own, so they use the model just
        // handed over.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void perform(int callbackId, View source) {
        // Every id from 1 to 6 does the same thing. With no model set the click is dropped, and
        // ids outside 1 to 6 do nothing.
        boolean dataNonNull0 = false;
        PositionPanel data1 = null;

        switch (callbackId) {
            case 1: {
                data1 = this.data;
                dataNonNull0 = data1 != null;
                if (dataNonNull0) {
                    data1.getClickCallback().onClick(source);
                }
                break;
            }
            case 2: {
                data1 = this.data;
                dataNonNull0 = data1 != null;
                if (dataNonNull0) {
                    data1.getClickCallback().onClick(source);
                }
                break;
            }
            case 3: {
                data1 = this.data;
                dataNonNull0 = data1 != null;
                if (dataNonNull0) {
                    data1.getClickCallback().onClick(source);
                }
                break;
            }
            case 4: {
                data1 = this.data;
                dataNonNull0 = data1 != null;
                if (dataNonNull0) {
                    data1.getClickCallback().onClick(source);
                }
                break;
            }
            case 5: {
                data1 = this.data;
                dataNonNull0 = data1 != null;
                if (dataNonNull0) {
                    data1.getClickCallback().onClick(source);
                }
                break;
            }
            case 6: {
                data1 = this.data;
                dataNonNull0 = data1 != null;
                if (dataNonNull0) {
                    data1.getClickCallback().onClick(source);
                }
                break;
            }
        }
    }
}
